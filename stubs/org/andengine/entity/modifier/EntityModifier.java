/* Stand-in for AndEngine, which no registry serves: only the members this project calls, no GL. */
package org.andengine.entity.modifier;

/** Keeps its duration; nothing runs it, since the stand-in has no update loop. */
public class EntityModifier implements IEntityModifier {
	private final float duration;

	public EntityModifier(float pDuration) {
		duration = pDuration;
	}

	@Override
	public float getDuration() {
		return duration;
	}
}
