/* Stand-in for AndEngine, which no registry serves: only the members this project calls, no GL. */
package org.andengine.opengl.texture;

import java.util.ArrayList;
import java.util.List;

/** Keeps the textures that were loaded, as the real one keeps those it uploads. */
public class TextureManager {
	private final List<ITexture> loaded = new ArrayList<ITexture>();

	public void loadTexture(ITexture pTexture) {
		// A texture counts as loaded at once here, unlike AndEngine, which queues it for upload on
		// the GL thread.
		if (!loaded.contains(pTexture))
			loaded.add(pTexture);
	}

	public boolean isLoaded(ITexture pTexture) {
		return loaded.contains(pTexture);
	}
}
