/* Stand-in for AndEngine, which no registry serves: only the members this project calls, no GL. */
package org.andengine.opengl.texture.region;

import org.andengine.opengl.texture.ITexture;

public class TextureRegion implements ITextureRegion {
	private final ITexture texture;
	private final float width, height;

	public TextureRegion(ITexture pTexture, float pX, float pY, float pWidth, float pHeight) {
		// The x and y offsets are dropped here, unlike AndEngine, which keeps them for texture
		// coordinates.
		texture = pTexture;
		width = pWidth;
		height = pHeight;
	}

	@Override
	public ITexture getTexture() {
		return texture;
	}

	@Override
	public float getWidth() {
		return width;
	}

	@Override
	public float getHeight() {
		return height;
	}
}
