/*
 * A Runnable that acts on a `Toolbar` according to `kind`. Kind 0 collapses the action view of the
 * current item held by the toolbar's `W` presenter. Any other kind calls the toolbar's `m()`.
 */
package unnamed;

import androidx.appcompat.widget.Toolbar;

public final class ToolbarCollapser implements Runnable {
    public final byte kind;
    public final Toolbar toolbar;

    public ToolbarCollapser(Toolbar toolbar, byte kind) {
        this.kind = kind;
        this.toolbar = toolbar;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0: {
                Toolbar toolbar = this.toolbar;
                ExpandedItemPresenter presenter = toolbar.W;
                ExpandableMenuItem item = null;
                // Either the presenter or its current item may be null; in both cases the run does
                // nothing.
                if (presenter != null) {
                    item = presenter.currentItem;
                }
                if (item != null) {
                    item.collapseActionView();
                }
                return;
            }
            default:
                // Every non-zero kind ends up here.
                this.toolbar.m();
                return;
        }
    }
}
