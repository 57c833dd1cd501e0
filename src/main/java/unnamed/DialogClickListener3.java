/*
 * Handles a dialog button press with behavior fixed by the action byte given at construction:
 * action 0 calls the owner's checkUpdate, and every other value finishes the owner's activity;
 * which button was pressed is ignored.
 */
package unnamed;

import android.content.DialogInterface;

public final class DialogClickListener3 implements DialogInterface.OnClickListener {
    public final byte action;
    public final BookDbImporter owner;

    public DialogClickListener3(BookDbImporter owner, byte action) {
        this.action = action;
        this.owner = owner;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        switch (action) {
            case 0:
                owner.checkUpdate();
                break;
            case 1:
                owner.activity.finish();
                break;
            case 2:
                owner.activity.finish();
                break;
            default:
                owner.activity.finish();
                break;
        }
    }
}
