/* Stand-in for AndEngine, which no registry serves: only the members this project calls, no GL. */
package org.andengine.opengl.texture.region;

import org.andengine.opengl.texture.ITexture;

/** Frames of one texture; its size is that of the first frame. */
public class TiledTextureRegion implements ITextureRegion {
	private final ITexture texture;
	private final ITextureRegion[] tiles;

	public TiledTextureRegion(ITexture pTexture, ITextureRegion... pTextureRegions) {
		texture = pTexture;
		tiles = pTextureRegions;
	}

	public int getTileCount() {
		return tiles.length;
	}

	public ITextureRegion getTextureRegion(int pTileIndex) {
		return tiles[pTileIndex];
	}

	@Override
	public ITexture getTexture() {
		return texture;
	}

	@Override
	public float getWidth() {
		// Always the first tile in this stub, unlike AndEngine, which measures the current tile.
		return tiles[0].getWidth();
	}

	@Override
	public float getHeight() {
		return tiles[0].getHeight();
	}
}
