/*
 * Wakes the screen and launches AlertDialogClass_s as a new task, forwarding both the widget id
 * and size extras; the intent carries no action, so the explicit class alone picks the target.
 */
package tc.engsoft.memochristmas_lite;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.PowerManager;
import android.util.Log;

public class AlertDialogReceiver_s extends BroadcastReceiver {    
    @Override
    public void onReceive(Context context, Intent intent){
        // CREATE WAKELOCK
        PowerManager pm = (PowerManager)context.getSystemService(Context.POWER_SERVICE);
        PowerManager.WakeLock wakeLock = pm.newWakeLock(PowerManager.SCREEN_DIM_WAKE_LOCK | PowerManager.ACQUIRE_CAUSES_WAKEUP | PowerManager.ON_AFTER_RELEASE, "TAG");
        wakeLock.acquire();
        
        Bundle extras = intent.getExtras();
        Log.i("Debug", "Alert dialog widget is " + Integer.toString(extras.getInt("EXTRA_APPWIDGET_ID")));
        
        Intent in = new Intent();
        in.setClass(context, AlertDialogClass_s.class);
        in.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        in.putExtra("EXTRA_APPWIDGET_ID", extras.getInt("EXTRA_APPWIDGET_ID"));
        // The size is read the same way as the id, so if it is absent getInt yields 0.
        in.putExtra("EXTRA_APPWIDGET_SIZE", extras.getInt("EXTRA_APPWIDGET_SIZE"));
               
        context.startActivity(in);
        
        // The lock is released as soon as startActivity returns, because that call only starts the
        // launch and does not wait for the activity.
        wakeLock.release();
    }

}
