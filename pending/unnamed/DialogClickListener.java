package unnamed;

import android.content.DialogInterface;

public final class DialogClickListener implements DialogInterface.OnClickListener {
    public final byte kind;
    public final Object owner;

    public DialogClickListener(Object owner, byte kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        if (owner instanceof PurchaseDao) {
            // The store retry dialog: try again, or stop the flow.
            if (kind == 0) {
                ((PurchaseDao) owner).onComplete();
            } else {
                ((PurchaseDao) owner).onComplete2();
            }
            return;
        }
        switch (kind) {
            case 0:
                ((BookFileTask) owner).activity.setActionButtonsState(1);
                return;
            default:
                ((BookFileTask) owner).activity.setActionButtonsState(1);
        }
    }
}
