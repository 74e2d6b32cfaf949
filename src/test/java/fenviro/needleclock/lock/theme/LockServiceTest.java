/*
 * Robolectric tests of the lock service's screen-off handling. Ticking row 0 of the settings list
 * starts the service, which the test then creates and runs by hand. A screen-off must then start
 * ScannerScreen as a new single-task activity. Unticking stops the service, and after that a
 * screen-off starts nothing. A second test sends charger broadcasts while ScannerScreen.obj is
 * null.
 */
package fenviro.needleclock.lock.theme;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Looper;
import android.widget.CheckBox;
import android.widget.ListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;

@RunWith(RobolectricTestRunner.class)
public class LockServiceTest {
	Application app = RuntimeEnvironment.getApplication();

	void screenOff() {
		app.sendBroadcast(new Intent(Intent.ACTION_SCREEN_OFF));
		// Broadcasts sent through the application are delivered on the main looper, so without
		// idling no receiver has run and getNextStartedActivity would still be null.
		shadowOf(Looper.getMainLooper()).idle();
	}

	@Test
	public void whileEnabledTheScreenGoingOffBringsUpTheLockScreen() {
		ListView rows = SettingsListTest.open();
		CheckBox enable = (CheckBox) SettingsListTest.row(rows, 0).findViewById(R.id.check);
		enable.setChecked(true);
		// Android runs the service that the tick started.
		ServiceController<service> running = Robolectric.buildService(service.class, shadowOf(app).getNextStartedService())
				.create().startCommand(0, 1);
		// The second start command reaches the already-created service, and the later null check
		// shows that the screen-off still starts only one activity.
		running.startCommand(0, 2);
		screenOff();
		Intent lock = shadowOf(app).getNextStartedActivity();
		assertEquals(ScannerScreen.class.getName(), lock.getComponent().getClassName());
		assertTrue((lock.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
		// A screen-off while the lock screen is up brings that one back instead of stacking another.
		assertEquals(ActivityInfo.LAUNCH_SINGLE_TASK, app.getPackageManager().resolveActivity(lock, 0).activityInfo.launchMode);
		assertNull(shadowOf(app).getNextStartedActivity());

		enable.setChecked(false);
		assertEquals(service.class.getName(), shadowOf(app).getNextStoppedService().getComponent().getClassName());
		// Robolectric only records stopService, so the test destroys the service itself before
		// checking that a screen-off starts nothing.
		running.destroy();
		screenOff();
		assertNull(shadowOf(app).getNextStartedActivity());
	}

	@Test
	public void chargerChangesWithNoLockScreenDoNoHarm() {
		// Clearing ScannerScreen.obj sets up the no-lock-screen case; with no asserts, this test
		// fails only if a broadcast throws.
		ScannerScreen.obj = null;
		app.sendBroadcast(new Intent(Intent.ACTION_POWER_CONNECTED));
		app.sendBroadcast(new Intent(Intent.ACTION_POWER_DISCONNECTED));
		shadowOf(Looper.getMainLooper()).idle();
	}
}
