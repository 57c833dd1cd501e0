/*
 * Builds a map for one book from a writable database, applies the item list through one of two
 * BroadcastManagerCompat handlers chosen by a preference, and then passes the map to callback
 * through owner. An exception at any step reaches callback as an ErrorResult instead.
 */
package unnamed;

import android.database.sqlite.SQLiteDatabase;

import java.util.HashMap;
import java.util.List;

import jp.galnorex.kreader.android.epub.viewer.epub.finishreading.FinishReadingActivity;

public final class FinishReadingTask2 implements Runnable {
    public final BroadcastManagerCompat owner;
    public final FinishReadingActivity activity;
    public final long bookId;
    public final String title;
    public final List items;
    public final DialogResultHandler callback;

    public FinishReadingTask2(BroadcastManagerCompat owner, FinishReadingActivity activity, long bookId, String title, List items, DialogResultHandler callback) {
        this.owner = owner;
        this.activity = activity;
        this.bookId = bookId;
        this.title = title;
        this.items = items;
        this.callback = callback;
    }

    @Override
    public final void run() {
        try {
            SQLiteDatabase database = DatabaseUpgradeHelper.getInstance(activity).getWritableDatabase();

            // All five stores wrap the same database handle, so they share one connection. The map
            // is built before the items are handled below.
            HashMap sortOptionByTile = ErrorThrower.buildStatusMap(
                    activity,
                    bookId,
                    title,
                    new AppDatabase(database),
                    new BookRepository2(database),
                    new PageDao(database),
                    new PageStore(database),
                    new CacheStore2(database)
            );

            boolean enabled = PrefKeys.isEnabled(activity);

            // PrefKeys.isEnabled decides which static handler processes the items. Both handlers
            // get the same activity, list and bookId.
            if (enabled) {
                BroadcastManagerCompat.handleItemsWhenEnabled(activity, items, bookId);
            } else {
                BroadcastManagerCompat.handleItems(activity, items, bookId);
            }

            // This is reached only when every step above finished without throwing. The map is
            // wrapped in a FilterWrapper for delivery.
            owner.deliver(new FilterWrapper(sortOptionByTile), callback);
        } catch (Exception exception) {
            // Any failure, including one while delivering the result, is reported as an error result
            owner.deliver(new ErrorResult(exception), callback);
        }
    }
}
