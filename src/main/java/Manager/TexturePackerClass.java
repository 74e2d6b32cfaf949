/*
 * Loads TexturePacker packs from assets and returns their regions, either as a plain array or
 * joined into one tiled region for animation. One eagerly created instance holds the activity,
 * engine, camera and vertex buffer manager, which initialize_resourceManager fills in. That call
 * must come before either loader, since both read the activity's texture manager and assets. Each
 * loader call parses the XML again and uploads a fresh texture.
 */
package Manager;

import org.andengine.engine.Engine;
import org.andengine.engine.camera.Camera;
import org.andengine.extension.texturepacker.opengl.texture.util.texturepacker.TexturePack;
import org.andengine.extension.texturepacker.opengl.texture.util.texturepacker.TexturePackLoader;
import org.andengine.extension.texturepacker.opengl.texture.util.texturepacker.TexturePackTextureRegionLibrary;
import org.andengine.extension.texturepacker.opengl.texture.util.texturepacker.TexturePackerTextureRegion;
import org.andengine.opengl.texture.region.TextureRegion;
import org.andengine.opengl.texture.region.TiledTextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

import fenviro.needleclock.lock.theme.ScannerScreen;

public class TexturePackerClass 
{
	public Engine engine;
	public ScannerScreen activity;
	public Camera camera;
	public VertexBufferObjectManager vbom;
	
	private static TexturePackerClass INSTANCE=new TexturePackerClass();
	private TexturePackerClass()
	{
		
	}
	
	public static TexturePackerClass getInstance()
	{
		if(INSTANCE==null)
		{
			INSTANCE=new TexturePackerClass();
		}
		return INSTANCE;
	}
	
	public void initialize_resourceManager(ScannerScreen activity)
	{
		this.activity=activity;
		this.engine=activity.getEngine();
		this.camera=engine.getCamera();
		this.vbom=engine.getVertexBufferObjectManager();
	}
	public Engine getGameEngine(){
		return TexturePackerClass.getInstance().engine;
	}
	
	public TextureRegion[] create_region(String Image_path,String xml,int[] imgIds)
	{
		TexturePackTextureRegionLibrary texturePackLibrary = null;
		TextureRegion[] regions=new TextureRegion[imgIds.length];
		try
		{
			// Image_path is the base path the loader uses for the pack's image, and xml is the
			// pack description read from assets.
			TexturePack packer=new TexturePackLoader(activity.getTextureManager(),Image_path).loadFromAsset(activity.getAssets(),xml);
			packer.loadTexture();		
			texturePackLibrary=packer.getTexturePackTextureRegionLibrary();	
		}
		catch(Exception e){e.printStackTrace();}
		for(int i=0;i<imgIds.length;i++)
		{
			// Regions are looked up by the id the pack gives each one, so imgIds {0,1,2} return
			// regions 0, 1 and 2 in that order.
			regions[i]=texturePackLibrary.get(imgIds[i]);
		}	
		return regions;		
	}
	public TiledTextureRegion getAnimatedTxtRegion(String Image_path,String xml,int[] imgIds)
	{
		TexturePackTextureRegionLibrary txtPkLibrary=null;
		TexturePack texturePack=null;
		try{
			texturePack=new TexturePackLoader(activity.getTextureManager(),Image_path).loadFromAsset(activity.getAssets(),xml);
			texturePack.loadTexture();
			txtPkLibrary=texturePack.getTexturePackTextureRegionLibrary();
		}catch(Exception e){e.printStackTrace();}
		TexturePackerTextureRegion[] txtPkRegion=new TexturePackerTextureRegion[imgIds.length];
			for(int i=0;i<txtPkRegion.length;i++){
				txtPkRegion[i]=txtPkLibrary.get(imgIds[i]);
			}
		// Every frame shares the pack's single texture, and tile i of the result is the region
		// whose id is imgIds[i].
		return new TiledTextureRegion(texturePack.getTexture(),txtPkRegion);
	}
	
	
	
}
