/*
 * Tests FlashActivity's torch button against Robolectric's camera. The first tap sets torch mode
 * and swaps the button and screen backgrounds, and the second turns the flash off, restores the
 * button and finishes the activity. A nested shadow makes Camera.open throw, to check that the
 * activity still starts with cam null and a tap still changes the button image.
 */
package fenviro.needleclock.lock.theme;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.hardware.Camera;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@RunWith(RobolectricTestRunner.class)
public class TorchTest {
	@Test
	public void firstTapLightsTheTorchSecondRestoresAndCloses() {
		FlashActivity torch = Robolectric.buildActivity(FlashActivity.class).setup().get();
		// FlashActivity.cam holds the camera the activity opened; the test declares off and torch
		// as supported modes and starts from off, so that the activity sees torch as available.
		Camera.Parameters parameters = FlashActivity.cam.getParameters();
		shadowOf(parameters).setSupportedFlashModes(Camera.Parameters.FLASH_MODE_OFF, Camera.Parameters.FLASH_MODE_TORCH);
		parameters.setFlashMode(Camera.Parameters.FLASH_MODE_OFF);
		FlashActivity.cam.setParameters(parameters);
		View button = torch.findViewById(R.id.btn);

		button.performClick();
		assertEquals(Camera.Parameters.FLASH_MODE_TORCH, FlashActivity.cam.getParameters().getFlashMode());
		// getCreatedFromResId gives the drawable resource the background was loaded from.
		assertEquals(R.drawable.flash_on, shadowOf(button.getBackground()).getCreatedFromResId());
		assertEquals(R.drawable.flash_bg_on, shadowOf(torch.findViewById(R.id.myScreen).getBackground()).getCreatedFromResId());
		assertFalse(torch.isFinishing());

		button.performClick();
		assertEquals(Camera.Parameters.FLASH_MODE_OFF, FlashActivity.cam.getParameters().getFlashMode());
		assertEquals(R.drawable.flash_off, shadowOf(button.getBackground()).getCreatedFromResId());
		assertTrue(torch.isFinishing());
	}

	/** The run's camera: held by another app, so opening it fails as on a phone. */
	@Implements(Camera.class)
	public static class CameraInUse {
		@Implementation
		protected static Camera open() {
			throw new RuntimeException("Fail to connect to camera service");
		}
	}

	@Test
	@Config(shadows = CameraInUse.class)
	public void aCameraInUseLeavesTheScreenUpWithoutATorch() {
		FlashActivity torch = Robolectric.buildActivity(FlashActivity.class).setup().get();
		// The failed open leaves the static cam null, yet the tap must still swap the button image
		// without throwing.
		assertNull(FlashActivity.cam);
		View button = torch.findViewById(R.id.btn);
		button.performClick();
		assertEquals(R.drawable.flash_on, shadowOf(button.getBackground()).getCreatedFromResId());
	}
}
