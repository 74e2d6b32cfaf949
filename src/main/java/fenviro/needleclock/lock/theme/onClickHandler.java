package fenviro.needleclock.lock.theme;

//Interface uses for  onclick 

public interface onClickHandler {

	/**
	 * The position is the list row. Called when its checkbox is turned off, and clicked_checked
	 * when it is turned on.
	 */
	void clicked_nonChecked(int position);
	
	void clicked_checked(int position);
}
