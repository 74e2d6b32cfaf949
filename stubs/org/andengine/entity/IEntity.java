/* Stand-in for AndEngine, which no registry serves: only the members this project calls, no GL. */
package org.andengine.entity;

import org.andengine.entity.modifier.IEntityModifier;

public interface IEntity {
	void registerEntityModifier(IEntityModifier pEntityModifier);
}
