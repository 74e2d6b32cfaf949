/* Stand-in for AndEngine, which no registry serves: only the members this project calls, no GL. */
package org.andengine.entity.modifier;

/** Its modifiers run one after another. */
public class SequenceEntityModifier extends EntityModifier {
	public SequenceEntityModifier(IEntityModifier... pModifiers) {
		super(sum(pModifiers));
	}

	private static float sum(IEntityModifier[] pModifiers) {
		float total = 0;
		for (IEntityModifier modifier : pModifiers)
			total += modifier.getDuration();
		return total;
	}
}
