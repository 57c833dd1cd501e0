package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;

import com.talbeza.bookreader.BookPageView;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Marks the link areas of the pages that a book page view's pager shows: for each page the app's
 * LinkAreaHighlightViewProvider gives a view, which is laid over the page's rectangle. The marks
 * show while a finger is down (LinkAreaTask kind 8, posted on ACTION_DOWN) and follow the pages
 * as they change; postCleanup removes them.
 */
public final class LinkAreaHighlighter {
    public final BookPageView view;
    public final AtomicBoolean touching = new AtomicBoolean();
    public final Handler handler = new Handler(Looper.getMainLooper());
    public LinkAreaHighlightViewProvider highlightViewProvider;
    public final ArrayList shownViews = new ArrayList();
    public List pages;
    public int currentIndex = -1;

    public LinkAreaHighlighter(BookPageView view) {
        this.view = view;
    }

    /** The pages on screen now (Highlight: index and rectangle) and the current one. */
    public final void update(List pages, int currentIndex) {
        this.pages = new ArrayList(pages);
        this.currentIndex = currentIndex;
        if (touching.get() || !shownViews.isEmpty()) {
            show();
        }
    }

    public final void show() {
        clear();
        LinkAreaHighlightViewProvider provider = highlightViewProvider;
        if (provider == null || pages == null) {
            return;
        }
        for (Object item : pages) {
            Highlight page = (Highlight) item;
            View mark = provider.getLinkAreaHighlightView(view.getContext(), page.index);
            if (mark == null) {
                continue;
            }
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                    Math.round(page.rect.width()), Math.round(page.rect.height()));
            params.leftMargin = Math.round(page.rect.left);
            params.topMargin = Math.round(page.rect.top);
            view.addView(mark, params);
            shownViews.add(mark);
        }
    }

    public final void clear() {
        for (Object mark : shownViews) {
            view.removeView((View) mark);
        }
        shownViews.clear();
    }

    public final void postCleanup() {
        handler.post(new LinkAreaTask(this, (byte) 0));
    }
}
