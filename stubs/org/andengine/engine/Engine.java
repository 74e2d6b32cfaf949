/* Stand-in for AndEngine, which no registry serves: only the members this project calls, no GL. */
package org.andengine.engine;

import android.view.MotionEvent;
import android.view.View;

import org.andengine.audio.music.MusicManager;
import org.andengine.engine.camera.Camera;
import org.andengine.engine.options.EngineOptions;
import org.andengine.entity.scene.Scene;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.font.FontManager;
import org.andengine.opengl.texture.TextureManager;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

public class Engine {
	private final Camera camera;
	private final VertexBufferObjectManager vertexBufferObjectManager = new VertexBufferObjectManager();
	private final TextureManager textureManager = new TextureManager();
	private final FontManager fontManager = new FontManager();
	private final MusicManager musicManager = new MusicManager();
	private Scene scene;

	public Engine(EngineOptions pEngineOptions) {
		// Only the camera is kept, unlike AndEngine, whose Engine holds the whole options object.
		camera = pEngineOptions.getCamera();
	}

	public Camera getCamera() {
		return camera;
	}

	public VertexBufferObjectManager getVertexBufferObjectManager() {
		return vertexBufferObjectManager;
	}

	public TextureManager getTextureManager() {
		return textureManager;
	}

	public FontManager getFontManager() {
		return fontManager;
	}

	public MusicManager getMusicManager() {
		return musicManager;
	}

	public void setScene(Scene pScene) {
		scene = pScene;
	}

	public Scene getScene() {
		return scene;
	}

	/** Scales the view touch to the camera and hands it to the scene. */
	public boolean onTouch(View pView, MotionEvent pEvent) {
		if (scene == null || pView.getWidth() == 0 || pView.getHeight() == 0)
			return false;
		float x = pEvent.getX() * camera.getWidth() / pView.getWidth();
		float y = pEvent.getY() * camera.getHeight() / pView.getHeight();
		// No HUD is offered the touch first, unlike AndEngine, which tries the camera's HUD before
		// the scene.
		return scene.onSceneTouchEvent(new TouchEvent(pEvent.getActionMasked(), x, y));
	}
}
