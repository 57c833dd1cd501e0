/*
 * Click handler for a ChoiceDialog whose behavior is picked by the action byte given at
 * construction: action 0 passes a primary action to the dialog's tag, action 1 replaces the dialog
 * with a confirmation AlertDialog, and any other value only dismisses.
 */
package unnamed;

import android.app.AlertDialog;
import android.view.View;

public final class ActionClickListener7 implements View.OnClickListener {
  public final byte action;
  public final ChoiceDialog host;

  public ActionClickListener7(ChoiceDialog host, byte action) {
    this.action = action;
    this.host = host;
  }

  public final void onClick(View view) {
    byte action = this.action;
    ChoiceDialog host = this.host;
    switch (action) {
      case 0:
        CoverDialogListener entry = (CoverDialogListener) host.tag;
        // With no CoverDialogListener in the tag, the click does nothing and the dialog stays
        // open.
        if (entry == null) {
          return;
        }
        host.dismiss();
        ((CoverDialogListener) host.tag).onAction(DialogAction.PRIMARY);
        return;
      case 1:
        host.dismiss();
        // The new dialog's texts come from four string resources.
        AlertDialog.Builder builder = new AlertDialog.Builder(host.context);
        builder.setTitle(host.getResources().getString(2131887895));
        builder.setMessage(host.getResources().getString(2131887894));
        builder.setPositiveButton(host.getResources().getString(2131887892), new ClickDispatcher3(this, (byte) 23));
        builder.setNegativeButton(host.getResources().getString(2131887893), new DialogClickListener6((byte) 25));
        builder.create().show();
        return;
      default:
        host.dismiss();
        return;
    }
  }
}
