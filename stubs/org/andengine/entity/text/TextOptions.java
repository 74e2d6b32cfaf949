/* Stand-in for AndEngine, which no registry serves: only the members this project calls, no GL. */
package org.andengine.entity.text;

import org.andengine.util.HorizontalAlign;

public class TextOptions {
	/**
	 * The alignment is ignored here, unlike AndEngine, which keeps it for laying out lines.
	 */
	public TextOptions(HorizontalAlign pHorizontalAlign) {
	}
}
