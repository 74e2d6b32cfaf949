/*
 * Tests the pattern setup screen, SetPassword, by drawing patterns on its canvas with synthetic
 * touches. A first Save asks for the pattern again, and a matching second Save stores it and
 * finishes the screen. A mismatch starts over, and the reset control drops the first attempt. The
 * first test then draws the stored pattern on the lock screen through LockScreenTest's helpers and
 * expects it to finish.
 */
package fenviro.needleclock.lock.theme;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.os.SystemClock;
import android.preference.PreferenceManager;
import android.view.MotionEvent;
import android.view.ViewGroup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class PatternSetupTest {
	/** Draws the cells with one finger on the setup canvas, then presses Save. */
	static void drawAndSave(SetPassword setup, int... cells) {
		// Idling lets layout run; before that the view can be 0 by 0, and Bitmap.createBitmap
		// throws on a zero width or height.
		shadowOf(Looper.getMainLooper()).idle();
		CanvasForResetPassword view = setup.drawView;
		view.draw(new Canvas(Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888)));
		long now = SystemClock.uptimeMillis();
		// Cells are numbered 0 to 8 row by row. For example, cell 7 has column 7 % 3 = 1 and row 7
		// / 3 = 2, so it is touched at CELL_X[1], CELL_Y[2], scaled by getSize. The first cell is
		// sent as DOWN and the rest as MOVE, all with one time stamp.
		for (int i = 0; i < cells.length; i++)
			view.dispatchTouchEvent(MotionEvent.obtain(now, now, i == 0 ? MotionEvent.ACTION_DOWN : MotionEvent.ACTION_MOVE,
					view.getSize("w", PatternScene.CELL_X[cells[i] % 3]), view.getSize("h", PatternScene.CELL_Y[cells[i] / 3]), 0));
		// The UP at 0,0 ends the stroke before Save is pressed.
		view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 0, 0, 0));
		setup.findViewById(R.id.save).performClick();
	}

	static SetPassword open() {
		return Robolectric.buildActivity(SetPassword.class).setup().get();
	}

	@Test
	public void thePatternDrawnTwiceIsSavedAndUnlocksTheLockScreen() {
		SetPassword setup = open();
		drawAndSave(setup, 2, 4, 6, 7);
		assertEquals("please re-enter the pattern", ShadowToast.getTextOfLatestToast());
		assertFalse(setup.isFinishing());
		drawAndSave(setup, 2, 4, 6, 7);
		assertEquals("pattern changed", ShadowToast.getTextOfLatestToast());
		assertTrue(setup.isFinishing());

		// battery() is an instance method, so a throwaway LockScreenTest is built to run it before
		// the lock screen starts.
		new LockScreenTest().battery();
		ScannerScreen lock = LockScreenTest.start();
		// Switching to the pattern scene makes the drawn cells reach it rather than the lock
		// scene.
		lock.lockScene.setScene(lock.patternScene);
		LockScreenTest.drawPattern(lock, 2, 4, 6, 7);
		assertTrue(lock.isFinishing());
	}

	@Test
	public void aDifferentSecondPatternStartsOver() {
		SetPassword setup = open();
		drawAndSave(setup, 0, 1, 2);
		drawAndSave(setup, 3, 4, 5);
		// The toast is compared exactly as the app words it, trailing space included.
		assertEquals("Pattern does not matched ", ShadowToast.getTextOfLatestToast());
		assertFalse(setup.isFinishing());
		drawAndSave(setup, 6, 7, 8);
		assertEquals("please re-enter the pattern", ShadowToast.getTextOfLatestToast());
		// After a mismatch, the third drawing counts as a new first attempt, and its first Save
		// already writes the cell digits in order. So cells 6, 7, 8 give "678".
		assertEquals("678", PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).getString("password", null));
	}

	@Test
	public void resetStartsOver() {
		SetPassword setup = open();
		drawAndSave(setup, 0, 1, 2);
		((ViewGroup) setup.findViewById(R.id.wndPen)).getChildAt(1).performClick();
		drawAndSave(setup, 3, 4, 5);
		assertEquals("please re-enter the pattern", ShadowToast.getTextOfLatestToast());
		drawAndSave(setup, 3, 4, 5);
		assertEquals("pattern changed", ShadowToast.getTextOfLatestToast());
	}
}
