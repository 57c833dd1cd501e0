/*
 * Handles a tap on a bookshelf list row. In SELECT mode it toggles the row's item in the
 * activity's selectedItems, updates the count text and refreshes the rows. Otherwise it checks an
 * interval, then a bounds check. It stores a value from the item's map on the application object
 * and opens BookshelfViewPagerActivity for a result. Row positions are offset by one from indexes
 * in the adapter's items list.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import io.grpc.ClientStreamTracer$1;

import java.util.LinkedList;
import java.util.Map;

import jp.galnorex.kreader.android.epub.bookshelf.BookshelfListActivity;
import jp.galnorex.kreader.android.epub.bookshelf.BookshelfViewPagerActivity;
import jp.galnorex.kreader.android.epub.support.ApplicationStatus;

public final class BookshelfItemClickListener3 implements View.OnClickListener {
    public final BookshelfListAdapter adapter;
    /**
     * Captured when the listener is made; it decides whether a tap in select mode removes the item
     * or adds it.
     */
    public final boolean selected;
    public final BookshelfItemViewHolder holder;
    /**
     * Used only for its timestampHolder; every other call goes through the adapter's own activity.
     */
    public final BookshelfListActivity activity;

    public BookshelfItemClickListener3(BookshelfListAdapter bookshelfListAdapter, boolean selected, BookshelfItemViewHolder bookshelfItemViewHolder, BookshelfListActivity bookshelfListActivity) {
        this.adapter = bookshelfListAdapter;
        this.selected = selected;
        this.holder = bookshelfItemViewHolder;
        this.activity = bookshelfListActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        BookshelfListAdapter bookshelfListAdapter = this.adapter;
        LinkedList linkedList = bookshelfListAdapter.items;
        BookshelfListActivity bookshelfListActivity = bookshelfListAdapter.activity;
        ListState state = bookshelfListAdapter.selectionMode;
        BookshelfItemViewHolder bookshelfItemViewHolder = this.holder;
        if (state == ListState.SELECT) {
            {
                // Adapter position 3 reads items.get(2), since row 0 has no entry in the list.
                Map map = (Map) linkedList.get(bookshelfItemViewHolder.getAdapterPosition() - 1);
                LinkedList selectedItems = bookshelfListActivity.selectedItems;
                boolean isSelected = this.selected;
                if (isSelected) {
                    {
                        selectedItems.remove(map);
                        bookshelfListActivity.updateCountText();
                        // Refreshes rows 1 through getItemCount() - 1, passing the adapter as
                        // payload, so every row after row 0 can redraw its selection.
                        bookshelfListAdapter.notifyItemRangeChanged(1, bookshelfListAdapter.getItemCount() - 1, bookshelfListAdapter);
                    }
                    return;
                }
                selectedItems.add(map);
                bookshelfListActivity.updateCountText();
                bookshelfListAdapter.notifyItemRangeChanged(1, bookshelfListAdapter.getItemCount() - 1, bookshelfListAdapter);
            }
            return;
        }
        // When checkInterval on the timestampHolder with 2000 ms returns false, the tap does
        // nothing.
        boolean ready = CoroutineLauncher.checkInterval(this.activity.timestampHolder, 2000L);
        if (!ready) {
            return;
        }
        Intent intent = new Intent(bookshelfListActivity, (Class<?>) BookshelfViewPagerActivity.class);
        int adapterPosition = bookshelfItemViewHolder.getAdapterPosition() - 1;
        // Together with the size check below, the position must lie in 1..size. For example, with
        // 5 items, position 5 maps to index 4 and position 6 is rejected.
        if (adapterPosition < 0) {
            return;
        }
        int adapterPosition2 = bookshelfItemViewHolder.getAdapterPosition();
        int size = linkedList.size();
        if (adapterPosition2 > size) {
            return;
        }
        ApplicationStatus applicationStatus = (ApplicationStatus) bookshelfListActivity.getApplication();
        Map map = (Map) linkedList.get(bookshelfItemViewHolder.getAdapterPosition() - 1);
        int seed = ClientStreamTracer$1.equals();
        String key = (seed << 2) % seed != 0 ? StringDecoder.decode(85, "") : "";
        // The map value is turned into text and parsed as a long. A missing or non-numeric value
        // makes Long.valueOf throw NumberFormatException before the activity starts.
        applicationStatus.lastEventTime = Long.valueOf(String.valueOf(map.get(ClientStreamTracer$1.equals(key, 85))));
        // Request code 10 identifies this launch when the result comes back.
        bookshelfListActivity.startActivityForResult(intent, 10);
        // Enter and exit animations are given as raw resource ids.
        bookshelfListActivity.overridePendingTransition(2130772015, 2130772017);
        PrefKeys.setNavigating(bookshelfListActivity, true);
    }
}
