/*
 * Turns each DrawerItem into a fixed-height ImageView row through the shared row builder, which
 * the right drawer's adapter also uses.
 */
package drawer;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;

import java.util.ArrayList;

/** Shows each left drawer item as an icon row; a null icon leaves the row empty. */
public class DrawerListAdapter_left extends ArrayAdapter<DrawerItem> {

	public DrawerListAdapter_left(Context context, ArrayList<DrawerItem> items) {
		// Layout resource 0 is never inflated, because getView builds its own rows instead of
		// relying on ArrayAdapter's default view.
		super(context, 0, items);
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ImageView row = row(getContext(), convertView);
		// A null icon sets no drawable, which also clears the icon a recycled row still held.
		row.setImageDrawable(getItem(position).icon);
		return row;
	}

	/**
	 * Reuses convertView or makes a new icon row. Rows have a fixed height, so empty slots take
	 * the same space as filled ones. Also used by DrawerListAdapter_right.
	 */
	static ImageView row(Context context, View convertView) {
		if (convertView != null)
			return (ImageView) convertView;
		ImageView row = new ImageView(context);
		row.setLayoutParams(new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT,
				(int) (64 * context.getResources().getDisplayMetrics().density)));
		return row;
	}
}
