/* Stand-in for AndEngine, which no registry serves: only the members this project calls, no GL. */
package org.andengine.util.debug;

import android.util.Log;

public class Debug {
	public static void e(Throwable pThrowable) {
		Log.e("AndEngine", pThrowable.toString(), pThrowable);
	}
}
