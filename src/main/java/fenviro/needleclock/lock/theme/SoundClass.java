package fenviro.needleclock.lock.theme;

import Manager.ResourceManager;

import java.io.IOException;

import org.andengine.audio.music.Music;
import org.andengine.audio.music.MusicFactory;
import org.andengine.util.debug.Debug;

public class SoundClass {
	/**
	 * Created eagerly at class load, so getInstance never returns null.
	 */
	private static SoundClass instance = new SoundClass();
	
	public static SoundClass getInstance() {
		return instance;
	}
	
	public ResourceManager getResourceManger()
	{
		return ResourceManager.getInstance();	
	}
	
	Music collisionSound, crakingdoor, dooropening;
	
	public void load_game_sound()
	{
		// The base path is global to MusicFactory and affects later asset loads.
		MusicFactory.setAssetBasePath("sfx/");
		try 
		{
			collisionSound = MusicFactory.createMusicFromAsset(getResourceManger().activity.getMusicManager(), getResourceManger().activity, "collision.mp3");
		} 
		catch (IOException e) 
		{
			// On failure collisionSound stays null.
			Debug.e(e);
		}
	}
}
