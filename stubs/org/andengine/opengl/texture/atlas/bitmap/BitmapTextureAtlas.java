/* Stand-in for AndEngine, which no registry serves: only the members this project calls, no GL. */
package org.andengine.opengl.texture.atlas.bitmap;

import org.andengine.opengl.texture.ITexture;
import org.andengine.opengl.texture.TextureManager;
import org.andengine.opengl.texture.TextureOptions;

public class BitmapTextureAtlas implements ITexture {
	private final TextureManager textureManager;

	public BitmapTextureAtlas(TextureManager pTextureManager, int pWidth, int pHeight, TextureOptions pTextureOptions) {
		// Width, height and options are dropped here, unlike AndEngine, which keeps them for the
		// atlas.
		textureManager = pTextureManager;
	}

	@Override
	public void load() {
		textureManager.loadTexture(this);
	}
}
