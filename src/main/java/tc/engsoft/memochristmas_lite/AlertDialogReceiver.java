/*
 * When a broadcast arrives, wakes the screen, reads the widget id from the extras and starts
 * AlertDialogClass as a new task with that id, holding a wake lock only around the launch.
 */
package tc.engsoft.memochristmas_lite;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.PowerManager;
import android.util.Log;

public class AlertDialogReceiver extends BroadcastReceiver {    
    @Override
    public void onReceive(Context context, Intent intent){
        // CREATE WAKELOCK
        PowerManager pm = (PowerManager)context.getSystemService(Context.POWER_SERVICE);
        // ACQUIRE_CAUSES_WAKEUP turns the screen on at acquire, and ON_AFTER_RELEASE keeps it lit
        // briefly after release so the dialog can appear.
        PowerManager.WakeLock wakeLock = pm.newWakeLock(PowerManager.SCREEN_DIM_WAKE_LOCK | PowerManager.ACQUIRE_CAUSES_WAKEUP | PowerManager.ON_AFTER_RELEASE, "TAG");
        wakeLock.acquire();
        
        Bundle extras = intent.getExtras();
        Log.i("Debug", "Alert dialog widget is " + Integer.toString(extras.getInt("EXTRA_APPWIDGET_ID")));
        
        Intent in = new Intent("tc.engsoft.memochristmas_lite.CATMEMO_ALARM");
        in.setClass(context, AlertDialogClass.class);
        in.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        in.putExtra("EXTRA_APPWIDGET_ID", extras.getInt("EXTRA_APPWIDGET_ID"));
        
        context.startActivity(in);
        
        wakeLock.release();
    }

}
