package unnamed;

import android.content.DialogInterface;

public final class DialogClickListener implements DialogInterface.OnClickListener {
    public final byte kind;
    public final BookFileTask owner;

    public DialogClickListener(BookFileTask owner, byte kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        switch (kind) {
            case 0:
                owner.activity.setActionButtonsState(1);
                return;
            default:
                owner.activity.setActionButtonsState(1);
        }
    }
}
