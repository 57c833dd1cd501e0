package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

// StartupTask's two checks after a missing book is fetched again: the same pair, in the same shapes, as the download
// worker's SecurePrefs.store/verify (the book, the context and its file's grandparent folder; then a key of the book,
// the book, the context and the app's preferences), so they are those.
public final class BookValidator {

    public static boolean verifyFile(BookItem book, Context context, String path) {
        return SecurePrefs.store(book, context, path);
    }

    public static boolean verifyState(String key, BookItem book, Context context, SharedPreferences prefs) {
        return SecurePrefs.verify(key, book, context, prefs);
    }
}
