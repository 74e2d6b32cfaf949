/* Stand-in for AndEngine, which no registry serves: only the members this project calls, no GL. */
package org.andengine.entity.modifier;

public class MoveModifier extends EntityModifier {
	/**
	 * The start and end positions are ignored here, unlike AndEngine, which moves the entity
	 * between them.
	 */
	public MoveModifier(float pDuration, float pFromX, float pToX, float pFromY, float pToY) {
		super(pDuration);
	}
}
