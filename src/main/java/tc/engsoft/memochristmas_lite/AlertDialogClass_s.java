/*
 * Appends the widget size extra, with 0 when it is absent, to the inherited message.
 */
package tc.engsoft.memochristmas_lite;

public class AlertDialogClass_s extends AlertDialogClass {
    @Override
    protected String getMessage(){
        return super.getMessage() + " (size " + getIntent().getIntExtra("EXTRA_APPWIDGET_SIZE", 0) + ")";
    }

}
