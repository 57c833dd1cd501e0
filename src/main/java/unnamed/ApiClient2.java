package unnamed;

import android.content.Context;

// AsyncBookTask.downloadBook's question after the list sync (ConfigSyncTask.configure drops a book whose state
// changed on the server, and the sync may remove it): whether the book to fetch is gone from the store, in which case
// the download is not asked for (the task fails). The server still decides whether the content is handed out.
public final class ApiClient2 {

    public static boolean isReady(Context context, BookItem book, BookRepository2 database) {
        return book == null || database.findBook(book.getBookId()) == null;
    }
}
