package unnamed;

import android.content.Context;

import java.util.HashMap;

/** Fetches the reading history of a book from the server into this device's history store. */
public final class CacheStoreLoader {
    public final Context context;
    public final String bookId;

    public CacheStoreLoader(Context context, String bookId) {
        this.context = context;
        this.bookId = bookId;
    }

    public final ResultCode sync() throws SyncException {
        CacheStore store = new CacheStore(StringFormatter.openDatabase(this.context));
        HashMap params = new HashMap();
        params.put("bookId", this.bookId);
        return new TimeEntryParser(this.context, store, this.bookId).requestWithQuery("", params, this.context);
    }
}
