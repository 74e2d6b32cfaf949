package fenviro.needleclock.lock.theme;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.provider.Settings;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.RelativeLayout.LayoutParams;
import android.widget.Toast;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.doubleclick.PublisherAdRequest;
import com.google.android.gms.ads.doubleclick.PublisherInterstitialAd;

import java.util.ArrayList;
import java.util.List;

/**
 * Settings list screen. It passes itself to the adapter as onClickHandler to receive checkbox
 * toggles.
 */
public class ListClass extends Activity implements onClickHandler{
	/**
	 * Row meaning is positional. The index checks in onItemClick and in the click callbacks must
	 * follow this order.
	 */
	String[] titles = {"Enable Lock Screen" ,
					"Enable Pattern" ,
					"Reset Pattern",
					"Enable GPS for Weather",
					"Share",
					"Rate Us",
					"More Apps",
					" "} ;
	
		/**
		 * Holds one entry per label. titles, imageId and getModel all have eight entries.
		 */
		Integer[] imageId = {0,0,0,0,0,0, 0,0} ;
		ListView list;
		SharedPreferences preferences;
  	    SharedPreferences.Editor prefEditor;
  	    AdView adViewAdMobBanner;
  		RelativeLayout AdMobLayout;
  		PublisherInterstitialAd adMobInterstitial;
  	    
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// requestWindowFeature must come before setContentView, or Android throws.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.list_main);
  		preferences = PreferenceManager.getDefaultSharedPreferences(this);
  		prefEditor = preferences.edit();
  		
  		// Must run after setContentView, because it looks up R.id.addMob in the inflated layout.
  		load_ad_mob_latest();
  		admob_interstial();
  		
		// Make full screen
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,  WindowManager.LayoutParams.FLAG_FULLSCREEN);
			
		Adapter adapter = new Adapter(ListClass.this, titles, imageId, getModel(), this);
		list=(ListView) findViewById(R.id.list);
		list.setDividerHeight(30);
		list.setAdapter(adapter);
		list.setOnItemClickListener(new OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
				
				// Rows 0 and 1 change only through clicked_checked and clicked_nonChecked. Row 7
				// is blank and has no action.
				if(position==2)
				{
					Intent intentSetPass = new Intent(ListClass.this, SetPassword.class);
					startActivity(intentSetPass);
				}
				else if(position==3)
				{
					dialogGPS();
				}
				else if(position==4)
				{
					// Share has no action
				}
				else if(position==5)
				{
					// Uses the market: scheme to open this package's store listing.
					String myUrl = "market://details?id="+getResources().getString(R.string.AppPackage);
					startActivity(new Intent(Intent.ACTION_VIEW,Uri.parse(myUrl)));
				}else if(position==6)
				{
					String url = getResources().getString(R.string.TriBizzStoreLink);
					Intent i = new Intent(Intent.ACTION_VIEW);
					i.setData(Uri.parse(url));
					startActivity(i);
				}
			}
		}); 
	}
	
	
	public void dialogGPS()
	{
		LocationManager lm = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
		 
		boolean gps_enabled = false;
		boolean network_enabled = false;
		 
		gps_enabled = lm.isProviderEnabled(LocationManager.GPS_PROVIDER);
		network_enabled = lm.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
		 
		// The toast appears only when both GPS and network providers are on. If either is off, the
		// dialog asks the user to enable them.
		if(gps_enabled && network_enabled)
		{
			Toast.makeText(getApplicationContext(), "Location Service is Active", Toast.LENGTH_SHORT).show();
		}else
		{
			AlertDialog.Builder dialogBuilderGPS = new AlertDialog.Builder(this);
			dialogBuilderGPS.setTitle("Location Services Not Active");
			dialogBuilderGPS.setMessage("Please enable Location Services and GPS") ;
			dialogBuilderGPS.setPositiveButton("OK", new DialogInterface.OnClickListener() {
				@Override
				public void onClick(DialogInterface dialogInterface, int i) {
					// Show location settings when the user acknowledges the alert dialog
					Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
					startActivity(intent);
				}
			});
			Dialog alertDialog = dialogBuilderGPS.create();
			// Tapping outside does not dismiss it, so the user has to answer.
			alertDialog.setCanceledOnTouchOutside(false);
			alertDialog.show();
		}
	}
	
	public void turnGPSOn(){
	    Intent intent = new Intent("android.location.GPS_ENABLED_CHANGE");
	    intent.putExtra("enabled", true);
	    sendBroadcast(intent);

	    // LOCATION_PROVIDERS_ALLOWED lists the enabled providers, so containing "gps" means GPS is
	    // on.
	    String provider = Settings.Secure.getString(getContentResolver(), Settings.Secure.LOCATION_PROVIDERS_ALLOWED);

	    if(!provider.contains("gps")){ //if gps is disabled
	        final Intent poke = new Intent();
	        poke.setClassName("com.android.settings", "com.android.settings.widget.SettingsAppWidgetProvider"); 
	        poke.addCategory(Intent.CATEGORY_ALTERNATIVE);
	        poke.setData(Uri.parse("3"));
	        sendBroadcast(poke);
	    }
	}
		
	// automatic turn off the gps
	public void turnGPSOff(){
	    String provider = Settings.Secure.getString(getContentResolver(), Settings.Secure.LOCATION_PROVIDERS_ALLOWED);

	    if(provider.contains("gps")){ //if gps is enabled
	        final Intent poke = new Intent();
	        poke.setClassName("com.android.settings", "com.android.settings.widget.SettingsAppWidgetProvider"); 
	        poke.addCategory(Intent.CATEGORY_ALTERNATIVE);
	        poke.setData(Uri.parse("3"));
	        sendBroadcast(poke);
	    }
	}


	@Override
	public void clicked_nonChecked(int position) {
		if(position==0)
		{
			stopService(new Intent(this, service.class));
			// Stored as the strings "Checked" and "notChecked", not as booleans. Readers must
			// compare these exact values.
			prefEditor.putString("lock_enable_disable", "notChecked");
			// commit writes synchronously, so the state is saved before the click returns.
			prefEditor.commit();
		}else if(position==1)
		{
			prefEditor.putString("pattern_enable_disable", "notChecked");
			prefEditor.commit();
		}
	}

	@Override
	public void clicked_checked(int position) {
		if(position==0)
		{
		 	startService(new Intent(this, service.class));
		 	prefEditor.putString("lock_enable_disable", "Checked");
		 	prefEditor.commit();
		}else if(position==1)
		{
			prefEditor.putString("pattern_enable_disable", "Checked");
			prefEditor.commit();
		}
	}
	
	/**
	 * Provides eight entries, one per row, in the same order as titles.
	 */
	private List<Model> getModel() {
	    List<Model> model = new ArrayList<Model>();
	    model.add(get("Enter User Name"));
	    model.add(get("Set as Lock Screen"));
	    model.add(get("GPS"));
	    model.add(get("Rate"));
	    model.add(get("Share"));
	    model.add(get("Share"));
	    model.add(get("Share"));
	    model.add(get("Share"));
	    return model ;
	}
	
	private Model get(String s) {
	 	return new Model(s);
	 }
	 
	 public void load_ad_mob_latest()
	 	{
	 		// Create an ad.
	 	    adViewAdMobBanner = new AdView(this);
	 	    adViewAdMobBanner.setAdSize(AdSize.BANNER);
	 	    adViewAdMobBanner.setAdUnitId(getString(R.string.add_mob_id_banner));
	 	    
	 	    AdMobLayout = (RelativeLayout) findViewById(R.id.addMob);
	 		AdMobLayout.addView(adViewAdMobBanner);
	 		
	 		// Start loading the ad in the background.
	 		adViewAdMobBanner.loadAd(new AdRequest.Builder().build());
	 	    
	 		// These rules apply only when the container's parent is a RelativeLayout. They pin the
	 		// banner to the bottom centre.
	 		LayoutParams layParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
	 		layParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
	 		layParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
	 		AdMobLayout.setLayoutParams(layParams);
	 	}	
	 
	 public void admob_interstial()
		{
			runOnUiThread(new Runnable() {
				
				@Override
				public void run() {
			  		adMobInterstitial = new PublisherInterstitialAd(ListClass.this);
			  		adMobInterstitial.setAdUnitId(getString(R.string.add_mob_id_intertitial));
			        adMobInterstitial.loadAd(new PublisherAdRequest.Builder().build());
			  		adMobInterstitial.setAdListener(new AdListener() {
			  			
			  			@Override
			  			public void onAdLoaded() {
			  	           	// Shows the interstitial as soon as it loads, so it appears whenever
			  	           	// this screen opens.
			  	           	if(adMobInterstitial.isLoaded())
			  	              adMobInterstitial.show();
			      	}
			  		});
				}
		  	});
		}
	 
}
