/* Stand-in for AndEngine, which no registry serves: only the members this project calls, no GL. */
package org.andengine.engine.camera;

public class Camera {
	private final float width, height;

	/**
	 * Drops pX and pY, unlike AndEngine's offset camera.
	 */
	public Camera(float pX, float pY, float pWidth, float pHeight) {
		width = pWidth;
		height = pHeight;
	}

	public float getWidth() {
		return width;
	}

	public float getHeight() {
		return height;
	}
}
