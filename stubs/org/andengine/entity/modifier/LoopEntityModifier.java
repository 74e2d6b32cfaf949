/* Stand-in for AndEngine, which no registry serves: only the members this project calls, no GL. */
package org.andengine.entity.modifier;

/** Repeats its modifier the given number of times, or forever. */
public class LoopEntityModifier extends EntityModifier {
	public static final int LOOP_CONTINUOUS = -1;

	public LoopEntityModifier(IEntityModifier pModifier) {
		this(pModifier, LOOP_CONTINUOUS);
	}

	public LoopEntityModifier(IEntityModifier pModifier, int pLoopCount) {
		super(pLoopCount == LOOP_CONTINUOUS ? Float.POSITIVE_INFINITY : pModifier.getDuration() * pLoopCount);
	}
}
