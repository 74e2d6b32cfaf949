/*
 * Robolectric tests that use ScannerScreen as a user would. Touches go through CanvasClass at
 * scene coordinates, broadcasts stand in for battery, time and power changes, and preferences set
 * the pattern state before start. A shadow Geocoder supplies addresses. Before each test, battery
 * sends a discharging 55% broadcast, so every lock screen starts at a known level.
 */
package fenviro.needleclock.lock.theme;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import Manager.SceneManager;
import YahooWeather.LocationFinder;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.os.BatteryManager;
import android.os.Looper;
import android.os.SystemClock;
import android.preference.PreferenceManager;
import android.provider.MediaStore;
import android.view.MotionEvent;

import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import Utils.Sprite_game;

import org.andengine.entity.Entity;
import org.andengine.entity.sprite.Sprite;
import org.andengine.entity.text.Text;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = LockScreenTest.GeocoderWithAddress.class)
public class LockScreenTest {
	/** The run's geocoder: answers every place with the address the test gives it. */
	@Implements(Geocoder.class)
	public static class GeocoderWithAddress {
		/**
		 * Static, so a value set by one test stays for later tests; empty until set.
		 */
		static List<Address> addresses = new ArrayList<Address>();

		@Implementation
		protected List<Address> getFromLocation(double latitude, double longitude, int maxResults) {
			return addresses;
		}
	}

	Application app;

	@Before
	public void battery() {
		app = RuntimeEnvironment.getApplication();
		sendBattery(55, BatteryManager.BATTERY_STATUS_DISCHARGING);
	}

	void sendBattery(int level, int status) {
		// Sticky, so receivers registered later still get the latest battery state.
		app.sendStickyBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED)
				.putExtra(BatteryManager.EXTRA_LEVEL, level).putExtra(BatteryManager.EXTRA_STATUS, status));
		// Running the main looper lets receivers handle the broadcast before the test asserts.
		shadowOf(Looper.getMainLooper()).idle();
	}

	static ScannerScreen start() {
		// setup takes the activity through create, start and resume, so all engine callbacks have
		// run.
		return Robolectric.buildActivity(ScannerScreen.class).setup().get();
	}

	/** A finger on the render surface, at scene (camera) coordinates. */
	static void touch(ScannerScreen lock, int action, float sceneX, float sceneY) {
		CanvasClass view = lock.canvas;
		// Scene units become view pixels by the ratio of view size to scene size: scene x 500 with
		// a 1000-wide scene and a 480 px view gives 240.
		float x = sceneX * view.getWidth() / lock.getSize("w", 100), y = sceneY * view.getHeight() / lock.getSize("h", 100);
		long now = SystemClock.uptimeMillis();
		view.dispatchTouchEvent(MotionEvent.obtain(now, now, action, x, y, 0));
	}

	static void tap(ScannerScreen lock, Sprite sprite) {
		// The sprite's centre in scene coordinates, so nesting does not shift the tap.
		float x = sprite.getSceneX() + sprite.getWidth() / 2, y = sprite.getSceneY() + sprite.getHeight() / 2;
		touch(lock, MotionEvent.ACTION_DOWN, x, y);
		touch(lock, MotionEvent.ACTION_UP, x, y);
	}

	static List<String> texts(Entity entity) {
		List<String> texts = new ArrayList<String>();
		for (int i = 0; i < entity.getChildCount(); i++) {
			if (entity.getChildByIndex(i) instanceof Text)
				texts.add(((Text) entity.getChildByIndex(i)).getText().toString());
			// Walks into every child, so texts nested under the needle, such as the minutes, are
			// found too.
			texts.addAll(texts(entity.getChildByIndex(i)));
		}
		return texts;
	}

	static String now(String pattern) {
		return new SimpleDateFormat(pattern).format(Calendar.getInstance().getTime());
	}

	@Test
	public void clockShowsTheTimeAndTheNeedleTurnsSixDegreesAMinute() {
		String minute;
		ScannerScreen lock;
		// Repeats until both reads fall in the same minute, so the expected strings match what the
		// screen showed.
		do {
			minute = now("hh mm");
			lock = start();
		} while (!minute.equals(now("hh mm")));
		int minutes = Calendar.getInstance().get(Calendar.MINUTE);
		List<String> shown = texts(lock.lockScene);
		// DAY_OF_WEEK starts at 1 for Sunday, so the empty first entry only fills index 0.
		assertTrue(shown.containsAll(Arrays.asList(now("hh"), now("mm"), now("dd\n   MMM"),
				new String[] { "", "Sun", "Mon", "Tue", "Wed", "Thu", "Fri", "Sat" }[Calendar.getInstance().get(Calendar.DAY_OF_WEEK)],
				Calendar.getInstance().get(Calendar.AM_PM) == Calendar.AM ? "AM" : "PM")));
		// Six degrees a minute: at minute 30 the needle is at 180.
		assertEquals(minutes * 6, lock.clock_needle.getRotation(), 0);
		assertEquals(-minutes * 6, AppFont.getInstance().minutes.getRotation(), 0);
		assertTrue(AppFont.getInstance().minutes.getParent() == lock.clock_needle);

		// Wrong values first, so the assertions prove the tick redrew them.
		lock.clock_needle.setRotation(-1);
		AppFont.getInstance().minutes.setText("");
		app.sendBroadcast(new Intent(Intent.ACTION_TIME_TICK));
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(Calendar.getInstance().get(Calendar.MINUTE) * 6, lock.clock_needle.getRotation(), 0);
		assertEquals(now("mm"), AppFont.getInstance().minutes.getText().toString());
	}

	@Test
	public void aClosedLockScreenTakesNoMoreTimeTicks() {
		Robolectric.buildActivity(ScannerScreen.class).setup().destroy();
		assertFalse(shadowOf(app).hasReceiverForIntent(new Intent(Intent.ACTION_TIME_TICK)));
	}

	@Test
	public void chargerInAndOutShowsOnTheLockScreen() {
		ScannerScreen lock = start();
		assertFalse(lock.lockScene.indicatorLed.isVisible());
		assertEquals("55%", lock.lockScene.batteryText.getText().toString());
		// The sticky level changes before the power broadcast, so the handler reads 60.
		sendBattery(60, BatteryManager.BATTERY_STATUS_CHARGING);
		app.sendBroadcast(new Intent(Intent.ACTION_POWER_CONNECTED));
		shadowOf(Looper.getMainLooper()).idle();
		assertTrue(lock.lockScene.indicatorLed.isVisible());
		assertEquals("60%", lock.lockScene.batteryText.getText().toString());
		sendBattery(60, BatteryManager.BATTERY_STATUS_DISCHARGING);
		app.sendBroadcast(new Intent(Intent.ACTION_POWER_DISCONNECTED));
		shadowOf(Looper.getMainLooper()).idle();
		assertFalse(lock.lockScene.indicatorLed.isVisible());
	}

	void slide(ScannerScreen lock, float distance) {
		Sprite button = lock.lockScene.sliderBtn;
		// getX is the button's scene x because it is a direct child of the scene.
		float x = button.getX() + button.getWidth() / 2, y = button.getY() + button.getHeight() / 2;
		touch(lock, MotionEvent.ACTION_DOWN, x, y);
		// Four equal moves, then an up at the final point, like a real drag.
		for (int step = 1; step <= 4; step++)
			touch(lock, MotionEvent.ACTION_MOVE, x + distance * step / 4, y);
		touch(lock, MotionEvent.ACTION_UP, x + distance, y);
	}

	@Test
	public void slideToTheEndUnlocksAndShortOfItNothing() {
		ScannerScreen lock = start();
		float start = lock.lockScene.sliderBtn.getX();
		// A slide of 40% puts the button at 50% of the width, short of the 74% end, so it returns
		// to the start.
		slide(lock, lock.getSize("w", 40));
		lock.onBackPressed();
		assertFalse(lock.isFinishing());
		assertEquals(start, lock.lockScene.sliderBtn.getX(), 0);
		// A slide of 90% hits the clamp at the end and unlocks: the screen closes and the service
		// is started.
		slide(lock, lock.getSize("w", 90));
		assertTrue(lock.isFinishing());
		assertEquals(service.class.getName(), shadowOf(app).getNextStartedService().getComponent().getClassName());
	}

	@Test
	public void slideWithThePatternOnOpensThePatternScene() {
		PreferenceManager.getDefaultSharedPreferences(app).edit().putString("pattern_enable_disable", "Checked").commit();
		ScannerScreen lock = start();
		slide(lock, lock.getSize("w", 90));
		assertFalse(lock.isFinishing());
		assertTrue(SceneManager.getInstance().getCurrentScene() == lock.patternScene);
		assertTrue(lock.getEngine().getScene() == lock.patternScene);
		// The home sprite is the only Sprite_game here; tapping it returns to the lock scene.
		for (int i = 0; i < lock.patternScene.getChildCount(); i++)
			if (lock.patternScene.getChildByIndex(i) instanceof Sprite_game)
				tap(lock, (Sprite) lock.patternScene.getChildByIndex(i));
		assertTrue(lock.getEngine().getScene() == lock.lockScene);
		// Back from the pattern scene returns to the lock scene as well.
		lock.lockScene.setScene(lock.patternScene);
		lock.onBackPressed();
		assertTrue(SceneManager.getInstance().getCurrentScene() == lock.lockScene);
	}

	/** Draws cells on the pattern scene, each at the centre that CanvasClass snaps to. */
	static void drawPattern(ScannerScreen lock, int... cells) {
		lock.canvas.draw(new Canvas(Bitmap.createBitmap(lock.canvas.getWidth(), lock.canvas.getHeight(), Bitmap.Config.ARGB_8888)));
		// The first cell is a down and the rest are moves, each at that cell's centre. The up at
		// 0,0 ends the pattern.
		for (int i = 0; i < cells.length; i++)
			touch(lock, i == 0 ? MotionEvent.ACTION_DOWN : MotionEvent.ACTION_MOVE,
					lock.getSize("w", PatternScene.CELL_X[cells[i] % 3]), lock.getSize("h", PatternScene.CELL_Y[cells[i] / 3]));
		touch(lock, MotionEvent.ACTION_UP, 0, 0);
	}

	@Test
	public void theStoredPatternUnlocks() {
		// The password lists cells in order: "0478" is cells 0, 4, 7 and 8.
		PreferenceManager.getDefaultSharedPreferences(app).edit().putString("pattern_enable_disable", "Checked")
				.putString("password", "0478").commit();
		ScannerScreen lock = start();
		// Goes straight to the pattern scene without sliding.
		lock.lockScene.setScene(lock.patternScene);
		drawPattern(lock, 0, 4, 7, 8);
		assertTrue(lock.isFinishing());
	}

	@Test
	public void aWrongPatternToastsTurnsTheCirclesRedAndClearsThem() {
		// The pattern is not enabled here; setting the scene directly still checks the drawn
		// pattern against the password.
		PreferenceManager.getDefaultSharedPreferences(app).edit().putString("password", "0478").commit();
		ScannerScreen lock = start();
		lock.lockScene.setScene(lock.patternScene);
		drawPattern(lock, 0, 1, 2);
		assertFalse(lock.isFinishing());
		assertEquals("Wrong Password Please Try Again", ShadowToast.getTextOfLatestToast());
		assertEquals(3, lock.patternScene.circles.size());
		assertEquals(1, lock.patternScene.circles.get(2).getRed(), 0);
		assertEquals(0, lock.patternScene.circles.get(2).getGreen(), 0);
		// After one second of queued work, the wrong pattern's circles are gone.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
		assertTrue(lock.patternScene.circles.isEmpty());
		int toasts = ShadowToast.shownToastCount();
		// A tap away from every cell shows no toast and leaves no lines.
		touch(lock, MotionEvent.ACTION_DOWN, 0, 0);
		touch(lock, MotionEvent.ACTION_UP, 0, 0);
		assertEquals(toasts, ShadowToast.shownToastCount());
		assertTrue(lock.canvas.lines.isEmpty());
		// The right pattern still unlocks after a wrong one.
		drawPattern(lock, 0, 4, 7, 8);
		assertTrue(lock.isFinishing());
	}

	@Test
	public void quickLaunchIconsStartTheirApps() {
		ScannerScreen lock = start();
		// Expected actions in the icons' left-to-right order; gallery starts as a main selector,
		// hence ACTION_MAIN.
		String[] actions = { Intent.ACTION_VIEW, MediaStore.INTENT_ACTION_STILL_IMAGE_CAMERA, "android.settings.SETTINGS",
				Intent.ACTION_MAIN, Intent.ACTION_DIAL };
		int icon = 0;
		for (int i = 0; i < lock.lockScene.getChildCount(); i++) {
			Entity child = lock.lockScene.getChildByIndex(i);
			// Every Sprite_game but the slider is a quick-launch icon.
			if (child instanceof Sprite_game && child != lock.lockScene.sliderBtn) {
				tap(lock, (Sprite) child);
				assertEquals(actions[icon++], shadowOf(lock).getNextStartedActivity().getAction());
			}
		}
		assertEquals(5, icon);
	}

	@Test
	public void eachFunctionStartsItsActivity() {
		ScannerScreen lock = start();
		// Function 7 has no entry because FlashActivity is checked by class.
		String[] categories = { null, null, Intent.CATEGORY_APP_CALENDAR, null, Intent.CATEGORY_APP_GALLERY, null,
				Intent.CATEGORY_APP_CALCULATOR, null, Intent.CATEGORY_APP_CONTACTS, Intent.CATEGORY_APP_MUSIC };
		String[] actions = { Intent.ACTION_VIEW, MediaStore.INTENT_ACTION_STILL_IMAGE_CAMERA, Intent.ACTION_MAIN,
				"android.settings.SETTINGS", Intent.ACTION_MAIN, Intent.ACTION_DIAL, Intent.ACTION_MAIN, null, Intent.ACTION_MAIN,
				Intent.ACTION_MAIN };
		for (int i = 0; i < 10; i++) {
			lock.open_function(i);
			Intent started = shadowOf(lock).getNextStartedActivity();
			if (i == 7) {
				assertEquals(FlashActivity.class.getName(), started.getComponent().getClassName());
				continue;
			}
			assertEquals(actions[i], started.getAction());
			if (categories[i] != null)
				assertTrue(started.getSelector().hasCategory(categories[i]));
		}
		// checkActivities(true) makes intents with no matching app throw. Calculator (6) has none,
		// so nothing starts.
		shadowOf(app).checkActivities(true);
		lock.open_function(6);
		assertNull(shadowOf(lock).getNextStartedActivity());
	}

	@Test
	public void cityIsLookedUpFromTheLastKnownLocation() {
		LocationManager manager = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
		Location here = new Location(LocationManager.GPS_PROVIDER);
		here.setLatitude(48.85);
		here.setLongitude(2.35);
		shadowOf(manager).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
		shadowOf(manager).setLastKnownLocation(LocationManager.GPS_PROVIDER, here);
		Address address = new Address(Locale.FRANCE);
		address.setLocality("Paris");
		address.setCountryName("France");
		GeocoderWithAddress.addresses = Arrays.asList(address);
		start();
		assertEquals("Paris France", LocationFinder.getInstance().getNameOfCurruntCity());
		// Digits past the second decimal are dropped toward zero, not rounded: -12.3456 gives
		// -12.34 and 0.0005 gives 0.0.
		assertEquals(-12.34, LocationFinder.getInstance().scaledNoTo2Decimal(-12.3456), 0);
		assertEquals(0.0, LocationFinder.getInstance().scaledNoTo2Decimal(0.0005), 0);
	}

	@Test
	public void noLocationProviderToasts() {
		// With location off, starting the lock screen shows the "No Provider Found" toast.
		shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE)).setLocationEnabled(false);
		start();
		assertEquals("No Provider Found", ShadowToast.getTextOfLatestToast());
	}
}
