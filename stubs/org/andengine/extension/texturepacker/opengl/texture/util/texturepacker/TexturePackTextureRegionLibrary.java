/* Stand-in for AndEngine, which no registry serves: only the members this project calls, no GL. */
package org.andengine.extension.texturepacker.opengl.texture.util.texturepacker;

import android.util.SparseArray;

public class TexturePackTextureRegionLibrary {
	private final SparseArray<TexturePackerTextureRegion> regions = new SparseArray<TexturePackerTextureRegion>();

	public void put(TexturePackerTextureRegion pRegion) {
		regions.put(pRegion.getID(), pRegion);
	}

	public TexturePackerTextureRegion get(int pId) {
		return regions.get(pId);
	}
}
