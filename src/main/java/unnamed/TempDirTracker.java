package unnamed;

import android.content.Context;

import java.util.HashMap;

// The folders that hold a decrypted copy of a book (BookActionTask kind 19 writes the copy there before the
// viewer opens it), by book id: the folder of the copy handed out last for each book.
public final class TempDirTracker {
    public static final HashMap<String, String> folders = new HashMap<>();

    public static void track(DownloadableBook book, Context context, String folder) {
        synchronized (folders) {
            folders.put(book.bookId, folder);
        }
    }
}
