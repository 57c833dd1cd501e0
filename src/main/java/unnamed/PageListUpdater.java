/*
 * Reacts to layout changes of a PagerView by comparing the pager's page statuses with the last
 * list it handled and doing work only on a difference. On a change it clears a pressed link whose
 * highlight is no longer listed, then, if a BookPageHolder2 listener with a page controller is
 * attached, posts a DispatchTask and updates accessibility.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

import com.talbeza.bookreader.BookPageView;

import java.util.ArrayList;

public final class PageListUpdater
{
  public final PagerView pagerView;
  /**
   * Null until a list is first stored, so the first call with a pager always passes the
   * comparison.
   */
  public ArrayList lastPages;
  
  public PageListUpdater(PagerView paramPagerView)
  {
    this.pagerView = paramPagerView;
    this.lastPages = null;
  }
  
  public final void notifyChanged()
  {
    PagerView localPagerView = this.pagerView;
    PageLayout localPageLayout = localPagerView.pager;
    if (localPageLayout == null) {
      return;
    }
    ArrayList localArrayList1 = localPageLayout.getPageStatuses();
    ArrayList localArrayList2 = this.lastPages;
    // Equal statuses mean nothing changed, so lastPages is left as it was.
    if ((localArrayList2 != null) && (PagerView.samePageStatuses(localArrayList1, localArrayList2))) {
      return;
    }
    HighlightState localHighlightState = localPagerView.linkTouchHandler;
    MultiCallback localMultiCallback = localHighlightState.pressedLink;
    if (localMultiCallback != null)
    {
      // Drop the selection when its highlight is no longer among the pages
      Highlight localHighlight1 = (Highlight)localMultiCallback.first;
      int j = localArrayList1.size();
      boolean found = false;
      int i = 0;
      while (i < j)
      {
        Highlight localHighlight2 = (Highlight)localArrayList1.get(i);
        i++;
        // Both index and key must agree, e.g. the same key at index 3 and at index 4 is not a
        // match.
        if ((localHighlight2.index == localHighlight1.index) && (localHighlight2.key.equals(localHighlight1.key)))
        {
          found = true;
          break;
        }
      }
      if (!found)
      {
        localHighlightState.pressedLink = null;
        localHighlightState.view.redrawIfIdle();
      }
    }
    DrawingAreaChangedListener localListener = localPagerView.drawingAreaChangedListener;
    if (localListener == null)
    {
      // Without a listener the list is still stored, so the next identical call returns early.
      this.lastPages = localArrayList1;
      return;
    }
    BookPageHolder2 localBookPageHolder2 = (BookPageHolder2)localListener;
    BookPageView localBookPageView = localBookPageHolder2.pageView;
    PagerView localPageController = localBookPageView.pageController;
    if (localPageController == null)
    {
      this.lastPages = localArrayList1;
      return;
    }
    // The DispatchTask runs later on the main looper, while the accessibility update runs right
    // away on the calling thread.
    new Handler(Looper.getMainLooper()).post(new DispatchTask(localBookPageHolder2, localArrayList1));
    localBookPageView.accessibilityListener.updatePages(localArrayList1, localBookPageView.pageController.isAnimating());
    this.lastPages = localArrayList1;
  }
}
