/*
 * Collects every history entry the store holds for bookId and puts each entry's string form into a
 * JSON array. That array's text is posted together with the book id as form fields, and sync
 * returns the request's result code.
 */
package unnamed;

import android.content.Context;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;

/** Sends the reading history of a book that was kept on this device to the server. */
public final class CacheStoreUpdater extends DeviceInfoAction {
    public final Context context;
    public final CacheStore store;
    public final String bookId;

    public CacheStoreUpdater(Context context, CacheStore store, String bookId) {
        this.context = context;
        this.store = store;
        this.bookId = bookId;
    }

    public final ResultCode sync() throws SyncException {
        ArrayList entries = this.store.findAll(this.bookId);
        JSONArray array = new JSONArray();
        for (Object entry : entries) {
            // String.valueOf turns a null entry into "null" instead of throwing.
            array.put(String.valueOf(entry));
        }
        HashMap fields = new HashMap();
        fields.put("bookId", this.bookId);
        // The array goes as its JSON text, so an empty history sends "[]".
        fields.put("history", array.toString());
        return postMap("", fields, this.context);
    }
}
