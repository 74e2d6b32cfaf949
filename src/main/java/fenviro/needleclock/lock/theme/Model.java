/*
 * A name with a selected flag that starts false and is changed only through setSelected.
 */
package fenviro.needleclock.lock.theme;

/**
 * One settings row's checkbox state, kept as the row's checkbox tag by Adapter.
 */
public class Model {
	String name;
	private boolean selected;

	public Model(String name) {
		this.name = name;
	}

	public boolean isSelected() {
		return selected;
	}

	public void setSelected(boolean selected) {
		this.selected = selected;
	}
}
