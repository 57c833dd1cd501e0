package unnamed;

import android.content.Context;
import android.view.View;

/** What the app sets on a book page view (setLinkAreaHighlightViewProvider) for the views over its link areas (LinkAreaHighlighter). */
public interface LinkAreaHighlightViewProvider {
    View getLinkAreaHighlightView(Context context, int pageIndex);
}
