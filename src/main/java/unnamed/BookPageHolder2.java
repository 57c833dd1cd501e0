package unnamed;

import android.net.Uri;

import com.talbeza.bookreader.BookPageView;

// The book page view as the tap and drawing area listener of its comic pager (GestureHandler3, PageListUpdater).
public final class BookPageHolder2 implements TapEventListener, DrawingAreaChangedListener {
    public final BookPageView pageView;

    public BookPageHolder2(BookPageView pageView) {
        this.pageView = pageView;
    }

    // A tap on the pager: on a link area it carries the link (type 5, a LINK as BookGestureListener.convertEvent
    // numbers it: the absolute address, else the path inside the book), elsewhere only the point.
    public final TouchPoint createTouchPoint(float x, float y) {
        PagerView pager = this.pageView.pageController;
        PageLayout layout = pager == null ? null : pager.pager;
        MultiCallback hit = layout == null ? null : layout.findLinkAt(x, y);
        if (hit == null) {
            return new TouchPoint(x, y);
        }
        Link2 link = (Link2) hit.first;
        Uri uri = link.uri != null ? link.uri : Uri.parse(link.path);
        return new TouchPoint(x, y, 5, uri, null);
    }
}
