/*
 * Handles a dialog button click with one behaviour, picked by the action byte fixed at
 * construction. Actions 6, 14 and 17 dismiss the dialog, actions 13 and 25 cancel it, and action 4
 * clears DatabaseInitTask.errorDialog. Every other value, whether inside or outside 0 to 25, does
 * nothing. The which argument is never read.
 */
package unnamed;

import android.content.DialogInterface;

public final class DialogClickListener6 implements DialogInterface.OnClickListener {

   /**
    * Values 0 to 25 each have a case label, and any other byte, including a negative one, reaches
    * default.
    */
   public final byte action;

   public DialogClickListener6(byte action) {
      this.action = action;
   }

   private final void noOpClick1(DialogInterface dialog, int which) {
   }

   public final void onClick(DialogInterface dialog, int which) {
      // Several cases depend on fall-through. A dismiss or cancel with no return runs into the
      // next label, which is only a return or the end of the switch, so no second action fires.
      switch(this.action) {
      case 0:
      case 1:
      case 2:
      case 3:
         break;
      case 4:
         // This is the only case that changes shared static state, and it leaves the dialog itself
         // open.
         DatabaseInitTask.errorDialog = null;
         break;
      case 6:
         // Falls through to case 5, whose return ends the click.
         dialog.dismiss();
      case 5:
         return;
      case 7:
         return;
      case 8:
         return;
      case 9:
         return;
      case 10:
         return;
      case 11:
         return;
      case 12:
         return;
      case 13:
         // Falls through to case 18, which only returns.
         dialog.cancel();
      case 18:
         return;
      case 19:
         return;
      case 20:
         return;
      case 21:
         return;
      case 22:
         return;
      case 23:
         return;
      case 24:
         return;
      case 25:
         // Falls through to case 15, which only returns.
         dialog.cancel();
      case 15:
         return;
      case 16:
         return;
      case 17:
         dialog.dismiss();
         return;
      case 14:
         // Falls through to default, which is empty.
         dialog.dismiss();
      default:
      }
   }

   private final void noOpClick2(DialogInterface dialog, int which) {
   }

   private final void noOpClick3(DialogInterface dialog, int which) {
   }

   private final void noOpClick4(DialogInterface dialog, int which) {
   }

   private final void noOpClick5(DialogInterface dialog, int which) {
   }

   private final void noOpClick6(DialogInterface dialog, int which) {
   }

   private final void noOpClick7(DialogInterface dialog, int which) {
   }

   private final void noOpClick8(DialogInterface dialog, int which) {
   }

   private final void noOpClick9(DialogInterface dialog, int which) {
   }

   private final void noOpClick10(DialogInterface dialog, int which) {
   }

   private final void noOpClick11(DialogInterface dialog, int which) {
   }

   private final void noOpClick12(DialogInterface dialog, int which) {
   }

   private final void noOpClick13(DialogInterface dialog, int which) {
   }

   private final void noOpClick14(DialogInterface dialog, int which) {
   }

   private final void noOpClick15(DialogInterface dialog, int which) {
   }

   private final void noOpClick16(DialogInterface dialog, int which) {
   }

   private final void noOpClick17(DialogInterface dialog, int which) {
   }

   private final void noOpClick18(DialogInterface dialog, int which) {
   }

   private final void noOpClick19(DialogInterface dialog, int which) {
   }

   private final void noOpClick20(DialogInterface dialog, int which) {
   }

   private final void noOpClick21(DialogInterface dialog, int which) {
   }

   private final void noOpClick22(DialogInterface dialog, int which) {
   }

   private final void noOpClick23(DialogInterface dialog, int which) {
   }

   private final void noOpClick24(DialogInterface dialog, int which) {
   }
}
