/* Stand-in for AndEngine, which no registry serves: only the members this project calls, no GL. */
package org.andengine.extension.texturepacker.opengl.texture.util.texturepacker;

import android.content.res.AssetManager;
import android.util.Xml;

import java.io.IOException;
import java.io.InputStream;

import org.andengine.opengl.texture.ITexture;
import org.andengine.opengl.texture.TextureManager;
import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlas;
import org.xmlpull.v1.XmlPullParser;

/** Reads a pack XML (a texture element with textureregion children) and opens its texture file. */
public class TexturePackLoader {
	private final TextureManager textureManager;
	private final String assetBasePath;

	public TexturePackLoader(TextureManager pTextureManager, String pAssetBasePath) {
		textureManager = pTextureManager;
		assetBasePath = pAssetBasePath;
	}

	public TexturePack loadFromAsset(AssetManager pAssetManager, String pAssetPath) throws IOException {
		InputStream in = pAssetManager.open(assetBasePath + pAssetPath);
		try {
			XmlPullParser parser = Xml.newPullParser();
			parser.setInput(in, null);
			ITexture texture = null;
			TexturePackTextureRegionLibrary library = new TexturePackTextureRegionLibrary();
			for (int event = parser.getEventType(); event != XmlPullParser.END_DOCUMENT; event = parser.next()) {
				if (event != XmlPullParser.START_TAG)
					continue;
				if (parser.getName().equals("texture")) {
					// The texture file is only opened and closed in this stub, so a missing file
					// still throws; AndEngine decodes its image into the texture.
					pAssetManager.open(assetBasePath + parser.getAttributeValue(null, "file")).close();
					texture = new BitmapTextureAtlas(textureManager, number(parser, "width"), number(parser, "height"), null);
				} else if (parser.getName().equals("textureregion")) {
					library.put(new TexturePackerTextureRegion(texture, number(parser, "x"), number(parser, "y"),
							number(parser, "width"), number(parser, "height"), number(parser, "id"), parser.getAttributeValue(null, "src")));
				}
			}
			return new TexturePack(texture, library);
		} catch (org.xmlpull.v1.XmlPullParserException e) {
			throw new IOException(e);
		} finally {
			in.close();
		}
	}

	private static int number(XmlPullParser pParser, String pName) {
		return Integer.parseInt(pParser.getAttributeValue(null, pName));
	}
}
