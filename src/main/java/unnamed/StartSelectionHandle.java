/*
 * Hit-tests and draws the start handle of a selection through the activity's search popup view,
 * which supplies the paddings, the path and the paint; with no such view the handle neither hits
 * nor draws.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.PointF;
import android.graphics.RectF;

import jp.galnorex.kreader.android.epub.viewer.epub.epubviewer.PageViewActivity;

// The handle at the start of a text selection in the page viewer (PageLoadCallback is the end handle).
public final class StartSelectionHandle implements HitTester {
    public final PageViewActivity activity;

    public StartSelectionHandle(PageViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public final boolean hitTest(PointF point, DialogBuilder placement) {
        SearchPopupView searchPopupView = this.activity.searchPopupView;
        if (searchPopupView == null) {
            return false;
        }
        RectF rect = (RectF) placement.holder;
        // A hit is strictly inside the handle's rectangle, widened by iconPadding on the left and
        // right and by buttonSize above and below; left 100, right 120 and padding 10 give x in
        // (90, 130).
        return point.x > rect.left - searchPopupView.iconPadding && point.x < rect.right + searchPopupView.iconPadding
                && point.y > rect.top - searchPopupView.buttonSize && point.y < rect.bottom + searchPopupView.buttonSize;
    }

    @Override
    public final void draw(Canvas canvas, DialogBuilder placement) {
        SearchPopupView searchPopupView = this.activity.searchPopupView;
        if (searchPopupView != null) {
            canvas.drawPath(searchPopupView.buildHandlePath(placement, true), searchPopupView.cursorPaint);
        }
    }
}
