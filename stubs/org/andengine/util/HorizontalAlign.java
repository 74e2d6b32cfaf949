/* Stand-in for AndEngine, which no registry serves: only the members this project calls, no GL. */
package org.andengine.util;

public enum HorizontalAlign {
	/**
	 * AndEngine also defines RIGHT, which this stub leaves out.
	 */
	LEFT, CENTER
}
