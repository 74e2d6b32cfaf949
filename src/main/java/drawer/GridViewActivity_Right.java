/*
 * Reuses GridViewActivity's grid for the right drawer's functions, filled from an icon array
 * instead of the package query.
 */
package drawer;

import android.content.SharedPreferences;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * Grid of the function icons of DrawerMainClass.images, without labels; a tap saves that index
 * for the right drawer and closes.
 */
public class GridViewActivity_Right extends GridViewActivity {

	/**
	 * A DrawerMainClass is made here only to read its images array; the index saved is the
	 * position in that array.
	 */
	int images[] = new DrawerMainClass().images;

	@Override
	int loadItems() {
		return images.length;
	}

	@Override
	void showItem(int position, ImageView icon, TextView label) {
		// The label TextView is left unset.
		icon.setImageResource(images[position]);
	}

	@Override
	void saveItem(SharedPreferences preferences, int position) {
		// Same counter scheme as the left picker under its own keys: with totalSize 2 the pick
		// goes to position_of_items_right2 and totalSize becomes 3.
		int n = preferences.getInt("totalSize", 0);
		preferences.edit()
				.putInt("position_of_items_right" + n, position)
				.putInt("totalSize", n + 1)
				.commit();
	}
}
