/* Stand-in for AndEngine, which no registry serves: only the members this project calls, no GL. */
package org.andengine.extension.texturepacker.opengl.texture.util.texturepacker;

import org.andengine.opengl.texture.ITexture;
import org.andengine.opengl.texture.region.TextureRegion;

public class TexturePackerTextureRegion extends TextureRegion {
	private final int id;

	public TexturePackerTextureRegion(ITexture pTexture, int pX, int pY, int pWidth, int pHeight, int pId, String pSource) {
		// The position and source name are dropped here, unlike AndEngine, which keeps them.
		super(pTexture, pX, pY, pWidth, pHeight);
		id = pId;
	}

	public int getID() {
		return id;
	}
}
