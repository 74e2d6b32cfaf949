/*
 * Shows each DrawerItem_Right as an icon row loaded from its resource id.
 */
package drawer;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;

import java.util.ArrayList;

/** Shows each right drawer item as an icon row; icon id 0 leaves the row empty. */
public class DrawerListAdapter_right extends ArrayAdapter<DrawerItem_Right> {

	public DrawerListAdapter_right(Context context, ArrayList<DrawerItem_Right> items) {
		super(context, 0, items);
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// The left adapter's row builder gives both drawers rows of the same height.
		ImageView row = DrawerListAdapter_left.row(getContext(), convertView);
		// setImageResource(0) clears the image.
		row.setImageResource(getItem(position).icon);
		return row;
	}
}
