package unnamed;

import android.content.Context;

import java.util.HashMap;

/** Sends the markings of a book that were made on this device to the server. */
public final class CacheDatabaseUpdater extends DeviceInfoAction {
    public final Context context;
    public final CacheDatabase database;
    public final String bookId;

    public CacheDatabaseUpdater(Context context, CacheDatabase database, String bookId) {
        this.context = context;
        this.database = database;
        this.bookId = bookId;
    }

    public final ResultCode sync() throws SyncException {
        HashMap fields = new HashMap();
        fields.put("bookId", this.bookId);
        fields.put("markings", this.database.toJsonArray(this.bookId));
        return postMap("", fields, this.context);
    }
}
