package fenviro.needleclock.lock.theme;

/**
 * Receives pattern touches in view coordinates from SetPassword.onTouch.
 */
public interface touch {
	public void touchDown(float x, float y);
	public void touchUp(float x, float y);
	public void touchMove(float x, float y);
}
