package fenviro.needleclock.lock.theme;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.hardware.Camera;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TorchTest {
	@Test
	public void firstTapLightsTheTorchSecondRestoresAndCloses() {
		FlashActivity torch = Robolectric.buildActivity(FlashActivity.class).setup().get();
		Camera.Parameters parameters = FlashActivity.cam.getParameters();
		shadowOf(parameters).setSupportedFlashModes(Camera.Parameters.FLASH_MODE_OFF, Camera.Parameters.FLASH_MODE_TORCH);
		parameters.setFlashMode(Camera.Parameters.FLASH_MODE_OFF);
		FlashActivity.cam.setParameters(parameters);
		View button = torch.findViewById(R.id.btn);

		button.performClick();
		assertEquals(Camera.Parameters.FLASH_MODE_TORCH, FlashActivity.cam.getParameters().getFlashMode());
		assertEquals(R.drawable.flash_on, shadowOf(button.getBackground()).getCreatedFromResId());
		assertEquals(R.drawable.flash_bg_on, shadowOf(torch.findViewById(R.id.myScreen).getBackground()).getCreatedFromResId());
		assertFalse(torch.isFinishing());

		button.performClick();
		assertEquals(Camera.Parameters.FLASH_MODE_OFF, FlashActivity.cam.getParameters().getFlashMode());
		assertEquals(R.drawable.flash_off, shadowOf(button.getBackground()).getCreatedFromResId());
		assertTrue(torch.isFinishing());
	}
}
