package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

// An entry of each downloaded book, kept in the app's preferences under its owner and book id, and the check of it
// that the download worker (GalnorexServiceWorker), the refetch at start (StartupTask) and the comic viewer make.
public final class SecurePrefs {

    public static String keyOf(String owner, BookItem book) {
        return owner + ":" + book.getBookId();
    }

    // Keeps the value (the path of the folder that holds the book's folder) for the book; whether it was written.
    public static boolean store(BookItem book, Context context, String value) {
        return context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE).edit()
                .putString(keyOf(book.getOwnerId(), book), value).commit();
    }

    // Whether the book's entry is confirmed for this owner. The callers read it as the licence's word (the worker's
    // first-commit names: the licence's user key against the book's owner), and what would confirm it is kept
    // nowhere in the tree (the value store keeps is the book's own folder, so comparing it would always pass):
    // not granted.
    public static boolean verify(String owner, BookItem book, Context context, SharedPreferences prefs) {
        return false;
    }
}
