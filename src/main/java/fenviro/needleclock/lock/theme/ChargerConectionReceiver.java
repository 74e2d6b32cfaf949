/*
 * Passes the charging state to the object that ScannerScreen.getObj() returns, each time this
 * receiver is triggered. It reads the last sticky ACTION_BATTERY_CHANGED intent by calling
 * registerReceiver with a null receiver, which registers nothing, and it counts a full battery as
 * charging too.
 */
package fenviro.needleclock.lock.theme;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.BatteryManager;

public class ChargerConectionReceiver extends BroadcastReceiver {
    boolean isCharging;
    boolean usbCharge;
    boolean acCharge;
     int chargePlug ;

    @Override
    public void onReceive(Context context, Intent intent) {
        // Until a lock screen has come up there is nothing to show the change on.
        if (ScannerScreen.getObj() == null)
            return;


        Intent batteryStatus = context.getApplicationContext().registerReceiver(null, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
        int status = batteryStatus.getIntExtra(BatteryManager.EXTRA_STATUS, -1);
        boolean charging = status == BatteryManager.BATTERY_STATUS_CHARGING ||
                status == BatteryManager.BATTERY_STATUS_FULL;
        ScannerScreen.getObj().setBatteryInfo(charging);


    }
}
