package unnamed;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import jp.galnorex.kreader.android.epub.books.mybook.StickyLayoutManager;

// The pinned headers of the book list (StickyLayoutManager): the header cell, the secondary header cell and the series
// cell laid over the top of the list, and the positions of the header rows that they stand for.
public final class StickyHeaderHelper {
    public final StickyLayoutManager layoutManager;
    public final RecyclerView recyclerView;
    public final List items;
    public View headerCell;
    public View secondaryHeaderCell;
    public View seriesCell;
    public ArrayList stickyPositions = new ArrayList();
    public ArrayList secondaryStickyPositions = new ArrayList();

    public StickyHeaderHelper(StickyLayoutManager layoutManager, RecyclerView recyclerView, List items) {
        this.layoutManager = layoutManager;
        this.recyclerView = recyclerView;
        this.items = items;
    }

    public final void hideHeaders() {
        this.headerCell.setVisibility(View.GONE);
        this.secondaryHeaderCell.setVisibility(View.GONE);
        this.seriesCell.setVisibility(View.GONE);
    }

    // The first row that shows below the given pinned cell: its position and its view, or null when there is none.
    public final Object[] findTopVisibleItem(View pinnedCell) {
        LinearLayoutManager manager = this.layoutManager;
        int first = manager.findFirstVisibleItemPosition();
        if (first == RecyclerView.NO_POSITION) {
            return null;
        }
        int last = manager.findLastVisibleItemPosition();
        float bottom = pinnedCell.getVisibility() == View.VISIBLE ? pinnedCell.getY() + pinnedCell.getHeight() : 0;
        for (int position = first; position <= last; position++) {
            View view = manager.findViewByPosition(position);
            if (view != null && view.getY() + view.getHeight() > bottom) {
                return new Object[]{position, view};
            }
        }
        return null;
    }

    // Shows the series cell for the group row that the rows under the headers belong to.
    public final void bindSeries(SymbolNode group, BookListAdapter adapter) {
        BookListItemView2 cell = (BookListItemView2) this.seriesCell;
        cell.displayMode = adapter.mode;
        cell.setValue(group);
        cell.setVisibility(View.VISIBLE);
    }
}
