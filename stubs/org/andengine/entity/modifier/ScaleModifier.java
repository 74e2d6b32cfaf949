/* Stand-in for AndEngine, which no registry serves: only the members this project calls, no GL. */
package org.andengine.entity.modifier;

public class ScaleModifier extends EntityModifier {
	/**
	 * The scales are ignored here, unlike AndEngine, which scales the entity between them.
	 */
	public ScaleModifier(float pDuration, float pFrom, float pTo) {
		super(pDuration);
	}
}
