package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Loads the download status list: the download tasks that run or wait, and the entries still listed from the last
 * load (pending, given on a partial refresh) whose task has ended, as long as their book is still stored.
 */
public final class Task implements Callable {
    public final BookRepository2 repository;
    public final boolean includeMyBooks;
    public final ArrayList pendingItems;

    public Task(BookRepository2 repository, boolean includeMyBooks, ArrayList pendingItems) {
        this.repository = repository;
        this.includeMyBooks = includeMyBooks;
        this.pendingItems = pendingItems;
    }

    @Override
    public final Object call() {
        List result = new ArrayList(TaskManager.getAllItems());
        if (this.pendingItems == null) {
            return result;
        }
        ArrayList pending;
        synchronized (this.pendingItems) {
            pending = new ArrayList(this.pendingItems);
        }
        for (Object item : pending) {
            BookInfo2 info = (BookInfo2) item;
            boolean listed = false;
            for (Object other : result) {
                if (info.bookId.equals(((BookInfo2) other).bookId)) {
                    listed = true;
                    break;
                }
            }
            if (!listed && this.repository.findBook(info.bookId) != null) {
                result.add(info);
            }
        }
        return result;
    }
}
