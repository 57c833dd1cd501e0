package unnamed;

import android.content.DialogInterface;

import java.util.Map;

import io.grpc.ClientStreamTracer$1;
import jp.galnorex.kreader.android.epub.bookshelf.BookshelfListActivity;

// Yes to the question whether a shelf is to be removed: the shelf's row (found by its name when the question was
// asked) leaves the list, and the shelf leaves the database.
public final class BookshelfRemoveListener implements DialogInterface.OnClickListener {
    public final BookshelfListActivity activity;
    public final String name;
    public final int index;

    public BookshelfRemoveListener(BookshelfListActivity activity, String name, int index) {
        this.activity = activity;
        this.name = name;
        this.index = index;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        BookshelfListActivity activity = this.activity;
        activity.isActive = true;
        if (this.index < 0 || this.index >= activity.allBooks.size()) {
            return;
        }
        Map row = (Map) activity.allBooks.remove(this.index);
        long shelfId = Long.parseLong((String) row.get(ClientStreamTracer$1.equals("", 5)));
        DatabaseUpgradeHelper.createDatabaseDao(activity).deleteAndNotify(shelfId, this.name, activity,
                DatabaseUpgradeHelper.createContextDao(activity));
        activity.flushPendingChanges();
        activity.notifyListChanged();
        activity.updateFooterVisibility();
    }
}
