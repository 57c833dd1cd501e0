/*
 * Runnable posted against the bookshelf activity whose mode byte selects the work. Mode 0 releases
 * the orientation lock, and mode 1 reloads the book action handler and redraws the visible shelf.
 * Any other mode asks the activity to refresh the shelf.
 */
package unnamed;

import android.database.sqlite.SQLiteDatabase;

import androidx.recyclerview.widget.RecyclerView;

import jp.galnorex.kreader.android.epub.bookshelf.BookshelfViewGroup;
import jp.galnorex.kreader.android.epub.bookshelf.BookshelfViewPagerActivity;

public final class BookshelfRefreshTask implements Runnable {

    public final byte mode;
    public final BookshelfViewPagerActivity activity;

    public BookshelfRefreshTask(BookshelfViewPagerActivity activity, byte mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void run() {
        byte mode = this.mode;
        BookshelfViewPagerActivity activity = this.activity;
        switch (mode) {
            case 0:
                DeviceUtil.setOrientationLock(activity, false);
                break;
            case 1:
                BookshelfViewPagerActivity activity2 = activity;
                // Stops if the activity is closing or its database is missing or closed, since the
                // steps below read shelf data through it.
                if (activity2.isFinishing()) return;
                SQLiteDatabase database = activity2.database;
                if (database == null || !database.isOpen()) return;

                BookActionHandler callback = activity2.callback;
                // Created once and stored on the activity, so later runs reuse the same handler.
                if (callback == null) {
                    callback = new BookActionHandler((byte) 8);
                    activity2.callback = callback;
                }
                callback.load(activity2.getApplicationContext(), activity2.bookshelfRepository, activity2.metadataLoader);

                BookshelfViewGroup shelfGroup = activity2.currentShelfView();
                // There may be no visible shelf page yet; then nothing is redrawn.
                if (shelfGroup == null) return;

                RecyclerView recyclerView = (RecyclerView) shelfGroup.findViewById(R.id.shelf);
                BookshelfAdapter adapter = (BookshelfAdapter) recyclerView.getAdapter();
                // The shelf list may not have an adapter attached yet, in which case there is
                // nothing to update.
                if (adapter == null) return;

                BookshelfItemDecoration bookshelfItemDecoration = shelfGroup.getBookshelfItemDecoration();
                int columnCount = activity2.columnCountFor(activity2.bookId);
                String key = activity2.bookshelfRepository.getStringValue(activity2.bookId);

                // Toolbar title, counts, buttons and cover are refreshed from the adapter's
                // current items before the list itself is notified.
                activity2.updateToolbar(
                        activity2.bookId,
                        adapter,
                        activity2.titleView,
                        activity2.subtitleText,
                        activity2.countView,
                        activity2.toolbar,
                        activity2.placeholderDrawable,
                        activity2.nextButton,
                        activity2.coverView,
                        recyclerView,
                        adapter.items,
                        shelfGroup
                );

                activity2.loadCoverInto(bookshelfItemDecoration, columnCount, key);
                adapter.notifyDataSetChanged();
                // Scrolling down one pixel and back leaves the position unchanged while making the
                // list process a scroll and redraw its visible items.
                recyclerView.scrollBy(0, 1);
                recyclerView.scrollBy(0, -1);
                break;
            default:
                boolean isFirstLaunch = BookshelfViewPagerActivity.isFirstLaunch;
                activity.refreshShelf();
                break;
        }
    }
}
