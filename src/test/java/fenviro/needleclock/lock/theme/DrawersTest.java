/*
 * Robolectric tests that drive both drawers end to end. Each test opens the lock screen, presses
 * the last row of a drawer to start its picker, and picks items. It then reopens the lock screen
 * to check the saved rows show and launch. Preferences written by the pickers last across the
 * starts within a test, which is what links the picker to the drawer.
 */
package fenviro.needleclock.lock.theme;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import drawer.GridViewActivity;
import drawer.GridViewActivity_Right;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowPackageManager;

@RunWith(RobolectricTestRunner.class)
public class DrawersTest {
	static final String[] APPS = { "com.example.notes", "com.example.maps" };

	@Before
	public void installApps() {
		// Sends the known sticky battery broadcast the lock screen reads at start.
		new LockScreenTest().battery();
		ShadowPackageManager packages = shadowOf(RuntimeEnvironment.getApplication().getPackageManager());
		for (String app : APPS) {
			ComponentName main = new ComponentName(app, app + ".Main");
			// An activity with a MAIN/LAUNCHER filter makes the picker's query return the package.
			// The blue icon gives loadIcon a drawable to show.
			packages.addActivityIfNotPresent(main);
			IntentFilter launcher = new IntentFilter(Intent.ACTION_MAIN);
			launcher.addCategory(Intent.CATEGORY_LAUNCHER);
			packages.addIntentFilterForActivity(main, launcher);
			packages.setApplicationIcon(app, new ColorDrawable(Color.BLUE));
		}
	}

	/** Opens the lock screen, presses the drawer's footer button and returns the picker it opened. */
	static <T extends Activity> GridView openPicker(int drawer, Class<T> picker) {
		ScannerScreen lock = LockScreenTest.start();
		ListView list = (ListView) lock.findViewById(drawer);
		// The row view is built and clicked directly, so the view's own click listener fires, not
		// the ListView's item click.
		list.getAdapter().getView(list.getAdapter().getCount() - 1, null, list).performClick();
		Intent started = shadowOf(lock).getNextStartedActivity();
		assertEquals(picker.getName(), started.getComponent().getClassName());
		// setup runs the picker through create and resume with the intent the lock screen sent.
		return (GridView) Robolectric.buildActivity(picker, started).setup().get().findViewById(R.id.grid);
	}

	@Test
	public void pickedAppsShowInTheLeftDrawerAndLaunch() {
		for (String app : APPS) {
			GridView grid = openPicker(R.id.list_slidermenu_L, GridViewActivity.class);
			// Clicks the cell whose label contains the package name, so APPS[0] is saved before
			// APPS[1].
			for (int i = 0; i < grid.getAdapter().getCount(); i++)
				if (((TextView) grid.getAdapter().getView(i, null, grid).findViewById(R.id.grid_text)).getText().toString().contains(app))
					grid.performItemClick(null, i, i);
			// isFinishing shows that saveItem was followed by finish.
			assertTrue(((Activity) grid.getContext()).isFinishing());
		}
		ScannerScreen lock = LockScreenTest.start();
		ListView left = (ListView) lock.findViewById(R.id.list_slidermenu_L);
		// Five rows for two picks: the rows after the picked apps are empty.
		assertEquals(5, left.getAdapter().getCount());
		assertTrue(((ImageView) left.getAdapter().getView(1, null, left)).getDrawable() != null);
		assertNull(((ImageView) left.getAdapter().getView(2, null, left)).getDrawable());
		left.performItemClick(null, 1, 1);
		assertEquals(APPS[1], shadowOf(lock).getNextStartedActivity().getComponent().getPackageName());
		// Tapping an empty row starts nothing.
		left.performItemClick(null, 3, 3);
		assertNull(shadowOf(lock).getNextStartedActivity());

		ShadowPackageManager packages = shadowOf(lock.getPackageManager());
		// With APPS[0] removed and its icon gone, its row shows nothing. Row 1 still opens
		// APPS[1], so a missing app does not shift the others.
		packages.removePackage(APPS[0]);
		packages.setApplicationIcon(APPS[0], null);
		left = (ListView) LockScreenTest.start().findViewById(R.id.list_slidermenu_L);
		assertNull(((ImageView) left.getAdapter().getView(0, null, left)).getDrawable());
		left.performItemClick(null, 1, 1);
		assertEquals(APPS[1], shadowOf(lock).getNextStartedActivity().getComponent().getPackageName());
	}

	@Test
	public void pickedFunctionsShowInTheRightDrawerAndRun() {
		// Picks function 7, then 2. Each picker lists all ten functions.
		for (int function : new int[] { 7, 2 }) {
			GridView grid = openPicker(R.id.list_slidermenu_R, GridViewActivity_Right.class);
			assertEquals(10, grid.getAdapter().getCount());
			grid.performItemClick(null, function, function);
		}
		ScannerScreen lock = LockScreenTest.start();
		ListView right = (ListView) lock.findViewById(R.id.list_slidermenu_R);
		assertEquals(5, right.getAdapter().getCount());
		// The icons follow pick order: flashlight first, then calendar.
		int[] icons = { R.drawable.flashlight, R.drawable.calender };
		for (int i = 0; i < 2; i++)
			assertEquals(icons[i], shadowOf(((ImageView) right.getAdapter().getView(i, null, right)).getDrawable()).getCreatedFromResId());
		assertNull(((ImageView) right.getAdapter().getView(2, null, right)).getDrawable());
		// Row 0 holds function 7, which open_function starts as FlashActivity.
		right.performItemClick(null, 0, 0);
		assertEquals(FlashActivity.class.getName(), shadowOf(lock).getNextStartedActivity().getComponent().getClassName());
		right.performItemClick(null, 2, 2);
		assertNull(shadowOf(lock).getNextStartedActivity());
	}
}
