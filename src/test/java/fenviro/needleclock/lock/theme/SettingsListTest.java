package fenviro.needleclock.lock.theme;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SettingsListTest {
	@Test
	public void listShowsEightRows() {
		ListClass list = Robolectric.buildActivity(ListClass.class).setup().get();
		ListView rows = (ListView) list.findViewById(R.id.list);
		assertEquals(8, rows.getAdapter().getCount());
		View row = rows.getAdapter().getView(0, null, rows);
		assertEquals("Enable Lock Screen", ((TextView) row.findViewById(R.id.txt)).getText().toString());
	}
}
