package unnamed;

import android.content.Context;
import android.widget.LinearLayout;

/** The box of a search popup: the search field, the previous/next buttons and the arrows. */
public final class SearchDialogLayout extends LinearLayout {
    public final SearchPopupView popup;

    public SearchDialogLayout(SearchPopupView popup, Context context) {
        super(context);
        this.popup = popup;
    }
}
