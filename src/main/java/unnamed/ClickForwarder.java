/*
 * Click listener that first dismisses the dialog stored in the holder's cache and then passes the
 * click on: kind 0 goes to the holder's clickListener, and any other kind goes to its
 * secondaryClickListener.
 */
package unnamed;

import android.view.View;

public final class ClickForwarder implements View.OnClickListener {
    public final byte kind;
    public final SyncStore holder;

    public ClickForwarder(SyncStore holder, byte kind) {
        this.kind = kind;
        this.holder = holder;
    }

    @Override
    public final void onClick(View view) {
        byte kind = this.kind;
        SyncStore holder = this.holder;
        switch (kind) {
            case 0:
                ((ProgressDialog2) holder.cache).dismiss();
                ((View.OnClickListener) holder.clickListener).onClick(view);
                return;
            default:
                ((ProgressDialog2) holder.cache).dismiss();
                ((View.OnClickListener) holder.secondaryClickListener).onClick(view);
                return;
        }
    }
}
