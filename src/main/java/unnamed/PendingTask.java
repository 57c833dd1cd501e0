package unnamed;

import android.app.Activity;

// A book whose data is fetched before it opens: once the fetch is through, ShelfActionHandler.launchReader opens
// it with these (source: the screen, target: the shelf's books, entries: the book, mode: where it is read from,
// flags: whether it opens by itself).
public final class PendingTask {
    public final ShelfActionHandler owner;
    public final Activity source;
    public final BookRepository2 target;
    public final BookItem entries;
    public final Book mode;
    public final boolean flags;

    public PendingTask(ShelfActionHandler owner, Activity source, BookRepository2 target, BookItem entries, Book mode, boolean flags) {
        this.owner = owner;
        this.source = source;
        this.target = target;
        this.entries = entries;
        this.mode = mode;
        this.flags = flags;
    }
}
