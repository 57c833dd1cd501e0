/*
 * A dialog button listener whose only visible effect is dismissing the dialog when `kind` is 4.
 * All other kinds return without acting, and the `which` argument is never read. The private
 * `handleOption` methods have empty bodies and `onClick` never calls them.
 */
package unnamed;

import android.content.DialogInterface;

public final class DialogButtonListener2 implements DialogInterface.OnClickListener {

    /**
     * Fixed at construction; it alone decides what a click does.
     */
    public final byte kind;

    public DialogButtonListener2(byte kind) {
        this.kind = kind;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        switch (this.kind) {
            // Kinds 0 to 3 break out of the switch without touching the dialog.
            case 0:
            case 1:
            case 2:
            case 3:
                break;
            case 4:
                // Dismisses the dialog that delivered the click, whichever button was pressed.
                dialog.dismiss();
                break;
            default:
                // Kinds outside 0 to 4 also leave the dialog as it is.
                return;
        }
    }

    private void handleOption1(DialogInterface dialog, int which) {
    }

    private void handleOption2(DialogInterface dialog, int which) {
    }

    private void handleOption3(DialogInterface dialog, int which) {
    }

    private void handleOption4(DialogInterface dialog, int which) {
    }

    private void handleOption5(DialogInterface dialog, int which) {
    }

    private void handleOption6(DialogInterface dialog, int which) {
    }

    private void handleOption7(DialogInterface dialog, int which) {
    }

    private void handleOption8(DialogInterface dialog, int which) {
    }

    private void handleOption9(DialogInterface dialog, int which) {
    }

    private void handleOption10(DialogInterface dialog, int which) {
    }

    private void handleOption11(DialogInterface dialog, int which) {
    }

    private void handleOption12(DialogInterface dialog, int which) {
    }
}
