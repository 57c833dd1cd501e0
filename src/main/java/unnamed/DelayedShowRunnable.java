package unnamed;

import android.view.View;
import android.widget.ListView;

/**
 * Runs once the views are laid out: kind 0 scrolls a list to a row and its offset from the top, kind 1 shows
 * the search popup's dialog that was hidden while it was laid out, placed at the point (position, offset) the
 * popup gave (SearchPopupView.showSearchResult's x and y).
 */
public final class DelayedShowRunnable implements Runnable {
    public final Object owner;
    public final int position;
    public final int offset;
    public final byte kind;

    public DelayedShowRunnable(Object owner, int position, int offset, byte kind) {
        this.owner = owner;
        this.position = position;
        this.offset = offset;
        this.kind = kind;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                ((ListView) this.owner).setSelectionFromTop(this.position, this.offset);
                return;
            default:
                ((SearchPopupView) this.owner).dialogLayout.setVisibility(View.VISIBLE);
                ((SearchPopupView) this.owner).positionDialog(this.position, this.offset);
                return;
        }
    }
}
