/* Stand-in for AndEngine, which no registry serves: only the members this project calls, no GL. */
package org.andengine.opengl.texture;

public class TextureOptions {
	public static final TextureOptions BILINEAR_PREMULTIPLYALPHA = new TextureOptions();
}
