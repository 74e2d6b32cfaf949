package sydatro;

/**
  * IDs of the main lock screen's skin elements
  */
public interface mainLock {
	/**
	 * IDs run 0 to 11 without gaps and reuse patternScreen's values, so never mix screens.
	 */
	int BG_ID = 0;
	int CALL_ID = 1;
	int CAMERA_ID = 2;
	int GALLERY_ID = 3;
	int INDICATORLED_ID = 4;
	int LOCK_ID = 5;
	int NEEDLE_ID = 6;
	int SETTING_ID = 7;
	int SLIDER_ID = 8;
	int SLIDER_BTN_ID = 9;
	int SLIDER_TOUCH_IMAGE_ID = 10;
	int SMS_ID = 11;
}
