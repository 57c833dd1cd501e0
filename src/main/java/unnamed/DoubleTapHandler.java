package unnamed;

import com.talbeza.bookreader.BookPageView;
import java.util.ArrayList;
import java.util.List;

// The page view's stage listener on its comic pager: a page move that starts closes the menus; one that settles
// runs the pending actions and tells the page change.
public final class DoubleTapHandler implements ViewerStageChangeListener {
    public final BookPageView pageView;

    public DoubleTapHandler(BookPageView pageView) {
        this.pageView = pageView;
    }

    @Override
    public final void onStageChanged(PageLayout layout, PageEvent stage) {
        PagerView pager = pageView.pageController;
        if (pager == null || layout != pager.pager) {
            return;
        }
        if (stage == PageEvent.STARTED) {
            pageView.gestureHelper.openPanel(false);
        } else if (stage == PageEvent.SETTLED) {
            pageView.gestureHelper.runPendingActions(true);
            List<Integer> pages = pager.getCurrentPageIndexes();
            if (pages != null) {
                pageView.touchHandler.onPageChanged(pager.getCurrentPageIndex(), new ArrayList(pages), pages.contains(0),
                        pages.contains(pager.getPageCount() - 1), true);
            }
        }
    }
}
