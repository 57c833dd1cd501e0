/*
 * Keeps pinned copies of article header rows above a grid list. After every adapter change,
 * rebuildStickyPositions scans the shared items list and splits article rows by kind into two
 * position lists. On attach, those same list objects are handed to a StickyHeaderHelper, together
 * with pinned cells found in parentView. After each layout pass and each scroll that moves
 * content, updateStickyHeaders picks the header node for the primary pinned cell and posts the
 * remaining header work to the view's message queue. parentView must be set before the manager is
 * attached, because onAttachedToWindow looks up the pinned cells in it.
 */
package jp.galnorex.kreader.android.epub.books.mybook;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import io.grpc.ClientStreamTracer$1;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

import unnamed.ArticleItem;
import unnamed.BookListAdapter;
import unnamed.DispatchRunnable2;
import unnamed.MultiTaskRunnable;
import unnamed.StringDecoder;
import unnamed.SymbolNode;
import unnamed.StickyHeaderHelper;

public class StickyLayoutManager extends GridLayoutManager {
    /**
     * Stays null until the manager is attached, and updateStickyHeaders does nothing while it is
     * null.
     */
    public StickyHeaderHelper stickyHelper;
    /**
     * Adapter positions of kind-0 article rows, kept in ascending order because
     * rebuildStickyPositions adds them by rising index.
     */
    public final ArrayList stickyPositions = new ArrayList();
    /**
     * Adapter positions of article rows of any nonzero kind, also in ascending order.
     */
    public final ArrayList secondaryStickyPositions = new ArrayList();
    /**
     * Read on every rebuild, and its indexes are treated as adapter positions by both position
     * lists.
     */
    public final CopyOnWriteArrayList items;
    public ViewGroup parentView;

    public StickyLayoutManager(Context context, int spanCount, CopyOnWriteArrayList items) {
        super(context, spanCount);
        this.items = items;
    }

    @Override
    public final void onAttachedToWindow(RecyclerView view) {
        // A new helper is built on each attach and given this manager, the RecyclerView and the
        // shared items list.
        this.stickyHelper = new StickyHeaderHelper(this, view, this.items);
        this.stickyHelper.headerCell = this.parentView.findViewById(2131297926);
        this.stickyHelper.secondaryHeaderCell = this.parentView.findViewById(2131297941);
        this.stickyHelper.seriesCell = this.parentView.findViewById(2131297944);
        // The helper gets these list objects themselves rather than copies. rebuildStickyPositions
        // clears and refills them in place, so the helper sees each rebuild.
        this.stickyHelper.stickyPositions = this.stickyPositions;
        this.stickyHelper.secondaryStickyPositions = this.secondaryStickyPositions;
        // The pinned cells are refreshed right away only when at least one of the two lists has
        // entries.
        if(!stickyPositions.isEmpty()) {
            this.updateStickyHeaders();
        } else if(!secondaryStickyPositions.isEmpty()) {
            this.updateStickyHeaders();
        }
    }

    @Override
    public final void onDetachedFromWindow(RecyclerView view) {
        // do nothing
    }

    @Override
    public final void onItemsAdded(RecyclerView view, int positionStart, int itemCount) {
        super.onItemsAdded(view, positionStart, itemCount);
        rebuildStickyPositions();
    }

    @Override
    public final void onItemsChanged(RecyclerView view) {
        super.onItemsChanged(view);
        rebuildStickyPositions();
    }

    @Override
    public final void onItemsRemoved(RecyclerView view, int positionStart, int itemCount) {
        super.onItemsRemoved(view, positionStart, itemCount);
        rebuildStickyPositions();
    }

    @Override
    public final void onItemsUpdated(RecyclerView view, int positionStart, int itemCount) {
        rebuildStickyPositions();
    }

    @Override
    public final void onItemsUpdated(RecyclerView view, int positionStart, int itemCount, Object payload) {
        super.onItemsUpdated(view, positionStart, itemCount, payload);
        rebuildStickyPositions();
    }

    /**
     * An IndexOutOfBoundsException from the base layout pass is caught and logged instead of
     * propagating to the RecyclerView.
     */
    @Override
    public final void onLayoutChildren(RecyclerView.Recycler recyclerPool, RecyclerView.State state) {
        try {
            super.onLayoutChildren(recyclerPool, state);
        } catch (IndexOutOfBoundsException exception) {
            int seed = StringDecoder.seed();
            int check = seed * 5 % seed;
            String message;
            if(check == 0) {
                message = "\u00171cnlpmvrbfjs+hhzjseww:5_ynxvrx=hvev\"kkibbz)kom}zjb1b|g|b~wwLryjVp,%'1";
            } else {
                message = ClientStreamTracer$1.equals("e`a3==1:j6k>6&+qwqt,!|.*!}%{,zw$ss\u007fpty|", 35);
            }

            StringDecoder.log(126, message);
        }

    }

    @Override
    public final void onLayoutCompleted(RecyclerView.State state) {
        super.onLayoutCompleted(state);
        this.updateStickyHeaders();
    }

    /**
     * Every scrollToPosition call becomes an offset of 0, which aligns the target row's top with
     * the list's top.
     */
    @Override
    public final void scrollToPosition(int position) {
        this.scrollToPositionWithOffset(position, 0);
    }

    @Override
    public final int scrollVerticallyBy(int dx, RecyclerView.Recycler recyclerPool, RecyclerView.State state) {
        int scrolled = super.scrollVerticallyBy(dx, recyclerPool, state);
        int distance = Math.abs(scrolled);
        // The headers are refreshed only when content actually moved. A scroll blocked at an edge
        // returns 0 and skips the work.
        if(distance > 0) {
            this.updateStickyHeaders();
        }

        return scrolled;
    }

    public final void updateStickyHeaders() {
        if (this.stickyHelper != null) {
            ArrayList<Map<Integer, View>> arrayList = new ArrayList();
            Map<Integer, View> stickyViews = new LinkedHashMap();
            Map<Integer, View> secondaryStickyViews = new LinkedHashMap();
            // visible header views, keyed by adapter position
            for (int i = 0; i < getChildCount(); i++) {
                View childAt = getChildAt(i);
                if (childAt != null) {
                    int position = getPosition(childAt);
                    if (stickyPositions.contains(position)) {
                        stickyViews.put(position, childAt);
                    }
                    if (secondaryStickyPositions.contains(position)) {
                        secondaryStickyViews.put(position, childAt);
                    }
                }
            }
            // Index 0 holds the visible primary header views and index 1 the secondary ones; the
            // posted MultiTaskRunnable receives this list.
            arrayList.add(stickyViews);
            arrayList.add(secondaryStickyViews);
            boolean atTop = findFirstCompletelyVisibleItemPosition() == 0;
            // A copy of the items, so the header lookup by position below reads a fixed list for
            // the rest of this call.
            ArrayList snapshot = new ArrayList(stickyHelper.items);
            LinearLayoutManager layoutManager = stickyHelper.layoutManager;
            int firstPosition = layoutManager.findFirstVisibleItemPosition();
            // With the list's first row wholly shown nothing is pinned.
            if (atTop) {
                stickyHelper.hideHeaders();
                return;
            }
            // -1 means no row is visible at all.
            if (firstPosition == -1) {
                stickyHelper.hideHeaders();
                return;
            }
            BookListAdapter adapter = (BookListAdapter) stickyHelper.recyclerView.getAdapter();
            // Without an adapter the method returns without hiding the pinned cells.
            if (adapter == null) {
                return;
            }
            View firstView = layoutManager.findViewByPosition(firstPosition);
            HeaderBookListCell headerCell = (HeaderBookListCell) stickyHelper.headerCell;
            ArrayList headerPositions = stickyHelper.stickyPositions;
            if (headerPositions.size() > 0) {
                SymbolNode header;
                // When the first visible row is itself a header cell, its own node is pinned.
                if (firstView instanceof HeaderBookListCell) {
                    header = ((HeaderBookListCell) firstView).getBookListTree();
                } else {
                    View stickyView = arrayList.get(0).get(firstPosition);
                    int headerPosition = -1;
                    int index = -1;
                    // index stays -1 unless the first visible row is a primary header whose y lies
                    // below the pinned cell's height. For example, with headers at 0, 10 and 20
                    // and row 20 first but still low, index is 2, so header 10 stays pinned.
                    if (stickyView != null && stickyView.getY() > headerCell.getHeight()) {
                        index = headerPositions.indexOf(firstPosition);
                    }
                    if (index > 0) {
                        // the header below has not reached the top yet, so the previous one stays pinned
                        headerPosition = (Integer) headerPositions.get(index - 1);
                    } else {
                        // last header position at or before the first visible item
                        for (int i = 0; i < headerPositions.size(); i++) {
                            // This relies on the ascending order and stops at the first header
                            // past the first visible row. With headers 0, 10 and 20 and first row
                            // 14, it ends with 10.
                            int position = (Integer) headerPositions.get(i);
                            if (position > firstPosition) {
                                break;
                            }
                            headerPosition = position;
                        }
                    }
                    // No header sits at or before the first visible row, so nothing is pinned.
                    if (headerPosition == -1) {
                        stickyHelper.hideHeaders();
                        return;
                    }
                    header = (SymbolNode) snapshot.get(headerPosition);
                }
                headerCell.setVisibility(0);
                headerCell.setValue(header);
            } else {
                headerCell.setVisibility(8);
            }
            if (stickyHelper.secondaryStickyPositions.size() > 0) {
                // Posting defers the secondary header work until after the current layout or
                // scroll step.
                headerCell.post(new MultiTaskRunnable(stickyHelper, arrayList, snapshot, adapter, (byte) 4));
            } else {
                ((SecondaryHeaderBookListCell) stickyHelper.secondaryHeaderCell).setVisibility(8);
            }
            ((SecondaryHeaderBookListCell) stickyHelper.secondaryHeaderCell).post(new DispatchRunnable2(stickyHelper, adapter, (byte) 1));
        }
    }

    // collects the positions of the article headers, split by header level
    public final void rebuildStickyPositions() {
        // The lists are cleared in place rather than replaced, because the helper holds references
        // to these same objects.
        this.stickyPositions.clear();
        this.secondaryStickyPositions.clear();
        int itemCount = this.items.size();
        if(itemCount != 0) {
            for(int i = 0; i < itemCount; ++i) {
                SymbolNode bookListTree = (SymbolNode) this.items.get(i);
                if(bookListTree.value instanceof ArticleItem) {
                    // Kind 0 goes to the primary list and any other kind to the secondary one.
                    // Rows whose value is not an ArticleItem go to neither list.
                    if(bookListTree.kind != 0) {
                        this.secondaryStickyPositions.add(i);
                    } else {
                        this.stickyPositions.add(i);
                    }
                }
            }
        }

    }
}
