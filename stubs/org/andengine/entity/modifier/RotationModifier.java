/* Stand-in for AndEngine, which no registry serves: only the members this project calls, no GL. */
package org.andengine.entity.modifier;

public class RotationModifier extends EntityModifier {
	/**
	 * The angles are ignored here, unlike AndEngine, which rotates the entity between them.
	 */
	public RotationModifier(float pDuration, float pFrom, float pTo) {
		super(pDuration);
	}
}
