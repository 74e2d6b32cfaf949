/* Stand-in for AndEngine, which no registry serves: only the members this project calls, no GL. */
package org.andengine.entity.modifier;

/** Its modifiers run together, so it lasts as long as the longest. */
public class ParallelEntityModifier extends EntityModifier {
	public ParallelEntityModifier(IEntityModifier... pModifiers) {
		super(longest(pModifiers));
	}

	private static float longest(IEntityModifier[] pModifiers) {
		float longest = 0;
		for (IEntityModifier modifier : pModifiers)
			longest = Math.max(longest, modifier.getDuration());
		return longest;
	}
}
