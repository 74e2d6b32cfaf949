/* Stand-in for AndEngine, which no registry serves: only the members this project calls, no GL. */
package org.andengine.input.touch;

import android.view.MotionEvent;

/** A touch in scene coordinates. */
public class TouchEvent {
	public static final int ACTION_DOWN = MotionEvent.ACTION_DOWN;
	public static final int ACTION_UP = MotionEvent.ACTION_UP;
	public static final int ACTION_MOVE = MotionEvent.ACTION_MOVE;

	private final int action;
	private final float x, y;

	public TouchEvent(int pAction, float pX, float pY) {
		action = pAction;
		x = pX;
		y = pY;
	}

	public int getAction() {
		return action;
	}

	public float getX() {
		return x;
	}

	public float getY() {
		return y;
	}
}
