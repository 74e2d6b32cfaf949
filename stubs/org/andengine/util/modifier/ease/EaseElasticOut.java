/* Stand-in for AndEngine, which no registry serves: only the members this project calls, no GL. */
package org.andengine.util.modifier.ease;

public class EaseElasticOut implements IEaseFunction {
	private static final EaseElasticOut INSTANCE = new EaseElasticOut();

	public static EaseElasticOut getInstance() {
		return INSTANCE;
	}
}
