/*
 * Builds the lock scene's sprites from the lockerScreen regions, placed in percents of the screen
 * through ScannerScreen.getSize, and turns button touches into actions. Each quick-launch sprite
 * is named after its FUNCTIONS entry, which clicked_currentScreen_up turns back into an index for
 * ScannerScreen.open_function. The slider sprite is dragged by clicked_currentScreen_move from the
 * offset stored on down. onCreateScene reads the activity and regions from ResourceManager, so it
 * must run after that is prepared. It must also run before ScannerScreen.setBatteryInfo, which
 * uses indicatorLed and batteryText.
 */
package fenviro.needleclock.lock.theme;

import Manager.ResourceManager;
import Utils.Sprite_game;
import Utils.buttonClickHandler;

import java.util.Arrays;

import org.andengine.entity.sprite.Sprite;
import org.andengine.entity.text.Text;
import org.andengine.entity.text.TextOptions;
import org.andengine.opengl.texture.region.TextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;
import org.andengine.util.HorizontalAlign;

import sydatro.mainLock;

/**
 * The clock with its needle, the battery, the quick-launch icons and the slider that unlocks.
 */
public class LockScene extends MyScene implements buttonClickHandler {
	/** Names of DrawerMainClass.images in order, so a quick-launch icon's index is its function. */
	static final String[] FUNCTIONS = { "sms", "camera", "calendar", "settings", "gallery", "call" };
	/**
	 * The owning activity, taken from ResourceManager; every size call goes through it.
	 */
	ScannerScreen activity;
	Sprite indicatorLed;
	Text batteryText;
	Sprite_game sliderBtn;
	/**
	 * sliderStart and sliderEnd bound the slider button's x. grabX is the finger's x within the
	 * button on down.
	 */
	float sliderStart, sliderEnd, grabX;

	@Override
	public void onCreateScene() {
		activity = ResourceManager.getInstance().activity;
		TextureRegion[] regions = ResourceManager.getInstance().lockerScreen;
		VertexBufferObjectManager vbom = ResourceManager.getInstance().vbom;
		// Full-screen background, 100% of width and height.
		attachChild(new Sprite(0, 0, size("w", 100), size("h", 100), regions[mainLock.BG_ID], vbom));
		// Using the width percent for both sides keeps the icon square on any screen shape; the
		// same holds for the LED and the quick-launch icons.
		attachChild(new Sprite(size("w", 44), size("h", 4), size("w", 12), size("w", 12), regions[mainLock.LOCK_ID], vbom));
		indicatorLed = new Sprite(size("w", 6), size("h", 5), size("w", 4), size("w", 4), regions[mainLock.INDICATORLED_ID], vbom);
		attachChild(indicatorLed);
		batteryText = new Text(size("w", 12), size("h", 4), AppFont.getInstance().battery, "100%",
				new TextOptions(HorizontalAlign.LEFT), vbom);
		attachChild(batteryText);

		// The y is 40% of the height minus the needle's own 30%-of-width length, so its lower end
		// sits at 40% of the screen height.
		activity.clock_needle = new Sprite(size("w", 48), size("h", 40) - size("w", 30), size("w", 4), size("w", 30),
				regions[mainLock.NEEDLE_ID], vbom);
		attachChild(activity.clock_needle);
		AppFont.getInstance().creat_font_for_date_time(this, vbom);
		attachChild(AppFont.getInstance().myTime);
		attachChild(AppFont.getInstance().AM_PM_text);
		// The minutes text is a child of the needle, not of the scene, so it moves with it; the
		// tests expect its rotation to cancel the needle's.
		activity.clock_needle.attachChild(AppFont.getInstance().minutes);

		int[] icons = { mainLock.SMS_ID, mainLock.CAMERA_ID, mainLock.SETTING_ID, mainLock.GALLERY_ID, mainLock.CALL_ID };
		// functions[i] is the FUNCTIONS index for icons[i]; calendar (2) has no quick-launch icon,
		// so i = 2 is the settings icon with function 3.
		int[] functions = { 0, 1, 3, 4, 5 };
		// Icons start at 6%, 25%, 44%, 63% and 82% of the width, each 12% wide, so the last one
		// ends at 94%.
		for (int i = 0; i < icons.length; i++)
			addButton(new Sprite_game(size("w", 6 + 19 * i), size("h", 78), size("w", 12), size("w", 12), regions[icons[i]], vbom,
					FUNCTIONS[functions[i]]));

		sliderStart = size("w", 10);
		// 74 = 10 + 80 - 16: at this x the 16%-wide button's right edge meets the right edge of
		// the 80%-wide track that starts at 10%.
		sliderEnd = size("w", 74);
		attachChild(new Sprite(sliderStart, size("h", 88), size("w", 80), size("h", 8), regions[mainLock.SLIDER_ID], vbom));
		// The hint image is attached but never registered, so it takes no touches.
		attachChild(new Sprite(size("w", 40), size("h", 89), size("w", 20), size("h", 6), regions[mainLock.SLIDER_TOUCH_IMAGE_ID], vbom));
		sliderBtn = new Sprite_game(sliderStart, size("h", 88), size("w", 16), size("h", 8), regions[mainLock.SLIDER_BTN_ID], vbom, "slider");
		addButton(sliderBtn);
		// The button keeps the finger's touches after a down on it, even where the finger outruns it.
		setTouchAreaBindingOnActionDownEnabled(true);
		// Runs after the clock texts exist and are attached, since it fills them.
		AppFont.getInstance().setTime();
	}

	/**
	 * Each button is attached to draw, registered so the scene delivers its touches, and given
	 * this scene as its handler.
	 */
	private void addButton(Sprite_game button) {
		attachChild(button);
		registerTouchArea(button);
		button.setButtonClickeHandler(this);
	}

	private int size(String kind, float percent) {
		return activity.getSize(kind, percent);
	}

	@Override
	public void clicked_currentScreen_down(String image, Sprite_game sprite, float x, float y) {
		// Stored for every button but read only for the slider.
		grabX = x;
	}

	@Override
	public void clicked_currentScreen_move(String image, Sprite_game sprite, float x, float y) {
		if (sprite == sliderBtn)
			sliderBtn.setX(Math.max(sliderStart, Math.min(sliderEnd, sliderBtn.getX() + x - grabX)));
	}

	/** A quick-launch icon runs its function; the slider unlocks at the far end, else goes back. */
	@Override
	public void clicked_currentScreen_up(String image, Sprite_game sprite, float x, float y) {
		if (sprite != sliderBtn) {
			// image is the name the sprite was built with, so its FUNCTIONS index is the function
			// number, for example "settings" gives 3.
			activity.open_function(Arrays.asList(FUNCTIONS).indexOf(image));
			return;
		}
		// Read before the reset below moves the button back. Because moves are clamped, only a
		// button pushed all the way to sliderEnd counts.
		boolean atEnd = sliderBtn.getX() >= sliderEnd;
		sliderBtn.setX(sliderStart);
		if (atEnd)
			activity.slideUnlock();
	}

	/**
	 * Left empty so back does nothing on the lock scene; the tests expect the activity not to
	 * finish.
	 */
	@Override
	public void onBackPressed() {
	}

	@Override
	public void onResumeGame() {
		// Refreshes the clock, which may have changed while the activity was paused.
		AppFont.getInstance().setTime();
	}

	@Override
	public void onPauseGame() {
	}
}
