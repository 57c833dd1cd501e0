package unnamed;

import androidx.lifecycle.Observer;

// Observers of the finish-reading selection dialog (FinishReadingFragment): kind 0 rebinds the list when the
// selection flags change, kind 1 enables the action button while at least one item is selected.
public final class SelectionCallback implements Observer {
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
                // Kind 6 (ClickActionListener2's preference picker) is not written: what it refreshes is unknown.
                return;
        }
    }
}
