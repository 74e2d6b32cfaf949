package drawer;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import java.util.ArrayList;

/** Shows each right drawer item as an icon row; icon id 0 leaves the row empty. */
public class DrawerListAdapter_right extends BaseAdapter {

	Context context;
	ArrayList<DrawerItem_Right> items;

	public DrawerListAdapter_right(Context context, ArrayList<DrawerItem_Right> items) {
		this.context = context;
		this.items = items;
	}

	@Override
	public int getCount() {
		return items.size();
	}

	@Override
	public Object getItem(int position) {
		return items.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ImageView row = DrawerListAdapter_left.row(context, convertView);
		// setImageResource(0) clears the image.
		row.setImageResource(items.get(position).icon);
		return row;
	}
}
