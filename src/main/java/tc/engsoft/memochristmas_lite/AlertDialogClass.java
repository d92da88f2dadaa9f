/*
 * Shows an alarm dialog naming the widget id carried by the launching intent, and finishes the
 * activity once that dialog is dismissed; subclasses change only the message, through getMessage.
 */
package tc.engsoft.memochristmas_lite;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;

public class AlertDialogClass extends Activity implements DialogInterface.OnDismissListener {
    @Override
    protected void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        AlertDialog dialog = new AlertDialog.Builder(this)
            .setTitle("Memo alarm")
            .setMessage(getMessage())
            .setPositiveButton(android.R.string.ok, null)
            .create();
        // Closing the dialog, by its button or by back, closes the alarm.
        dialog.setOnDismissListener(this);
        dialog.show();
    }

    // A missing widget id reads as 0.
    protected String getMessage(){
        return "Alarm for memo widget " + getIntent().getIntExtra("EXTRA_APPWIDGET_ID", 0);
    }

    @Override
    public void onDismiss(DialogInterface dialog){
        finish();
    }

}
