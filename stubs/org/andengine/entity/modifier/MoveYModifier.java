/* Stand-in for AndEngine, which no registry serves: only the members this project calls, no GL. */
package org.andengine.entity.modifier;

import org.andengine.util.modifier.ease.IEaseFunction;

public class MoveYModifier extends EntityModifier {
	public MoveYModifier(float pDuration, float pFrom, float pTo) {
		super(pDuration);
	}

	/**
	 * The positions, listener and ease function are ignored here, unlike AndEngine, which applies
	 * them and calls the listener.
	 */
	public MoveYModifier(float pDuration, float pFrom, float pTo, IEntityModifierListener pListener, IEaseFunction pEaseFunction) {
		super(pDuration);
	}
}
