package unnamed;

import android.app.Activity;
import android.widget.Toast;

import androidx.lifecycle.Observer;

// Observers of the finish-reading selection dialog (FinishReadingFragment): kind 0 rebinds the list when the
// selection flags change, kind 1 enables the action button while at least one item is selected. Kind 6 hears the
// preference screen's payment recovery (PurchaseFlow.select, made in ClickActionListener2 kind 1).
public final class SelectionCallback implements Observer, StatusReporter {
    public final Object owner;
    public final byte kind;

    public SelectionCallback(Object owner, byte kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public final void onChanged(Object value) {
        switch (this.kind) {
            case 0:
                ((FinishReadingFragment) this.owner).adapter.notifyDataSetChanged();
                return;
            case 1:
                FinishReadingFragment fragment = (FinishReadingFragment) this.owner;
                boolean any = value != null && ((Number) value).intValue() > 0;
                fragment.actionButton.setEnabled(any);
                fragment.actionButton.setAlpha(any ? 1.0F : 0.38F);
                return;
            default:
                return;
        }
    }

    // Kind 6: nothing reports a status before the store's answer.
    @Override
    public final void reportStatus() {
    }

    // Kind 6: the store's answer for the picked product is shown on the preference screen (the owner is the
    // ClickActionListener2 whose second field is the screen): found, or not found / store not reached.
    @Override
    public final void onRequest(ResultCode resultCode) {
        Activity activity = (Activity) ((ClickActionListener2) this.owner).second;
        if (activity.isFinishing()) {
            return;
        }
        int messageId = ResultCode.SUCCESS == resultCode ? 2131887502 : 2131886673;
        Toast.makeText(activity, messageId, Toast.LENGTH_SHORT).show();
    }
}
