/*
 * Connects a PageViewActivity to several viewer callbacks. A received URI updates the activity's
 * last URL and page navigation. Hit testing and drawing use the activity's search popup when it is
 * not null. Control and panel events go straight to the matching activity methods.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.PointF;
import android.graphics.RectF;
import android.net.Uri;

import io.grpc.ClientStreamTracer$1;

import jp.galnorex.kreader.android.epub.viewer.epub.epubviewer.PageViewActivity;

public final class PageLoadCallback implements TapRangeController, ResultCallback4, HitTester {
    public final PageViewActivity activity;

    public PageLoadCallback(PageViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void accept(Object obj) {
        Uri uri = (Uri) obj;
        // A null URI is ignored; the prefixed string becomes lastUrl, with navigation refreshed,
        // only when it is neither null nor empty.
        if (uri != null) {
            String uri2 = PageViewActivity.prefixIfMatching(uri.toString());
            int seed = AndroidUtils.seed();
            String key = seed * 3 % seed != 0 ? AndroidUtils.decode(60, "") : "";
            AndroidUtils.decode(25, key);
            if (!StringUtils2.isNullOrEmpty(uri2)) {
                PageViewActivity pageViewActivity = this.activity;
                pageViewActivity.lastUrl = uri2;
                pageViewActivity.viewerMenu.updatePageNavigation();
            }
        }
    }

    @Override // unnamed.HitTester
    public final boolean hitTest(PointF point, DialogBuilder dashEffect) {
        SearchPopupView searchPopupView = this.activity.searchPopupView;
        if (searchPopupView != null) {
            // The holder must be a RectF. A hit lies strictly inside the rectangle widened by
            // iconPadding on each side and buttonSize above and below; for left 100, right 200 and
            // iconPadding 10, x must fall between 90 and 210 exclusive.
            RectF rectF = (RectF) dashEffect.holder;
            return point.x > rectF.left - searchPopupView.iconPadding && point.x < rectF.right + searchPopupView.iconPadding && point.y > rectF.top - searchPopupView.buttonSize && point.y < rectF.bottom + searchPopupView.buttonSize;
        }
        return false;
    }

    @Override // unnamed.HitTester
    public final void draw(Canvas canvas, DialogBuilder dashEffect) {
        int seed = ClientStreamTracer$1.equals();
        String key = seed * 3 % seed != 0 ? ClientStreamTracer$1.equals("", 6) : "";
        ClientStreamTracer$1.equals(key, 48);
        int i = dashEffect.index;
        SearchPopupView searchPopupView = this.activity.searchPopupView;
        // The handle path is built with false as its second argument and drawn with the popup's
        // cursorPaint; nothing is drawn when the popup is null.
        if (searchPopupView != null) {
            canvas.drawPath(searchPopupView.buildHandlePath(dashEffect, false), searchPopupView.cursorPaint);
        }
    }

    @Override // unnamed.TapRangeController
    public final void onHideControls() {
        String unused = PageViewActivity.keySierra;
        this.activity.hideControls();
    }

    @Override // unnamed.TapRangeController
    public final void onShowControls() {
        String unused = PageViewActivity.keySierra;
        this.activity.showControls();
    }

    @Override // unnamed.TapRangeController
    public final void onShowPanel() {
        String unused = PageViewActivity.keySierra;
        this.activity.showNavigationPanel();
    }
}
