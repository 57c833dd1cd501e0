package unnamed;

import android.view.View;
import android.widget.AbsListView;
import android.widget.PopupWindow;

// The kind of ScrollDispatcher that is decompiled library internals, moved here verbatim so that ScrollDispatcher
// compiles: kind 1, the list scroll listener of the copy of appcompat's ListPopupWindow (AnchoredPopupBase), which
// drops the pending resize once the list is scrolled by touch. Stays in pending/ with that copy.
public final class ScrollDispatcherLibraryParts implements AbsListView.OnScrollListener {
    public final byte type;
    public final Object target;

    public ScrollDispatcherLibraryParts(final Object target, final byte type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onScroll(final AbsListView absListView, final int firstVisibleItem, final int visibleItemCount, final int totalItemCount) {
    }

    @Override
    public final void onScrollStateChanged(final AbsListView absListView, final int scrollState) {
        final byte type = this.type;
        if (type == 1) {
            final AnchoredPopupBase popupController = (AnchoredPopupBase)this.target;
            final DropdownRunnable dismissRunnable = popupController.resizePopupRunnable;
            final PopupWindow popup = popupController.popupWindow;
            if (scrollState != 1) {
                return;
            }
            final int inputMethodMode = popup.getInputMethodMode();
            if (inputMethodMode == 2) {
                return;
            }
            final View contentView = popup.getContentView();
            if (contentView == null) {
                return;
            }
            popupController.handler.removeCallbacks(dismissRunnable);
            dismissRunnable.run();
        }
    }
}
