/*
 * Builds the lock screen's two side drawers from saved preferences. The left drawer shows icons of
 * chosen installed apps and the right shows chosen built-in function icons; each is padded to four
 * rows and has a footer button that opens a picker activity. Call drawer_code after setContext,
 * once the activity's layout contains the drawer views, because it reads preferences, finds the
 * views and then builds both lists. Tapping a filled left row launches that app and closes the
 * drawer, and tapping a filled right row passes the saved index to the activity's open_function.
 */
package drawer;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.preference.PreferenceManager;
import android.support.v4.app.ActionBarDrawerToggle;
import android.support.v4.widget.DrawerLayout;
import android.util.Log;
import android.view.View;
import android.view.animation.Animation;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ListView;

import java.util.ArrayList;

import fenviro.needleclock.lock.theme.R;
import fenviro.needleclock.lock.theme.ScannerScreen;

public class DrawerMainClass {

	ScannerScreen context;
	ArrayList<DrawerItem> navDrawerItems;
	private ListView mDrawerList_Left;
	private ListView mDrawerList_Right;
	ArrayList<String> iiii = new ArrayList<String>();
	private DrawerLayout mDrawerLayout;
	private ActionBarDrawerToggle mDrawerToggle;
	DrawerListAdapter_left adapter;
	PackageManager pm;
	Drawable icon;
	ArrayList<String> bestelling = new ArrayList<String>();
	ArrayList<String> selectedItems = new ArrayList<String>();
	ArrayList<DrawerItem_Right> DrawerItems_Right = new ArrayList<DrawerItem_Right>();
	Button add_btn_left;
	Button add_btn_right;
	DrawerListAdapter_right adapterR;
	ArrayList<Integer> selected_icons = new ArrayList<Integer>();
	Animation anim;
	/**
	 * Icons for the right drawer, indexed by the numbers stored under position_of_items_right, so
	 * stored values must lie between 0 and 9.
	 */
	int images[] = {R.drawable.sms, R.drawable.camera, R.drawable.calender,
			R.drawable.settings, R.drawable.gallery, R.drawable.call,
			R.drawable.calculator, R.drawable.flashlight, R.drawable.profile,
			R.drawable.media};
	
	Resources res;
	public void setContext(ScannerScreen context){
		this.context = context;
	}
	
	public void drawer_code()
	{
		preferences = PreferenceManager.getDefaultSharedPreferences(context);
		prefEditor = preferences.edit();
		// PoSsize counts the left entries saved under keys list_of_selected_items0, 1 and so on.
		// With nothing saved the count is 0 and the list stays empty.
		int size = preferences.getInt("PoSsize", 0);
		for (int i = 0; i < size; i++) {
			selectedItems.add(preferences
					.getString("list_of_selected_items" + i,
							"null"));
		}
		// totalSize counts the right-drawer indices saved under position_of_items_right0, 1 and so
		// on.
		int total = preferences.getInt("totalSize", 0);
		for (int i = 0; i < total; i++) {
			selected_icons.add(preferences.getInt(
					"position_of_items_right" + i, -1));
			}
		Log.e("", "total= "+selected_icons);
		pm = context.getPackageManager();
		mDrawerLayout = (DrawerLayout) context.findViewById(R.id.drawer_layout);
		// A transparent scrim leaves the lock screen behind an open drawer undimmed.
		mDrawerLayout.setScrimColor(Color.TRANSPARENT);
		
		// Both drawers are built only after preferences are read, because they fill their rows
		// from selectedItems and selected_icons.
		Left_Drawer();
		Right_Drawer();
		mDrawerToggle = new ActionBarDrawerToggle(context, mDrawerLayout,
				R.drawable.ic_drawer, R.string.app_name, R.string.app_name) {
			@Override
			@SuppressLint("NewApi")
			public void onDrawerClosed(View view) {
				context.invalidateOptionsMenu();
			}

			@Override
			@SuppressLint("NewApi")
			public void onDrawerOpened(View drawerView) {
				context.invalidateOptionsMenu();
			}
		};
		// Registering the toggle as the drawer listener makes opening or closing either drawer
		// refresh the options menu.
		mDrawerLayout.setDrawerListener(mDrawerToggle);

	}

	public void Left_Drawer()
	{
		mDrawerList_Left = (ListView) context.findViewById(R.id.list_slidermenu_L);

			add_btn_left = new Button(context);
			// The footer is added before setAdapter, which older ListView versions require, and it
			// sits below the item rows.
			mDrawerList_Left.addFooterView(add_btn_left);
			add_btn_left.setOnClickListener(new View.OnClickListener(){
				@Override
				public void onClick(View v) {
					Intent addItems = new Intent(context,GridViewActivity.class);
					context.startActivity(addItems);
					
				}
			});
			add_btn_left.setBackgroundResource(R.drawable.add_btn_l);
			add_btn_left.setLayoutParams(new AbsListView.LayoutParams(AbsListView.LayoutParams.WRAP_CONTENT,AbsListView.LayoutParams.WRAP_CONTENT));
			
		navDrawerItems = new ArrayList<DrawerItem>();
		
		show_selected_items_in_drawer_left();
		// setting the nav drawer list adapter
		mDrawerList_Left.setOnItemClickListener(new SlideMenuClickListener_left());
		adapter = new DrawerListAdapter_left(context, navDrawerItems);
		mDrawerList_Left.setAdapter(adapter);
		
	}
	
	@SuppressLint("NewApi") 
	public void Right_Drawer()
	{

		mDrawerList_Right = (ListView) context.findViewById(R.id.list_slidermenu_R);
		mDrawerList_Right.setVerticalFadingEdgeEnabled(false);
		add_btn_right = new Button(context);
		mDrawerList_Right.addFooterView(add_btn_right);
		add_btn_right.setOnClickListener(new View.OnClickListener(){
			@Override
			public void onClick(View v) {
				Intent addItems = new Intent(context,GridViewActivity_Right.class);
				context.startActivity(addItems);
			}
		});
		add_btn_right.setBackgroundResource(R.drawable.add_btn_r);
		add_btn_right.setLayoutParams(new AbsListView.LayoutParams(AbsListView.LayoutParams.WRAP_CONTENT,AbsListView.LayoutParams.WRAP_CONTENT));

		show_selected_items_in_drawer_right();
	
		// setting the nav drawer list adapter
		mDrawerList_Right.setOnItemClickListener(new SlideMenuClickListener_Right());
		adapterR = new DrawerListAdapter_right(context, DrawerItems_Right);
		mDrawerList_Right.setAdapter(adapterR);
	}
	
	public void show_selected_items_in_drawer_left()
	{
		for(int k=0;k < selectedItems.size();k++)
		{
			 try {
				// Stored entries have one leading character before the package name. A package no
				// longer installed keeps its row as an empty slot, so rows stay in saved order.
				navDrawerItems.add(new DrawerItem(null,pm.getApplicationIcon(selectedItems.get(k).substring(1))));
			} catch (PackageManager.NameNotFoundException e) {
				e.printStackTrace();
				navDrawerItems.add(new DrawerItem(null, icon));
			}
		}
		// fill the remaining slots up to four with empty items
		for(int i=0; i<4-(selectedItems.size());i++)
		{
			// With three saved apps this adds one empty row, and with four or more it adds none,
			// so the list always has at least four rows.
			navDrawerItems.add(new DrawerItem(null, icon));	
		}
		
	}
	
	public void show_selected_items_in_drawer_right()
	{
		Log.e("", "ssss "+selected_icons.size());
		for(int k=0 ;k<selected_icons.size();k++)
		{
			// Each saved index selects its icon from images, so a stored 1 shows the camera icon.
			DrawerItems_Right.add(new DrawerItem_Right(null,images[selected_icons.get(k)]));
		}
		// fill the remaining slots up to four with empty items
		for(int i=0; i<4-(selected_icons.size());i++)
		{
			// Empty right rows carry resource id 0 in place of an icon.
			DrawerItems_Right.add(new DrawerItem_Right(null,0));	
		}
		
	}
	private class SlideMenuClickListener_left implements
			ListView.OnItemClickListener {
		@Override
		public void onItemClick(AdapterView<?> parent, View view, int position,
				long id) {
			// display view for selected nav drawer item
			displayView_left(position);
		}

	}

	private class SlideMenuClickListener_Right implements
			ListView.OnItemClickListener {
		@Override
		public void onItemClick(AdapterView<?> parent, View view, int position,
				long id) {
			// display view for selected nav drawer item
			displayView_right(position);
		}

	}
	
	private void displayView_left(int position) 
	{
		Log.e("", position + "  " + selectedItems.size());
		// Padding rows sit at or past the saved count, so tapping them does nothing; the footer
		// button handles its own click.
		if (position < selectedItems.size()) {
			Intent launchIntent = context.getPackageManager()
					.getLaunchIntentForPackage(selectedItems.get(position).substring(1));
			if (launchIntent != null) {
				context.startActivity(launchIntent);
			}
			// update selected item, then close the drawer
			mDrawerList_Left.setItemChecked(position, true);
			mDrawerList_Left.setSelection(position);
			mDrawerLayout.closeDrawer(mDrawerList_Left);
		} 
		
	}

	SharedPreferences preferences;
	SharedPreferences.Editor prefEditor;

	private void displayView_right(int position) {
		if (selected_icons.size() > 0) {
			if (position < selected_icons.size()) {
				// Passes the stored images index rather than the row position, so the activity
				// acts on the function the row shows.
				context.open_function(selected_icons.get(position));
			}	
		}
		
		
	}

}
