package fenviro.needleclock.lock.theme;

import android.app.Activity;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.doubleclick.PublisherInterstitialAd;

import java.text.SimpleDateFormat;
import java.util.Calendar;

/**
 * Screen for drawing a new pattern on CanvasForResetPassword, with a time and date overlay.
 */
public class SetPassword extends Activity implements View.OnTouchListener{
	String password;
	touch click;
	CanvasForResetPassword drawView;
	RelativeLayout AdMobLayout;
	RelativeLayout admob;
	private int screenWidth;
	private int screenHeight;
	private String curruntDate;
	private String curruntTime;
	private int dayOfWeek;
	private String[] dayArr;
	TextView time,date;
	AdView adViewAdMobBanner;
	PublisherInterstitialAd adMobInterstitial;
	
	SharedPreferences preferences;
	SharedPreferences.Editor prefEditor;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Must run before any getSize call. Until then width and height are 0, and every margin
		// comes out as 0.
		checkSize();
		// Make full screen
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,  WindowManager.LayoutParams.FLAG_FULLSCREEN);
				
		// Placed before setContentView, as Android requires.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.customeviewxml);
		
		RelativeLayout ll = (RelativeLayout) findViewById(R.id.ContentFrame);
		drawView = new CanvasForResetPassword(this, null);
		ll.addView(drawView);
		drawView.requestFocus();
		drawView.setOnTouchListener(this);
		// Touches reach drawView through the touch interface. click must be set before the first
		// touch arrives.
		setClickHand(drawView);
		
		time = (TextView) findViewById(R.id.time);
		
		date = (TextView) findViewById(R.id.date);
		date_time();
		
		LinearLayout.LayoutParams param =new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
		// Example: on a 1080x1920 screen the left margin is 33% of 1080, giving 356 px, and the
		// top margin is 6% of 1920, giving 115 px.
		param.setMargins(getSize("w",33),getSize("h",6), getSize("w",0), getSize("w",0));
		time.setLayoutParams(param);
		
		LinearLayout.LayoutParams param1 =new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
		param1.setMargins(getSize("w",10),getSize("h",0), getSize("w",0), getSize("h",10));
		
		ImageView imageview =(ImageView)findViewById(R.id.save);
		imageview.setLayoutParams(param1);
		load_ad_mob_latest();
		admob_interstial();
	}
	
	 // percentage of screen width ("w") or height, in pixels
	 public int getSize(String key, float amt)
		{
			int size ;
			if(key.equals("w"))
			{
				size = (int) (amt/100*screenWidth);
			}
			else
			{
				size = (int) (amt/100*screenHeight);
			}
			return size;
		}

	    
	    public void checkSize(){
	    	DisplayMetrics dm = new DisplayMetrics(); 
	    	getWindowManager().getDefaultDisplay().getMetrics(dm);
	    	screenWidth = dm.widthPixels;
	    	screenHeight = dm.heightPixels;
	    }
	    
	    public void date_time()
		{

			Calendar c1 = Calendar.getInstance();
			// Uses 12-hour time with an AM/PM marker from the default locale.
			SimpleDateFormat sdf1 = new SimpleDateFormat("hh:mm a");
			SimpleDateFormat sdf2 = new SimpleDateFormat("dd.MM.yyyy");
			curruntTime = sdf1.format(c1.getTime()); 	
			curruntDate = sdf2.format(c1.getTime());
			
			dayOfWeek = c1.get(Calendar.DAY_OF_WEEK);
			// DAY_OF_WEEK runs from 1 (Sunday) to 7, so index 0 is padding.
			dayArr = new String[]{"","Sun","Mon", "Tue", "Wed", "Thu", "Fri", "Sat"};
			date.setText(curruntDate+ " / "+dayArr[dayOfWeek]);
			// The text is set only when date_time runs, in onCreate and restart.
			time.setText(curruntTime);
		}
	    
		public void unreg_touch(){
		}

		public void reg_touch() {
		}
	 
	@Override
	protected void onResume() {
		super.onResume();
	}

	 public void load_ad_mob_latest()
	 {
	 }
	 
	 public void admob_interstial()
		{
		}

	@Override
	public boolean onTouch(View v, MotionEvent event) {
		float x=event.getX();
		float y=event.getY();
		// getAction is not masked, so multi-touch pointer events fall through to false. Returning
		// true consumes down, move and up so the gesture keeps arriving.
		if(event.getAction()==MotionEvent.ACTION_DOWN)
		{
			click.touchDown(x, y);
		}
		else if(event.getAction()==MotionEvent.ACTION_MOVE)
		{
    		click.touchMove(x, y);
		}
		else if(event.getAction()==MotionEvent.ACTION_UP)
		{ 		
			click.touchUp(x, y);
		}
		else
		{
			return false;
		}
		return true;
	}
	
	public void setClickHand(touch click) {
		this.click=click;
	}
	
	/**
	 * Rebuilds the layout with a fresh canvas, discarding any drawn pattern. Unlike onCreate, it
	 * does not call admob_interstial.
	 */
	public void restart() {
		setContentView(R.layout.customeviewxml);
		RelativeLayout ll = (RelativeLayout) findViewById(R.id.ContentFrame);
		drawView = new CanvasForResetPassword(this, null);
		ll.addView(drawView);
		drawView.requestFocus();
		drawView.setOnTouchListener(this);
		setClickHand(drawView);
		
		time = (TextView) findViewById(R.id.time);
		
		date = (TextView) findViewById(R.id.date);
		date_time();
		
		LinearLayout.LayoutParams param =new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
		param.setMargins(getSize("w",33),getSize("h",6), getSize("w",0), getSize("w",0));
		time.setLayoutParams(param);
		
		LinearLayout.LayoutParams param1 =new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
		param1.setMargins(getSize("w",10),getSize("h",0), getSize("w",0), getSize("h",10));
		
		ImageView imageview =(ImageView)findViewById(R.id.save);
		imageview.setLayoutParams(param1);
		load_ad_mob_latest();
	}
	
	public void saveOnClick(View v)
	  {
		drawView.save();
	  }
	  
	  public void resetOnClick(View v)
	  {
		  drawView.reset();
	  }
}
