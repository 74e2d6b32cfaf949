/*
 * Keeps the engine, activity, camera and vertex buffer manager in one eagerly created instance,
 * and loads the lock screen's texture regions through TexturePackerClass. Call prepareManager
 * first, because it passes the activity to TexturePackerClass, which needs it to reach textures
 * and assets. load_resources then fills lockerScreen and chains into load_pattern_Assets for
 * patternScreen.
 */
package Manager;

import org.andengine.engine.Engine;
import org.andengine.engine.camera.Camera;
import org.andengine.opengl.texture.region.TextureRegion;
import org.andengine.opengl.texture.region.TiledTextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

import fenviro.needleclock.lock.theme.ScannerScreen;

public class ResourceManager 
{
	public Engine engine;
	public ScannerScreen activity;
	public TextureRegion[] lockerScreen;
	public TextureRegion[] patternScreen;
	public TextureRegion[] menuScreen;
	public TextureRegion[] dialogReg;
	public TiledTextureRegion battery;
	public TiledTextureRegion lock_Region;
	public VertexBufferObjectManager vbom;
	public Camera bndCamera;
	
	static final ResourceManager INSTANCE=new ResourceManager();
	public static ResourceManager getInstance()
	{
		return INSTANCE;
	}
	public void prepareManager(Engine engine, ScannerScreen activity,Camera bndCamera, VertexBufferObjectManager vbom)
	{
		getInstance().engine=engine;
		getInstance().activity=activity;
		getInstance().bndCamera=bndCamera;
		getInstance().vbom=vbom;
		// Without this step, create_region would have no activity from which to get the texture
		// manager and assets.
		TexturePackerClass.getInstance().initialize_resourceManager(activity);
	}
	public void onCreateResource()
	{
		load_resources();
	}
	
	
	public void load_resources()
	{
		// Ids 0 to 11 ask for the pack's first twelve regions by id, so lockerScreen[i] holds
		// region i of mainLock.xml.
		int[] Ids=new int[12];
		for(int i=0;i<Ids.length;i++)
		{	
			Ids[i]=i;
		}
		lockerScreen=TexturePackerClass.getInstance().create_region("gfx/lock/","mainLock.xml", Ids);
		load_pattern_Assets();
	}
	public void load_pattern_Assets()
	{
		int[] Ids=new int[4];
		for(int i=0;i<Ids.length;i++)
		{	
			Ids[i]=i;
		}
		patternScreen=TexturePackerClass.getInstance().create_region("gfx/lock/","patternScreen.xml", Ids);
	}
   
}
