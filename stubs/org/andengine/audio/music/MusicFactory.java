/* Stand-in for AndEngine, which no registry serves: only the members this project calls, no GL. */
package org.andengine.audio.music;

import android.content.Context;

import java.io.IOException;

public class MusicFactory {
	private static String assetBasePath = "";

	public static void setAssetBasePath(String pAssetBasePath) {
		assetBasePath = pAssetBasePath;
	}

	/** Opens the sound file, so a missing one throws as on a phone. */
	public static Music createMusicFromAsset(MusicManager pMusicManager, Context pContext, String pAssetPath) throws IOException {
		pContext.getAssets().open(assetBasePath + pAssetPath).close();
		// Holds only the path, unlike AndEngine's Music, which wraps a player.
		return new Music(assetBasePath + pAssetPath);
	}
}
