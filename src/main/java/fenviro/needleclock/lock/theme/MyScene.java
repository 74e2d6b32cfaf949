package fenviro.needleclock.lock.theme;

import Manager.SceneManager;

import org.andengine.entity.scene.Scene;

/**
 * Base for scenes switched through SceneManager. Subclasses supply the lifecycle hooks.
 */
public abstract class MyScene extends Scene{
	// abstract method to create the scene
	public abstract void onCreateScene();
	// method to go back to previous scene
	public abstract void onBackPressed();
	// get called when game resumes
	public abstract void onResumeGame();
	// get called when game pauses
	public abstract void onPauseGame();

	public void setScene(MyScene scene)
	{
		SceneManager.getInstance().setScene(scene);
	}
}
