/*
 * Robolectric tests for engine helpers used through a started lock screen: pack regions by id,
 * SceneManager's current scene, entity modifiers from GameAnimation_and_Effects and the loaded
 * sound clip. start runs before each test so the engine, texture manager and singletons are ready.
 */
package fenviro.needleclock.lock.theme;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import Manager.ResourceManager;
import Manager.SceneManager;
import Manager.TexturePackerClass;

import org.andengine.entity.sprite.Sprite;
import org.andengine.extension.texturepacker.opengl.texture.util.texturepacker.TexturePackerTextureRegion;
import org.andengine.opengl.texture.region.TextureRegion;
import org.andengine.opengl.texture.region.TiledTextureRegion;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class EnginePartsTest {
	ScannerScreen lock;

	@Before
	public void start() {
		new LockScreenTest().battery();
		lock = LockScreenTest.start();
	}

	static int id(Object region) {
		// The cast exposes the region's id in its pack.
		return ((TexturePackerTextureRegion) region).getID();
	}

	@Test
	public void packRegionsComeByIdInTheOrderAsked() {
		// Ids 11, 0 and 6 come back in the order asked, not sorted.
		TextureRegion[] regions = TexturePackerClass.getInstance().create_region("gfx/lock/", "mainLock.xml", new int[] { 11, 0, 6 });
		assertEquals(11, id(regions[0]));
		assertEquals(0, id(regions[1]));
		assertEquals(6, id(regions[2]));
		TiledTextureRegion tiled = TexturePackerClass.getInstance().getAnimatedTxtRegion("gfx/lock/", "patternScreen.xml", new int[] { 3, 1 });
		assertEquals(2, tiled.getTileCount());
		assertEquals(3, id(tiled.getTextureRegion(0)));
		assertEquals(1, id(tiled.getTextureRegion(1)));
		// Building a tiled region also loads its texture.
		assertTrue(lock.getTextureManager().isLoaded(tiled.getTexture()));
		// The first twelve lockerScreen entries have their index as their pack id, so mainLock ids
		// index the array directly.
		for (int i = 0; i < 12; i++)
			assertEquals(i, id(ResourceManager.getInstance().lockerScreen[i]));
	}

	@Test
	public void sceneManagerSetsReturnsAndClearsScenes() {
		SceneManager.getInstance().setScene(lock.patternScene);
		assertTrue(SceneManager.getInstance().getCurrentScene() == lock.patternScene);
		assertTrue(lock.getEngine().getScene() == lock.patternScene);
		// Clearing removes the scene's children but leaves it as the engine's scene.
		SceneManager.getInstance().clearCurrentScene(lock.patternScene);
		assertEquals(0, lock.patternScene.getChildCount());
		assertTrue(lock.getEngine().getScene() == lock.patternScene);
	}

	@Test
	public void effectsAreRegisteredOnTheEntityGiven() {
		Sprite sprite = lock.clock_needle;
		// Clearing first means the count of 3 is one modifier per effect call.
		sprite.clearEntityModifiers();
		GameAnimation_and_Effects effects = new GameAnimation_and_Effects();
		effects.rotation_scalling(sprite, 3, 2);
		effects.scale_in(sprite);
		effects.shake_rotate(sprite);
		assertEquals(3, sprite.getEntityModifierCount());
	}

	@Test
	public void soundLoadsTheCollisionClip() {
		assertEquals("sfx/collision.mp3", SoundClass.getInstance().collisionSound.getAssetPath());
	}
}
