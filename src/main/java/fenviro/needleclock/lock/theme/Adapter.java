/*
 * Builds the rows of a settings list: each row gets a title, an icon and a fixed subtitle chosen
 * by its position, and only the first two rows show a checkbox. Those two checkboxes start from
 * saved preference strings. Each check or uncheck sets the row's Model selected flag, then reports
 * the row position to the handler passed in as act.
 */
package fenviro.needleclock.lock.theme;

import android.app.Activity;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

public class Adapter extends ArrayAdapter<String> {
	private final Activity context;
	private final Integer[] imageId;
	private final String[] titles;
	onClickHandler clickCheckBox;
	SharedPreferences preferences;
	SharedPreferences.Editor prefEditor;
	onClickHandler click;
	private final List<Model> list;
	/**
	 * Holds the checkbox of whichever row getView built last; each call replaces it.
	 */
	protected CheckBox checkbox;
	List<String> subtitles;

	public Adapter(Activity context, String[] titles, Integer[] imageId,
			List<Model> list, ListClass act) {
		super(context, R.layout.list_single, titles);
		this.context = context;
		this.titles = titles;
		this.imageId = imageId;
		this.list = list;
		click = act;
		// Subtitles are matched to rows by index alone, so there are nine of them, and a row
		// position above 8 makes getView throw.
		subtitles = new ArrayList<String>();
		subtitles.add("Set as screen lock");
		subtitles.add("Enable/Disable");
		subtitles.add("Reset Pattern");
		subtitles.add("Enable/Disable");
		subtitles.add("Share with Friends and Family Members");
		subtitles.add("Rate this Application");
		subtitles.add(" ");
		subtitles.add(" ");
		subtitles.add(" ");

		preferences = PreferenceManager.getDefaultSharedPreferences(context);
		prefEditor = preferences.edit();
	}

	@Override
	public View getView(final int position, View view, ViewGroup parent) {

		LayoutInflater inflater = context.getLayoutInflater();
		View rowView = inflater.inflate(R.layout.list_single, null, true);
		TextView txtTitle = (TextView) rowView.findViewById(R.id.txt);
		ImageView imageView = (ImageView) rowView.findViewById(R.id.img);
		checkbox = (CheckBox) rowView.findViewById(R.id.check);

		TextView belowText = (TextView) rowView.findViewById(R.id.lowertext);
		// The listener is attached before the saved state is applied below, so any change
		// setChecked makes there also reaches the handler. It finds its Model through the checkbox
		// tag, which is set to this position's list entry further down.
		checkbox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(CompoundButton buttonView,
					boolean ischecked) {
				Model obj = (Model) buttonView.getTag();
				obj.setSelected(buttonView.isChecked());
				Log.e("", "" + position);
				if (obj.isSelected())
					click.clicked_checked(position);
				else
					click.clicked_nonChecked(position);
			}
		});

		belowText.setText(subtitles.get(position));
		// titles, imageId and list must each have at least as many entries as there are rows.
		txtTitle.setText(titles[position]);
		imageView.setImageResource(imageId[position]);
		checkbox.setTag(list.get(position));
		// Rows 0 and 1 are the only ones with a visible checkbox; the others stay hidden but keep
		// their layout space.
		checkbox.setVisibility(View.INVISIBLE);
		if (position == 0 || position == 1)
			checkbox.setVisibility(View.VISIBLE);

		if (position == 0) {
			// Only the exact string "Checked" ticks the box; a missing key reads as "notChecked",
			// and any other value also leaves it unticked.
			if (preferences.getString("lock_enable_disable", "notChecked")
					.equals("Checked"))
				checkbox.setChecked(true);
			else
				checkbox.setChecked(false);

		}

		if (position == 1) {
			if (preferences.getString("pattern_enable_disable", "notChecked")
					.equals("Checked"))
				checkbox.setChecked(true);
			else
				checkbox.setChecked(false);

		}

		return rowView;
	};
}
