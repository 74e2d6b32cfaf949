/*
 * Holds one right drawer row's title and icon resource id for DrawerListAdapter_right.
 */
package drawer;

/** One row of the right drawer; icon is a drawable resource id, 0 marks an empty slot. */
public class DrawerItem_Right {

	String title;
	int icon;

	public DrawerItem_Right(String title, int icon) {
		this.title = title;
		this.icon = icon;
	}
}
