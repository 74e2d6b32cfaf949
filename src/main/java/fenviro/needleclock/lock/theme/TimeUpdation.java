package fenviro.needleclock.lock.theme;

import android.appwidget.AppWidgetProvider;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.util.Log;

public class TimeUpdation extends AppWidgetProvider {
	ScannerScreen context ;
	updateTime receiver = new updateTime();
	public static TimeUpdation INSTANCE = new TimeUpdation() ;
	
	public void setMainContext(ScannerScreen context)
	{
		this.context = context ;
	}
	
	public static TimeUpdation getInstance(){
		return INSTANCE ;
	}
	
	/**
	 * Requires setMainContext first. Registers the one receiver with that context until
	 * unRegisterService; TIME_TICK fires once a minute to runtime-registered receivers.
	 */
	public void update() {
		context.registerReceiver(receiver, new IntentFilter(Intent.ACTION_TIME_TICK));
	}
	
	class updateTime extends BroadcastReceiver {
		@Override
		public void onReceive(Context context, Intent intent) {
			if (intent.getAction().equals(Intent.ACTION_TIME_TICK)) {
				Log.e("upation class", "upate class 1");
				AppFont.getInstance().setTime();
			}
		}
	}
	
	public void unRegisterService(){
		context.unregisterReceiver(receiver);
	}
}
