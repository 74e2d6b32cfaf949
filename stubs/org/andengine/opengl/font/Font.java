/* Stand-in for AndEngine, which no registry serves: only the members this project calls, no GL. */
package org.andengine.opengl.font;

import org.andengine.opengl.texture.ITexture;

public class Font {
	private final ITexture texture;

	public Font(ITexture pTexture) {
		texture = pTexture;
	}

	public void load() {
		texture.load();
	}
}
