/*
 * Keeps a screen-off receiver registered for the life of the service. onCreate registers it,
 * onDestroy unregisters it, and each broadcast starts ScannerScreen. START_STICKY asks the system
 * to recreate the service after its process is killed, which registers the receiver again through
 * onCreate.
 */
package fenviro.needleclock.lock.theme;

import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.IBinder;

/**
 * Runs while the lock screen is enabled: each time the screen goes off it brings up ScannerScreen,
 * so the phone wakes to the lock screen. Its receiver is registered once, in onCreate.
 */
public class service extends Service {
	BroadcastReceiver screenOffReceiver = new BroadcastReceiver() {
		@Override
		public void onReceive(Context context, Intent intent) {
			Intent lock = new Intent(service.this, ScannerScreen.class);
			// A service has no task of its own, so an activity started from it needs NEW_TASK.
			lock.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			startActivity(lock);
		}
	};

	@Override
	public void onCreate() {
		super.onCreate();
		registerReceiver(screenOffReceiver, new IntentFilter(Intent.ACTION_SCREEN_OFF));
	}

	@Override
	public int onStartCommand(Intent intent, int flags, int startId) {
		// The start intent carries nothing the service reads; it only needs to keep running.
		return START_STICKY;
	}

	@Override
	public void onDestroy() {
		unregisterReceiver(screenOffReceiver);
		super.onDestroy();
	}

	@Override
	public IBinder onBind(Intent intent) {
		// Binding is not supported, so clients can only start the service.
		return null;
	}
}
