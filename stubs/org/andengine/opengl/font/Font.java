/* Stand-in for AndEngine, which no registry serves: only the members this project calls, no GL. */
package org.andengine.opengl.font;

import android.graphics.Typeface;

import org.andengine.opengl.texture.ITexture;

public class Font {
	private final ITexture texture;
	private final Typeface typeface;
	private final float size;

	public Font(ITexture pTexture, Typeface pTypeface, float pSize) {
		texture = pTexture;
		typeface = pTypeface;
		size = pSize;
	}

	public void load() {
		texture.load();
	}

	public Typeface getTypeface() {
		return typeface;
	}

	public float getSize() {
		return size;
	}
}
