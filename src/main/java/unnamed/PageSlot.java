package unnamed;

import android.view.View;

// A page's place among the link-area views that a LinkAreaHighlighter keeps (its pendingViews, by page): the view
// laid over the page now, if any. Taking the views away (DispatchTask2 kind 8) clears it.
public final class PageSlot {
    public View view;
}
