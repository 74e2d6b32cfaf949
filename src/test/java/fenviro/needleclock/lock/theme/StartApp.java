/*
 * Starts the settings list from the package's launch intent and prints each row, marking visible
 * tick boxes [x] or [ ]. It then ticks row 0, runs the started service by hand, and sends a sticky
 * battery broadcast and a screen-off. Next it builds ScannerScreen from the activity intent that
 * the screen-off recorded. Finally it prints the clock, needle, date and battery state read from
 * the AppFont and Date_Time singletons and the lock scene. Nothing is asserted, so only an
 * exception fails the run.
 */
package fenviro.needleclock.lock.theme;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.BatteryManager;
import android.os.Looper;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Starts the app as Android does and prints what each screen shows: the launcher's settings list,
 * then, with the lock enabled and the screen turned off, the lock screen. Run: mvn -q test -Dtest=StartApp
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {
	@Test
	public void start() {
		Application app = RuntimeEnvironment.getApplication();
		// This is null if the manifest declares no launcher activity, and the print of its
		// component would then throw.
		Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
		ListClass settings = Robolectric.buildActivity(ListClass.class, launcher).setup().get();
		ListView rows = (ListView) settings.findViewById(R.id.list);
		System.out.println("== Settings list (" + launcher.getComponent().getShortClassName() + ")");
		for (int i = 0; i < rows.getAdapter().getCount(); i++) {
			View row = rows.getAdapter().getView(i, null, rows);
			CheckBox check = (CheckBox) row.findViewById(R.id.check);
			System.out.println(i + ": " + ((TextView) row.findViewById(R.id.txt)).getText() + " - "
					+ ((TextView) row.findViewById(R.id.lowertext)).getText()
					+ (check.getVisibility() == View.VISIBLE ? (check.isChecked() ? " [x]" : " [ ]") : ""));
		}

		System.out.println("== Ticking row 0, then the screen goes off");
		((CheckBox) rows.getAdapter().getView(0, null, rows).findViewById(R.id.check)).setChecked(true);
		// Robolectric only records startService, so the service is created and started by hand
		// from the recorded intent.
		Robolectric.buildService(service.class, shadowOf(app).getNextStartedService()).create().startCommand(0, 1);
		// Sent sticky so that a receiver registered later, when the lock screen is built, can
		// still get level 80 and a discharging status.
		app.sendStickyBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED).putExtra(BatteryManager.EXTRA_LEVEL, 80)
				.putExtra(BatteryManager.EXTRA_STATUS, BatteryManager.BATTERY_STATUS_DISCHARGING));
		app.sendBroadcast(new Intent(Intent.ACTION_SCREEN_OFF));
		shadowOf(Looper.getMainLooper()).idle();
		// Building from the recorded intent starts ScannerScreen with the same flags and extras
		// the service gave it.
		ScannerScreen lock = Robolectric.buildActivity(ScannerScreen.class, shadowOf(app).getNextStartedActivity()).setup().get();

		AppFont font = AppFont.getInstance();
		System.out.println("== Lock screen (" + lock.getLocalClassName() + ")");
		System.out.println("hour: " + font.myTime.getText() + "  minutes: " + font.minutes.getText() + "  " + font.AM_PM_text.getText());
		System.out.println("needle: " + lock.clock_needle.getRotation() + " degrees");
		// replaceAll folds runs of whitespace in curruntDate into single spaces for the one-line
		// print; dayOfWeek indexes dayArr, so it must lie within that array.
		System.out.println("date: " + Date_Time.getInstance().curruntDate.replaceAll("\\s+", " ") + "  weekday: "
				+ Date_Time.getInstance().dayArr[Date_Time.getInstance().dayOfWeek]);
		System.out.println("battery: " + lock.lockScene.batteryText.getText()
				+ (lock.lockScene.indicatorLed.isVisible() ? " charging" : " not charging"));
		System.out.println("all texts on the lock scene: " + LockScreenTest.texts(lock.lockScene));
	}
}
