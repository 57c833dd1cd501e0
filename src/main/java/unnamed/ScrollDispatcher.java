/*
 * Scroll listener that chooses its behavior from the type byte given with its target. Type 0
 * treats the target as a BaseBookshelfActivity, compares child tops with the previous callback to
 * slide a bookmark label, and may post refresh tasks; types 2 and 3 pass the scroll to
 * BookListActivity.handleListScroll with one of its lists. Other types and all scroll-state
 * changes do nothing.
 */
package unnamed;

import android.os.Handler;
import android.util.SparseArray;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ListView;

import com.handmark.pulltorefresh.library.PullToRefreshListView;

import jp.galnorex.kreader.android.epub.books.BookListActivity;

public final class ScrollDispatcher implements AbsListView.OnScrollListener {
    public final byte type;
    public final Object target;
    
    public ScrollDispatcher(final Object target, final byte type) {
        this.type = type;
        this.target = target;
    }
    
    private final void ignoreScroll(final AbsListView absListView, final int firstVisibleItem, final int visibleItemCount, final int totalItemCount) {
    }
    
    private final void ignoreScrollState(final AbsListView absListView, final int scrollState) {
    }
    
    @Override
    public final void onScroll(final AbsListView absListView, final int firstVisibleItem, final int visibleItemCount, final int totalItemCount) {
        switch (this.type) {
            case 0: {
                // A target of the wrong class for its type throws ClassCastException here.
                final BaseBookshelfActivity baseBookshelfActivity = (BaseBookshelfActivity)this.target;
                final ListView listView = (ListView)((PullToRefreshListView)baseBookshelfActivity.findViewById(2131296802)).getRefreshableView();
                // saveBackground maps adapter position to child top as filled by the previous
                // callback; it is kept as sectionViews and replaced by an empty map, so even an
                // empty list clears it.
                final SparseArray sectionViews = baseBookshelfActivity.saveBackground;
                baseBookshelfActivity.saveBackground = new SparseArray();
                if (totalItemCount == 0) {
                    return;
                }
                // A kind-0 refresh is posted only when the first item is visible, listener is
                // LoadState.RESET and every item fits on screen, e.g. first 0 and 7 visible of 7;
                // posting runs it after this callback returns.
                if (firstVisibleItem == 0) {
                    final LoadState listener = baseBookshelfActivity.listener;
                    final LoadState reset = LoadState.RESET;
                    if (listener == reset && totalItemCount == firstVisibleItem + visibleItemCount) {
                        new Handler().post(new RefreshRunnable(baseBookshelfActivity, (byte) 0));
                    }
                }
                if (baseBookshelfActivity.dirty) {
                    baseBookshelfActivity.refreshIcon.setVisibility(4);
                    baseBookshelfActivity.progressBar.setVisibility(8);
                    baseBookshelfActivity.statusText.setVisibility(4);
                    // Child i of the list sits at adapter position firstVisibleItem + i, so its
                    // top is stored under that position.
                    for (int i = 0; i < visibleItemCount; ++i) {
                        if (listView.getChildAt(i) != null) {
                            baseBookshelfActivity.saveBackground.put(firstVisibleItem + i, listView.getChildAt(i).getTop());
                        }
                    }
                    // For each position present in both maps, the change in its top is added to
                    // nextPageIndex, e.g. position 5 moving from 100 to 80 adds -20; several
                    // shared positions have their changes summed.
                    if (sectionViews != null) {
                        int index = 0;
                        while (true) {
                            final int size = sectionViews.size();
                            if (index >= size) {
                                break;
                            }
                            final int key = sectionViews.keyAt(index);
                            final int intValue = (Integer)sectionViews.get(key);
                            final Integer value = (Integer)baseBookshelfActivity.saveBackground.get(key);
                            if (value != null) {
                                baseBookshelfActivity.nextPageIndex = baseBookshelfActivity.nextPageIndex + (value - intValue);
                            }
                            ++index;
                        }
                    }
                    // pageSize holds nextPageIndex as saved at the end of the last dirty pass, so
                    // offset is minus this call's summed movement: content moving up 20 gives 20.
                    final int offset = baseBookshelfActivity.pageSize - baseBookshelfActivity.nextPageIndex;
                    final int top = baseBookshelfActivity.bookmarkLabel.getTop() - offset;
                    final int position;
                    // The label shifts by offset but is clamped: moving up it stops at minus its
                    // height (top 0, height 50, offset 20 gives -20), moving down it stops at 0.
                    if (offset <= 0) {
                        position = Math.min(top, 0);
                    }
                    else {
                        position = Math.max(top, -baseBookshelfActivity.bookmarkLabel.getHeight());
                    }
                    baseBookshelfActivity.showHeader(position);
                    baseBookshelfActivity.showFooter(position);
                    // Saves the running total so the next callback measures only its own movement.
                    baseBookshelfActivity.pageSize = baseBookshelfActivity.nextPageIndex;
                    return;
                }
                // When not dirty, reaching the top posts a kind-1 refresh instead.
                if (firstVisibleItem == 0) {
                    new Handler().post(new RefreshRunnable(baseBookshelfActivity, (byte) 1));
                    return;
                }
                return;
            }
            case 2: {
                final BookListActivity activity = (BookListActivity) this.target;
                // Types 2 and 3 share handleListScroll, differing only in which list view they
                // pass.
                activity.handleListScroll(activity.expandableList, firstVisibleItem, visibleItemCount, totalItemCount);
                return;
            }
            case 3: {
                final BookListActivity activity = (BookListActivity) this.target;
                activity.handleListScroll((ListView) activity.bookListView.getRefreshableView(), firstVisibleItem, visibleItemCount, totalItemCount);
                return;
            }
            default:
                return;
        }
    }
    
    @Override
    public final void onScrollStateChanged(final AbsListView absListView, final int scrollState) {
    }
}
