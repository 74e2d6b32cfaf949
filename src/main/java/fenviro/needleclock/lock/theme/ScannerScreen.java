/*
 * Runs the lock screen as an AndEngine activity through the engine's callback order.
 * onCreateEngineOptions sizes the camera to the display, and onSetContentView puts a CanvasClass
 * render view into the layout's content frame. onCreateResources sets up the singletons and loads
 * textures, fonts and sound. onCreateScene builds both scenes once, the drawers and the location
 * lookup. SceneManager tracks the current scene, and back, resume and pause are passed on to it.
 */
package fenviro.needleclock.lock.theme;

import Manager.ResourceManager;
import Manager.SceneManager;
import YahooWeather.LocationFinder;
import drawer.DrawerMainClass;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.preference.PreferenceManager;
import android.provider.MediaStore;
import android.provider.Settings;
import android.util.DisplayMetrics;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import org.andengine.engine.camera.Camera;
import org.andengine.engine.options.EngineOptions;
import org.andengine.engine.options.ScreenOrientation;
import org.andengine.engine.options.resolutionpolicy.FillResolutionPolicy;
import org.andengine.entity.scene.Scene;
import org.andengine.entity.sprite.Sprite;
import org.andengine.ui.activity.SimpleBaseGameActivity;

/**
 * The lock screen: the engine's render surface (CanvasClass) under the two side drawers, showing
 * the lock scene and, when the pattern is on, the pattern scene. The camera has the screen's size,
 * so scene coordinates are the screen pixels that CanvasClass tests its cells against.
 */
public class ScannerScreen extends SimpleBaseGameActivity {
	/**
	 * Set in the first engine callback, so getObj returns null before that and afterwards the most
	 * recently created instance.
	 */
	static ScannerScreen obj;
	public Sprite clock_needle;
	CanvasClass canvas;
	LockScene lockScene;
	PatternScene patternScene;
	private Camera camera;

	public static ScannerScreen getObj() {
		return obj;
	}

	@Override
	public EngineOptions onCreateEngineOptions() {
		obj = this;
		DisplayMetrics dm = new DisplayMetrics();
		getWindowManager().getDefaultDisplay().getMetrics(dm);
		camera = new Camera(0, 0, dm.widthPixels, dm.heightPixels);
		// true asks for full screen. The fill policy stretches the camera over the whole render
		// view.
		return new EngineOptions(true, ScreenOrientation.PORTRAIT_FIXED, new FillResolutionPolicy(), camera);
	}

	@Override
	protected void onSetContentView() {
		setContentView(R.layout.lock_screen);
		// The layout is set first so that content_frame exists for addView. The renderer and
		// mRenderSurfaceView are assigned before the view is added, so the engine draws into this
		// view.
		canvas = new CanvasClass(this, null);
		canvas.setRenderer(mEngine);
		mRenderSurfaceView = canvas;
		((FrameLayout) findViewById(R.id.content_frame)).addView(canvas, new FrameLayout.LayoutParams(
				ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
	}

	@Override
	protected void onCreateResources() {
		// The singletons get this context before anything below loads.
		AppFont.getInstance().setMainContext(this);
		Date_Time.getInstance().setMainContext(this);
		BatteryInfo.getInstance().setMainContext(this);
		TimeUpdation.getInstance().setMainContext(this);
		// prepareManager must come before onCreateResource and before the scenes, which read the
		// activity, camera and vbom from ResourceManager.
		ResourceManager.getInstance().prepareManager(mEngine, this, camera, getVertexBufferObjectManager());
		ResourceManager.getInstance().onCreateResource();
		AppFont.getInstance().load_font();
		SoundClass.getInstance().load_game_sound();
	}

	@Override
	protected Scene onCreateScene() {
		// Time and battery are read before the scenes are built, because LockScene and
		// setBatteryInfo display them.
		Date_Time.getInstance().load_time_date();
		BatteryInfo.getInstance().BatteryChargingStatus();
		lockScene = new LockScene();
		lockScene.onCreateScene();
		// The pattern scene is built now and kept, so slideUnlock can switch to it at once.
		patternScene = new PatternScene();
		patternScene.onCreateScene();
		SceneManager.getInstance().setScene(lockScene);
		// Must follow lockScene.onCreateScene, which creates indicatorLed and batteryText.
		setBatteryInfo(BatteryInfo.getInstance().isBatteryCharging());
		TimeUpdation.getInstance().update();
		LocationFinder.getInstance().start_Location_Finding(this);
		// Built after onSetContentView, when the drawer lists exist in the layout.
		DrawerMainClass drawer = new DrawerMainClass();
		drawer.setContext(this);
		drawer.drawer_code();
		return lockScene;
	}

	/**
	 * Percent of the screen width for "w" and of the height for any other kind, measured as
	 * CanvasClass measures its cells.
	 */
	public int getSize(String kind, float point) {
		// Needs canvas, so it is usable only after onSetContentView.
		return canvas.getSize(kind, point);
	}

	/** Shows the charging state with the indicator LED, and the battery level. */
	public void setBatteryInfo(boolean charging) {
		lockScene.indicatorLed.setVisible(charging);
		// A level of 55 is shown as "55%".
		lockScene.batteryText.setText(BatteryInfo.getInstance().getBatteryLevel() + "%");
	}

	/** Slide to unlock: the pattern scene when the pattern is on, else unlocked at once. */
	void slideUnlock() {
		// Only the exact string "Checked" turns the pattern on; a missing key falls back to
		// "notChecked" and unlocks at once.
		if (PreferenceManager.getDefaultSharedPreferences(this)
				.getString("pattern_enable_disable", "notChecked").equals("Checked"))
			SceneManager.getInstance().setScene(patternScene);
		else
			canvas.unlocked();
	}

	/**
	 * Starts function i of DrawerMainClass.images: 0 sms, 1 camera, 2 calendar, 3 settings, 4
	 * gallery, 5 call, 6 calculator, 7 flashlight, 8 contacts, 9 music.
	 */
	public void open_function(int i) {
		Intent intent;
		// Cases 0, 1, 3, 5 and 7 need their own intents. The others use a main selector on the
		// category below: 2 gives CATEGORY_APP_CALENDAR. i must be within 0 to 9 to index the
		// array.
		switch (i) {
		case 0:
			intent = new Intent(Intent.ACTION_VIEW, Uri.parse("sms:"));
			break;
		case 1:
			intent = new Intent(MediaStore.INTENT_ACTION_STILL_IMAGE_CAMERA);
			break;
		case 3:
			intent = new Intent(Settings.ACTION_SETTINGS);
			break;
		case 5:
			intent = new Intent(Intent.ACTION_DIAL);
			break;
		case 7:
			intent = new Intent(this, FlashActivity.class);
			break;
		default:
			String[] categories = { null, null, Intent.CATEGORY_APP_CALENDAR, null, Intent.CATEGORY_APP_GALLERY, null,
					Intent.CATEGORY_APP_CALCULATOR, null, Intent.CATEGORY_APP_CONTACTS, Intent.CATEGORY_APP_MUSIC };
			intent = Intent.makeMainSelectorActivity(Intent.ACTION_MAIN, categories[i]);
		}
		// When no app answers, the exception is printed and nothing starts; the tests check this
		// with function 6.
		try {
			startActivity(intent);
		} catch (ActivityNotFoundException e) {
			e.printStackTrace();
		}
	}

	public void show_circle_on_pattern(int cell) {
		patternScene.showCircle(cell);
	}

	public void coloredCircle() {
		patternScene.colorCircles();
	}

	public void clear_circle() {
		patternScene.clearCircles();
	}

	@Override
	public void onBackPressed() {
		// Back goes to the current scene instead of the default, so the activity does not close on
		// back.
		SceneManager.getInstance().getCurrentScene().onBackPressed();
	}

	@Override
	protected void onResume() {
		super.onResume();
		// The scene hooks run after the activity's own lifecycle call.
		SceneManager.getInstance().getCurrentScene().onResumeGame();
	}

	@Override
	protected void onPause() {
		super.onPause();
		SceneManager.getInstance().getCurrentScene().onPauseGame();
	}

	@Override
	protected void onDestroy() {
		// Unregistering here leaves no TIME_TICK receiver once the screen is closed, as a test
		// checks.
		super.onDestroy();
		BatteryInfo.getInstance().unRegisterService();
		TimeUpdation.getInstance().unRegisterService();
	}
}
