/*
 * Tests the settings list, ListClass. It checks the eight rows with their titles and subtitles.
 * Rows 0 and 1 have tick boxes that store "Checked" or "notChecked" in the default shared
 * preferences, and row 0 also starts or stops the service. It also checks what the reset, GPS,
 * rate and more-apps rows start. The static helpers open, row and click are shared with
 * LockServiceTest. Each open builds a fresh activity, so reopening shows whether the ticks are
 * read back from the preferences.
 */
package fenviro.needleclock.lock.theme;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.location.LocationManager;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ListView;
import android.widget.TextView;

import com.google.android.gms.ads.AdView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SettingsListTest {
	/**
	 * Robolectric gives each test a fresh application, so these preferences start empty in every
	 * test.
	 */
	SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication());

	static ListView open() {
		ListClass list = Robolectric.buildActivity(ListClass.class).setup().get();
		return (ListView) list.findViewById(R.id.list);
	}

	static View row(ListView rows, int position) {
		// Builds a new row view from the adapter rather than finding a laid-out child, so it works
		// before layout; a null convertView means no view is reused.
		return rows.getAdapter().getView(position, null, rows);
	}

	static void click(ListView rows, int position) {
		// Passing the built row, with its position as both position and id, fires the list's
		// item-click listener as a tap would.
		rows.performItemClick(row(rows, position), position, position);
	}

	@Test
	public void listShowsTheEightTitlesWithTheirSubtitles() {
		ListView rows = open();
		// The ad banner is child 0 of the addMob group; with the stub AdView it is an empty view.
		assertTrue(((ViewGroup) rows.getRootView().findViewById(R.id.addMob)).getChildAt(0) instanceof AdView);
		String[] titles = { "Enable Lock Screen", "Enable Pattern", "Reset Pattern", "Enable GPS for Weather", "Share", "Rate Us",
				"More Apps", " " };
		String[] subtitles = { "Set as screen lock", "Enable/Disable", "Reset Pattern", "Enable/Disable",
				"Share with Friends and Family Members", "Rate this Application", " ", " " };
		assertEquals(8, rows.getAdapter().getCount());
		for (int i = 0; i < 8; i++) {
			View row = row(rows, i);
			assertEquals(titles[i], ((TextView) row.findViewById(R.id.txt)).getText().toString());
			assertEquals(subtitles[i], ((TextView) row.findViewById(R.id.lowertext)).getText().toString());
			// Only rows 0 and 1 show a tick box; the others keep it INVISIBLE, not GONE, so the
			// row layout keeps its space.
			assertEquals(i < 2 ? View.VISIBLE : View.INVISIBLE, row.findViewById(R.id.check).getVisibility());
		}
	}

	@Test
	public void rowsZeroAndOneStoreTheirTicksAndShowThemWhenTheListOpensAgain() {
		ListView rows = open();
		((CheckBox) row(rows, 0).findViewById(R.id.check)).setChecked(true);
		assertEquals("Checked", preferences.getString("lock_enable_disable", null));
		assertEquals(service.class.getName(), shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService().getComponent().getClassName());
		((CheckBox) row(rows, 1).findViewById(R.id.check)).setChecked(true);
		assertEquals("Checked", preferences.getString("pattern_enable_disable", null));

		// The reopened activity has no state from the first one, so its ticks can only come from
		// the stored preferences.
		rows = open();
		assertTrue(((CheckBox) row(rows, 0).findViewById(R.id.check)).isChecked());
		CheckBox pattern = (CheckBox) row(rows, 1).findViewById(R.id.check);
		assertTrue(pattern.isChecked());
		pattern.setChecked(false);
		assertEquals("notChecked", preferences.getString("pattern_enable_disable", null));
		((CheckBox) row(rows, 0).findViewById(R.id.check)).setChecked(false);
		assertEquals("notChecked", preferences.getString("lock_enable_disable", null));
		assertEquals(service.class.getName(), shadowOf(RuntimeEnvironment.getApplication()).getNextStoppedService().getComponent().getClassName());
		// A third fresh list confirms that the unticked state of row 0 was stored as well.
		assertFalse(((CheckBox) row(open(), 0).findViewById(R.id.check)).isChecked());
	}

	@Test
	public void resetPatternRowOpensThePatternSetup() {
		ListView rows = open();
		click(rows, 2);
		assertEquals(SetPassword.class.getName(),
				shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
	}

	@Test
	public void gpsRowToastsWhenBothProvidersAreOnElseAsksToOpenTheSettings() {
		LocationManager manager = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
		shadowOf(manager).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
		// With both providers on, the row only toasts; with the network provider off, it shows a
		// dialog instead.
		shadowOf(manager).setProviderEnabled(LocationManager.NETWORK_PROVIDER, true);
		ListView rows = open();
		click(rows, 3);
		assertEquals("Location Service is Active", ShadowToast.getTextOfLatestToast());
		assertNull(ShadowAlertDialog.getLatestAlertDialog());

		shadowOf(manager).setProviderEnabled(LocationManager.NETWORK_PROVIDER, false);
		click(rows, 3);
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertTrue(dialog.isShowing());
		dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		// The dialog button's listener is run through a main-looper message, so idling is needed
		// before the settings activity is recorded.
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(Settings.ACTION_LOCATION_SOURCE_SETTINGS,
				shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getAction());
	}

	@Test
	public void rateAndMoreAppsOpenTheStoreLinks() {
		ListView rows = open();
		// Row 5 opens a VIEW intent on the store page for this package, and row 6 opens the link
		// held in a string resource.
		click(rows, 5);
		Intent rate = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, rate.getAction());
		assertEquals("market://details?id=fenviro.needleclock.lock.theme", rate.getDataString());
		click(rows, 6);
		assertEquals(RuntimeEnvironment.getApplication().getString(R.string.TriBizzStoreLink),
				shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getDataString());
	}
}
