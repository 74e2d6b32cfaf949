/* Stand-in for AndEngine, which no registry serves: only the members this project calls, no GL. */
package org.andengine.entity.modifier;

import org.andengine.util.modifier.ease.IEaseFunction;

public class MoveXModifier extends EntityModifier {
	public MoveXModifier(float pDuration, float pFrom, float pTo) {
		super(pDuration);
	}

	/**
	 * The positions, listener and ease function are ignored here, unlike AndEngine, which applies
	 * them and calls the listener.
	 */
	public MoveXModifier(float pDuration, float pFrom, float pTo, IEntityModifierListener pListener, IEaseFunction pEaseFunction) {
		super(pDuration);
	}
}
