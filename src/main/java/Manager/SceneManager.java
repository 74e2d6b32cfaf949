/*
 * Tracks the scene currently shown on the engine, in an instance created on the first getInstance
 * call. The engine field is read from ResourceManager's activity when the instance is built, so
 * ResourceManager.prepareManager must have run before then.
 */
package Manager;

import org.andengine.engine.Engine;
import org.andengine.entity.scene.Scene;

import fenviro.needleclock.lock.theme.MyScene;

public class SceneManager 
{
	private MyScene currentScene;	
	private static SceneManager INSTANCE;
	private Engine engine=ResourceManager.getInstance().activity.getEngine();
	
	public void setScene(MyScene scene)
	{
		// The instance outlives a lock screen, so the engine is that of the current activity.
		engine=ResourceManager.getInstance().activity.getEngine();
		engine.setScene(scene);
		currentScene=scene;
	}
	public static SceneManager getInstance()
	{
		if(INSTANCE==null)
			{
				INSTANCE=new SceneManager();
			}
		return INSTANCE;
	}	
		public MyScene getCurrentScene()
		{
			return currentScene;
		}
		
		public MyScene getRequiredScene(Scene scene)
		{
			return currentScene;
		}

		/**
		 * Removes the child scene, modifiers, touch areas, update handlers and children from the
		 * given scene, which need not be the current one.
		 */
		public void clearCurrentScene(Scene scene)
		{
			scene.clearChildScene();
			scene.clearEntityModifiers();
			scene.clearTouchAreas();
			scene.clearUpdateHandlers();
			scene.detachChildren();
		}
}
