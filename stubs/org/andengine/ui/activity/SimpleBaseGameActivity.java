/* Stand-in for AndEngine, which no registry serves: only the members this project calls, no GL. */
package org.andengine.ui.activity;

import android.app.Activity;
import android.os.Bundle;

import org.andengine.audio.music.MusicManager;
import org.andengine.engine.Engine;
import org.andengine.engine.options.EngineOptions;
import org.andengine.entity.scene.Scene;
import org.andengine.opengl.font.FontManager;
import org.andengine.opengl.texture.TextureManager;
import org.andengine.opengl.view.RenderSurfaceView;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

/**
 * Runs the engine lifecycle itself, since no GL thread does here: options, content view,
 * resources, then the scene, all in onCreate.
 */
public abstract class SimpleBaseGameActivity extends Activity {
	protected Engine mEngine;
	protected RenderSurfaceView mRenderSurfaceView;

	public abstract EngineOptions onCreateEngineOptions();

	/** Puts mRenderSurfaceView, with mEngine as its renderer, on the screen. */
	protected abstract void onSetContentView();

	protected abstract void onCreateResources();

	protected abstract Scene onCreateScene();

	@Override
	protected void onCreate(Bundle pSavedInstanceState) {
		super.onCreate(pSavedInstanceState);
		mEngine = new Engine(onCreateEngineOptions());
		// This is abstract in this stub, so each subclass must build its view; AndEngine's
		// activity creates a RenderSurfaceView by default.
		onSetContentView();
		onCreateResources();
		mEngine.setScene(onCreateScene());
	}

	public Engine getEngine() {
		return mEngine;
	}

	public VertexBufferObjectManager getVertexBufferObjectManager() {
		return mEngine.getVertexBufferObjectManager();
	}

	public TextureManager getTextureManager() {
		return mEngine.getTextureManager();
	}

	public FontManager getFontManager() {
		return mEngine.getFontManager();
	}

	public MusicManager getMusicManager() {
		return mEngine.getMusicManager();
	}
}
