package unnamed;

import android.content.DialogInterface;

/** The "not now" answer to a login prompt (kind 9: the continuations screen): the prompt closes. */
public final class PromptCallback implements DialogInterface.OnClickListener {
    public final byte kind;

    public PromptCallback(byte kind) {
        this.kind = kind;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
