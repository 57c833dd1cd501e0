package unnamed;

import android.view.View;

public final class DialogButtonListener4 implements View.OnClickListener {
  public final byte buttonIndex;
  public final DialogHost dialog;

  public DialogButtonListener4(DialogHost dialog2, byte buttonIndex2) {
    this.buttonIndex = buttonIndex2;
    this.dialog = dialog2;
  }

  @Override
  public final void onClick(View view) {
    // Index 0 reports the primary choice; every other index reports the secondary choice.
    switch (buttonIndex) {
      case 0:
        // The dialog is dismissed before the result goes out; the popup's result handler
        // gets the choice.
        dialog.dismiss();
        dialog.resultHandler.onChoice(DialogChoice.PRIMARY);
        return;
      default:
        dialog.dismiss();
        dialog.resultHandler.onChoice(DialogChoice.SECONDARY);
        return;
    }
  }
}
