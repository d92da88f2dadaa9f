/*
 * Robolectric tests that send each widget's alarm broadcast to its receiver, then check the wake
 * lock, the intent of the activity it starts, the dialog message, and that tapping OK finishes
 * that activity.
 */
package tc.engsoft.memochristmas_lite;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.os.PowerManager;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowPowerManager;

@RunWith(RobolectricTestRunner.class)
public class AlertDialogReceiverTest {

    @Test
    public void memoAlarmOpensItsWidgetsDialog(){
        alarm(AlertDialogReceiver.class, AlertDialogClass.class, "tc.engsoft.memochristmas_lite.CATMEMO_ALARM",
            new Intent().putExtra("EXTRA_APPWIDGET_ID", 7), "Alarm for memo widget 7");
    }

    @Test
    public void memo5x2AlarmOpensItsWidgetsDialog(){
        alarm(AlertDialogReceiver_5x2.class, AlertDialogClass_5x2.class, "tc.engsoft.memochristmas_lite.CATMEMO_ALARM_5X2",
            new Intent().putExtra("EXTRA_APPWIDGET_ID", 12), "Alarm for memo widget 12");
    }

    @Test
    public void memoSAlarmOpensItsWidgetsDialogWithSize(){
        // The expected action is null, so this receiver must start its dialog with no action; the
        // second call checks that a missing size shows as 0.
        alarm(AlertDialogReceiver_s.class, AlertDialogClass_s.class, null,
            new Intent().putExtra("EXTRA_APPWIDGET_ID", 3).putExtra("EXTRA_APPWIDGET_SIZE", 2), "Alarm for memo widget 3 (size 2)");
        alarm(AlertDialogReceiver_s.class, AlertDialogClass_s.class, null,
            new Intent().putExtra("EXTRA_APPWIDGET_ID", 5), "Alarm for memo widget 5 (size 0)");
    }

    // Delivers the broadcast through the manifest, then opens and closes the dialog it starts.
    private void alarm(Class<?> receiver, Class<? extends Activity> dialogClass, String action, Intent broadcast, String message){
        Application app = RuntimeEnvironment.getApplication();
        app.sendBroadcast(broadcast.setClass(app, receiver));
        // Runs the queued broadcast delivery on the main looper before anything is checked.
        shadowOf(Looper.getMainLooper()).idle();

        // The receiver must have acquired the lock exactly once and released it before returning.
        PowerManager.WakeLock lock = ShadowPowerManager.getLatestWakeLock();
        assertEquals(1, shadowOf(lock).getTimesHeld());
        assertFalse(lock.isHeld());

        Intent started = shadowOf(app).getNextStartedActivity();
        // Compares by class name, so the receiver must target exactly the given dialog subclass.
        assertEquals(dialogClass.getName(), started.getComponent().getClassName());
        assertEquals(action, started.getAction());
        // The flags must equal NEW_TASK exactly, with no other flag set.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK, started.getFlags());
        Bundle sent = broadcast.getExtras();
        // Every extra of the broadcast must reach the activity unchanged, though the started
        // intent may carry more.
        for (String key : sent.keySet()) {
            assertEquals(sent.get(key), started.getExtras().get(key));
        }

        // setup drives the activity through onCreate, so the dialog is already showing.
        Activity activity = Robolectric.buildActivity(dialogClass, started).setup().get();
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        assertEquals(message, shadowOf(dialog).getMessage());
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Idling delivers the dismiss callback, which calls finish.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());
        assertTrue(activity.isFinishing());
    }

}
