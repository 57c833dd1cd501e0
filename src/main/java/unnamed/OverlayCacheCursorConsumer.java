/*
 * Adapts the Firestore SQLite overlay cache's per-cursor callback. It captures the cache, an int
 * array, two string arrays, a background queue and a result map. For each cursor handed to accept,
 * it passes all of these, with that cursor, to a static method of the cache.
 */
package unnamed;

import android.database.Cursor;

import com.google.firebase.firestore.local.SQLiteDocumentOverlayCache;
import com.google.firebase.firestore.util.BackgroundQueue;
import com.google.firebase.firestore.util.Consumer;

import java.util.HashMap;

public final class OverlayCacheCursorConsumer implements Consumer {
    public final SQLiteDocumentOverlayCache cache;
    /**
     * The arrays and the map are held by reference, so whatever the static method writes into them
     * is seen by the code that built this consumer and by the handling of later cursors.
     */
    public final int[] intHolder;
    public final String[] firstStringHolder;
    public final String[] secondStringHolder;
    public final BackgroundQueue backgroundQueue;
    public final HashMap results;

    public OverlayCacheCursorConsumer(SQLiteDocumentOverlayCache sQLiteDocumentOverlayCache, int[] iArr, String[] strArr, String[] strArr2, BackgroundQueue backgroundQueue, HashMap hashMap) {
        this.cache = sQLiteDocumentOverlayCache;
        this.intHolder = iArr;
        this.firstStringHolder = strArr;
        this.secondStringHolder = strArr2;
        this.backgroundQueue = backgroundQueue;
        this.results = hashMap;
    }

    @Override
    public final void accept(Object obj) {
        HashMap results = this.results;
        Cursor cursor = (Cursor) obj;
        SQLiteDocumentOverlayCache.e(this.cache, this.intHolder, this.firstStringHolder, this.secondStringHolder, this.backgroundQueue, results, cursor);
    }
}
