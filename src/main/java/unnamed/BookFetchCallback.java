package unnamed;

import android.app.Activity;

import java.util.HashMap;
import java.util.LinkedList;

// Hears the end of the fetch of a streamed book's data (SyncHelper.startFetch) and queues the book for opening;
// kind 9 then goes on with the streamed books that wait behind it (ShelfActionHandler.fetchBooks, whose own fetches
// are the first commit's AsyncCallbackHost).
public final class BookFetchCallback implements LoadCallback {
    public final byte kind;
    public final ShelfActionHandler owner;
    public final BookItem book;
    public final Book source;
    public final LinkedList pending;

    public BookFetchCallback(ShelfActionHandler owner, BookItem book, Book source, LinkedList pending, byte kind) {
        this.kind = kind;
        this.owner = owner;
        this.book = book;
        this.source = source;
        this.pending = pending;
    }

    @Override
    public final void onLoaded(HashMap results) {
        Activity activity = (Activity) this.owner.target;
        BookItem book = this.book;
        DefaultValues edition = book.isPreview() ? DefaultValues.TRIAL : DefaultValues.STANDARD;
        ReadingDirection direction = FeatureFlags.directionFor(book, activity);
        TaskManager.processItem(activity, new BookInfo2(book.getBookId(), edition, false, false, this.source, direction, true));
        fetchNext();
    }

    @Override
    public final void onResult(HashMap statuses) {
        fetchNext();
    }

    public final void fetchNext() {
        if (this.kind == 9 && this.pending != null) {
            this.owner.fetchBooks(this.pending, this.source);
        }
    }
}
