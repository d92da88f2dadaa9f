/*
 * Follows the same flow as the other alert receiver but targets AlertDialogClass_5x2 with its own
 * action string: it wakes the screen, copies the widget id extra, launches the activity and
 * releases the lock.
 */
package tc.engsoft.memochristmas_lite;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.PowerManager;
import android.util.Log;

public class AlertDialogReceiver_5x2 extends BroadcastReceiver {    
    @Override
    public void onReceive(Context context, Intent intent){
        // CREATE WAKELOCK
        PowerManager pm = (PowerManager)context.getSystemService(Context.POWER_SERVICE);
        PowerManager.WakeLock wakeLock = pm.newWakeLock(PowerManager.SCREEN_DIM_WAKE_LOCK | PowerManager.ACQUIRE_CAUSES_WAKEUP | PowerManager.ON_AFTER_RELEASE, "TAG");
        wakeLock.acquire();
        
        Bundle extras = intent.getExtras();
        Log.i("Debug", "Alert dialog widget is " + Integer.toString(extras.getInt("EXTRA_APPWIDGET_ID")));
        
        Intent in = new Intent("tc.engsoft.memochristmas_lite.CATMEMO_ALARM_5X2");
        in.setClass(context, AlertDialogClass_5x2.class);
        // A receiver's context is not an activity, so starting an activity from it requires
        // NEW_TASK.
        in.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // If the id key is absent, getInt copies 0.
        in.putExtra("EXTRA_APPWIDGET_ID", extras.getInt("EXTRA_APPWIDGET_ID"));
        
        context.startActivity(in);
        
        wakeLock.release();
    }

}
