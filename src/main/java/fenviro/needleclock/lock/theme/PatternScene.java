/*
 * Builds the pattern screen and passes its down, move and up touches straight to ScannerScreen's
 * CanvasClass. ScannerScreen's show_circle_on_pattern, coloredCircle and clear_circle forward to
 * showCircle, colorCircles and clearCircles. The circles list holds exactly the circle sprites now
 * attached, so one clear removes them all. Only the home sprite is a registered touch area.
 */
package fenviro.needleclock.lock.theme;

import Manager.ResourceManager;
import Utils.Sprite_game;
import Utils.buttonClickHandler;

import java.util.ArrayList;

import org.andengine.entity.scene.IOnSceneTouchListener;
import org.andengine.entity.scene.Scene;
import org.andengine.entity.sprite.Sprite;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.texture.region.TextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

import sydatro.patternScreen;

/**
 * The 3x3 pattern: its touches go to CanvasClass, which tests the cells and checks the pattern;
 * the studs and circles sit on the cell centres that CanvasClass snaps its lines to.
 */
public class PatternScene extends MyScene implements IOnSceneTouchListener, buttonClickHandler {
	/**
	 * Cell centres in percent, columns of the width and rows of the height. Cell n sits in column
	 * n % 3 and row n / 3, so cell 7 is at 50% and 68%.
	 */
	static final float[] CELL_X = { 18, 50, 81 };
	static final float[] CELL_Y = { 30.5f, 49, 68 };
	ScannerScreen activity;
	TextureRegion[] regions;
	VertexBufferObjectManager vbom;
	ArrayList<Sprite> circles = new ArrayList<Sprite>();

	@Override
	public void onCreateScene() {
		activity = ResourceManager.getInstance().activity;
		regions = ResourceManager.getInstance().patternScreen;
		vbom = ResourceManager.getInstance().vbom;
		attachChild(new Sprite(0, 0, activity.getSize("w", 100), activity.getSize("h", 100), regions[patternScreen.BG_ID], vbom));
		// One 8%-wide stud on each of the nine cells, 0 to 8.
		for (int cell = 0; cell < 9; cell++)
			attachChild(onCell(cell, 8, patternScreen.STUD_ID));
		Sprite_game home = new Sprite_game(activity.getSize("w", 44), activity.getSize("h", 84), activity.getSize("w", 12),
				activity.getSize("w", 12), regions[patternScreen.HOME_ID], vbom, "home");
		attachChild(home);
		registerTouchArea(home);
		home.setButtonClickeHandler(this);
		setOnSceneTouchListener(this);
	}

	/** A square sprite of width percent of the screen width, centred on the cell. */
	private Sprite onCell(int cell, float percent, int region) {
		int side = activity.getSize("w", percent);
		// side / 2 is integer division: on a 1000 px wide screen a stud is 80 px, so cell 4's stud
		// starts at x 460.
		return new Sprite(activity.getSize("w", CELL_X[cell % 3]) - side / 2, activity.getSize("h", CELL_Y[cell / 3]) - side / 2,
				side, side, regions[region], vbom);
	}

	void showCircle(int cell) {
		// At 14% against the stud's 8%, the circle surrounds the stud. It is attached later, so it
		// draws on top.
		Sprite circle = onCell(cell, 14, patternScreen.CIRCLE_ID);
		circles.add(circle);
		attachChild(circle);
	}

	void colorCircles() {
		for (Sprite circle : circles)
			circle.setColor(1, 0, 0);
	}

	void clearCircles() {
		for (Sprite circle : circles)
			detachChild(circle);
		// Emptying the list after detaching keeps it equal to what is on screen, so the next
		// pattern starts with no circles.
		circles.clear();
	}

	@Override
	public boolean onSceneTouchEvent(Scene scene, TouchEvent event) {
		// Other actions, such as cancel, are ignored, and the touch is still reported as handled.
		if (event.getAction() == TouchEvent.ACTION_DOWN)
			activity.canvas.touchDown(event.getX(), event.getY());
		else if (event.getAction() == TouchEvent.ACTION_MOVE)
			activity.canvas.touchMove(event.getX(), event.getY());
		else if (event.getAction() == TouchEvent.ACTION_UP)
			activity.canvas.touchUp(event.getX(), event.getY());
		return true;
	}

	@Override
	public void clicked_currentScreen_down(String image, Sprite_game sprite, float x, float y) {
	}

	@Override
	public void clicked_currentScreen_move(String image, Sprite_game sprite, float x, float y) {
	}

	@Override
	public void clicked_currentScreen_up(String image, Sprite_game sprite, float x, float y) {
		// Only the release of the home button acts; its down and move are ignored.
		onBackPressed();
	}

	/** Back, and the home button, return to the lock scene. */
	@Override
	public void onBackPressed() {
		setScene(activity.lockScene);
	}

	@Override
	public void onResumeGame() {
	}

	@Override
	public void onPauseGame() {
	}
}
