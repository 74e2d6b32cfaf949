/* Stand-in for AndEngine, which no registry serves: only the members this project calls, no GL. */
package org.andengine.engine.options;

public enum ScreenOrientation {
	/**
	 * AndEngine also defines LANDSCAPE_FIXED, LANDSCAPE_SENSOR and PORTRAIT_SENSOR, which this
	 * stub leaves out.
	 */
	PORTRAIT_FIXED
}
