/* Stand-in for AndEngine, which no registry serves: only the members this project calls, no GL. */
package org.andengine.opengl.font;

import android.content.res.AssetManager;
import android.graphics.Typeface;

import org.andengine.opengl.texture.ITexture;

public class FontFactory {
	/** Opens the font file, so a missing one fails as on a phone. */
	public static Font createStrokeFromAsset(FontManager pFontManager, ITexture pTexture, AssetManager pAssetManager, String pAssetPath,
			float pSize, boolean pAntiAlias, int pColor, float pStrokeWidth, int pStrokeColor) {
		Typeface.createFromAsset(pAssetManager, pAssetPath);
		// Size, colours and stroke are ignored here, unlike AndEngine, which renders the glyphs
		// with them.
		return new Font(pTexture);
	}
}
