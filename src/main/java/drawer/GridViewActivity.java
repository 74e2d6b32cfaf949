/*
 * Shows a grid of items and records the tapped one in the default shared preferences, then closes.
 * onCreate calls loadItems once to fix the count, the grid's adapter calls showItem for each
 * visible cell, and the click listener calls saveItem with that same position. A subclass
 * overrides these three hooks, and the state they share is whatever loadItems fills in, here the
 * apps list.
 */
package drawer;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ResolveInfo;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.List;

import fenviro.needleclock.lock.theme.R;

/**
 * Grid of the installed launchable apps; a tap saves that app for the left drawer and closes.
 * GridViewActivity_Right reuses this screen by overriding loadItems, showItem and saveItem.
 */
public class GridViewActivity extends Activity {

	/**
	 * Filled by loadItems; showItem and saveItem index it by grid position, so positions and list
	 * order must agree.
	 */
	List<ResolveInfo> apps;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.grid_view);
		// The count is read once, so apps installed while the grid is open do not appear until it
		// is reopened.
		final int count = loadItems();
		GridView grid = (GridView) findViewById(R.id.grid);
		grid.setAdapter(new BaseAdapter() {
			@Override
			public int getCount() {
				return count;
			}

			@Override
			public Object getItem(int position) {
				// Clicks work from the position, not from an item object, so no item needs to be
				// returned.
				return null;
			}

			@Override
			public long getItemId(int position) {
				return position;
			}

			@Override
			public View getView(int position, View convertView, ViewGroup parent) {
				if (convertView == null)
					convertView = getLayoutInflater().inflate(R.layout.grid_item, parent, false);
				showItem(position, (ImageView) convertView.findViewById(R.id.grid_icon),
						(TextView) convertView.findViewById(R.id.grid_text));
				return convertView;
			}
		});
		grid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				// Saving comes before finish so the entry is stored when the calling screen
				// resumes.
				saveItem(PreferenceManager.getDefaultSharedPreferences(GridViewActivity.this), position);
				finish();
			}
		});
	}

	/** Loads the grid's items and returns how many there are. */
	int loadItems() {
		// MAIN with LAUNCHER matches each app's launcher entry; an app with several such
		// activities appears once per activity.
		Intent main = new Intent(Intent.ACTION_MAIN, null);
		main.addCategory(Intent.CATEGORY_LAUNCHER);
		apps = getPackageManager().queryIntentActivities(main, 0);
		return apps.size();
	}

	void showItem(int position, ImageView icon, TextView label) {
		ResolveInfo app = apps.get(position);
		icon.setImageDrawable(app.loadIcon(getPackageManager()));
		label.setText(app.loadLabel(getPackageManager()));
	}

	/** Appends the app as "1" + package name, the format DrawerMainClass.drawer_code reads. */
	void saveItem(SharedPreferences preferences, int position) {
		// PoSsize is both the count and the next free index: with two entries saved, the new one
		// goes to list_of_selected_items2 and PoSsize becomes 3. Picking the same app twice stores
		// it twice. commit writes synchronously, so the value is on disk before finish.
		int n = preferences.getInt("PoSsize", 0);
		preferences.edit()
				.putString("list_of_selected_items" + n, "1" + apps.get(position).activityInfo.packageName)
				.putInt("PoSsize", n + 1)
				.commit();
	}
}
