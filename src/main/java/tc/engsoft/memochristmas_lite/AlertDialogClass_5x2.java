package tc.engsoft.memochristmas_lite;

// The 5x2 widget's alarm dialog reads the same extras as AlertDialogClass.
public class AlertDialogClass_5x2 extends AlertDialogClass {

}
