package unnamed;

import android.content.Context;
import android.widget.FrameLayout;

/**
 * The dimmed layer of a search popup over the page viewer. Its dialog keeps the place the popup
 * gave it (SearchPopupView.positionDialog) when the layer is laid out again.
 */
public final class OverlayLayout extends FrameLayout {
    public final SearchPopupView popup;

    public OverlayLayout(SearchPopupView popup, Context context) {
        super(context);
        this.popup = popup;
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        SearchDialogLayout dialog = popup.dialogLayout;
        if (dialog != null && dialog.getParent() == this && popup.isDialogVisible()) {
            int x = popup.position.left;
            int y = popup.position.top;
            dialog.layout(x, y, x + dialog.getWidth(), y + dialog.getHeight());
        }
    }
}
