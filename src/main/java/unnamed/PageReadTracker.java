package unnamed;

import com.talbeza.bookreader.BookPageView;

import java.util.ArrayList;

/**
 * Follows the page that a book page view shows and reports each change to the view's stats listener,
 * with the time spent on the page left.
 */
public final class PageReadTracker implements PageChangedListener {
    public final BookPageView pageView;
    public int pageIndex = -1;
    public ArrayList pageData;
    public long readStartTime = -1L;

    public PageReadTracker(BookPageView pageView) {
        this.pageView = pageView;
    }

    @Override
    public final void onPageChanged(int currentIndex, ArrayList pages, boolean firstVisible, boolean lastVisible, boolean fromUser) {
        long now = System.currentTimeMillis();
        StatsListener listener = pageView.pageChangeListener;
        if (listener != null) {
            int previous = pageIndex != -1 ? pageIndex + 1 : -1;
            int current = currentIndex != -1 ? currentIndex + 1 : -1;
            int elapsed = readStartTime != -1L ? (int) (now - readStartTime) : -1;
            listener.onPageChange(new PageStats(previous, current, elapsed, !firstVisible, !lastVisible));
        }
        pageIndex = currentIndex;
        pageData = pages;
        readStartTime = now;
    }
}
