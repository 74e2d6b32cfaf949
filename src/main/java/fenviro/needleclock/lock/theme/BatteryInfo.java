/*
 * Tracks battery level and temperature from battery-change broadcasts and reads the charging state
 * once. setMainContext must come before BatteryChargingStatus, which registers the receiver that
 * unRegisterService removes.
 */
package fenviro.needleclock.lock.theme;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.BatteryManager;

public class BatteryInfo {

	public static BatteryInfo INSTANCE = new BatteryInfo();
	ScannerScreen context;
	int batteryLevel;
	int batteryTemp;
	private boolean isCharging;

	public void setMainContext(ScannerScreen _context) {
		context = _context;
	}

	public static BatteryInfo getInstance() {
		return INSTANCE;
	}

	private BroadcastReceiver mBatInfoReceiver = new BroadcastReceiver() {

		@Override
		public void onReceive(Context context, Intent intent) {
			// Values are stored as sent, unscaled; both default to 0.
			batteryLevel = intent.getIntExtra(BatteryManager.EXTRA_LEVEL, 0);
			batteryTemp = intent.getIntExtra(
					BatteryManager.EXTRA_TEMPERATURE, 0);
		}

	};

	public void BatteryChargingStatus() {
		IntentFilter ifilter = new IntentFilter(Intent.ACTION_BATTERY_CHANGED);
		context.registerReceiver(this.mBatInfoReceiver, ifilter);
		// A null receiver only returns the last sticky battery intent, so isCharging is set here
		// alone. A missing status gives -1, and a full battery counts as not charging.
		Intent batteryStatus = context.registerReceiver(null, ifilter);

		int status = batteryStatus.getIntExtra(BatteryManager.EXTRA_STATUS, -1);
		isCharging = status == BatteryManager.BATTERY_STATUS_CHARGING;
	}

	public int getBatteryLevel() {
		return batteryLevel;
	}

	public boolean isBatteryCharging() {
		return isCharging;
	}

	public void unRegisterService() {
		// Android throws when unregistering a receiver that was never registered, so this must
		// follow BatteryChargingStatus.
		if (mBatInfoReceiver != null)
			context.unregisterReceiver(mBatInfoReceiver);
	}

}
