package unnamed;

import android.content.Context;
import android.view.View;

/** Gives the book page view the view that marks a link area of a page (LinkAreaHighlighter). */
public interface LinkAreaHighlightViewProvider {
    View getLinkAreaHighlightView(Context context, int pageIndex);
}
