package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

// The license of each downloaded book, kept in the app's preferences under its owner and book id.
public final class SecurePrefs {

    public static String keyOf(String owner, BookItem book) {
        return owner + ":" + book.getBookId();
    }

    public static void store(BookItem book, Context context, String license) {
        context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE).edit()
                .putString(keyOf(book.getOwnerId(), book), license).apply();
    }

    // Whether the license stored for this owner is the book's own.
    public static boolean verify(String owner, BookItem book, Context context, SharedPreferences prefs) {
        String stored = prefs.getString(keyOf(owner, book), null);
        return stored != null && stored.equals(book.getLicense(context));
    }
}
