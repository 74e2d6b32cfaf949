/*
 * Holds one left drawer row's title and drawable; DrawerListAdapter_left shows only the icon.
 */
package drawer;

import android.graphics.drawable.Drawable;

/** One row of the left drawer; a null icon marks an empty slot. */
public class DrawerItem {

	String title;
	Drawable icon;

	public DrawerItem(String title, Drawable icon) {
		this.title = title;
		this.icon = icon;
	}
}
