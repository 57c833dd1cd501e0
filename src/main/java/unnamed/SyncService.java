package unnamed;

import android.content.Context;

import io.grpc.ClientStreamTracer$1;

import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

// The book-list sync that the screens start when a book is opened (BookSyncTask2 mode 0, through
// BookSyncTask2.launch): the books of the three maps, keyed by book id (a text, a flag and a text each, as the screens
// fill them), go to the reader's server in one post (address and keys hidden, ""); once the server took them, the
// account's list comes back through ConfigSyncTask.configure with the flag and text maps, as the settings sync
// (BookSyncTaskUncreatedRoles) sends its batches (SyncService.syncBatch there, the same form) before that download.
public final class SyncService extends DeviceInfoAction {
    public static final SyncService instance = new SyncService();

    public static synchronized void performSync(Context context, BookRepository2 database, CacheStore pushManager,
            CacheDatabase tagManager, HashMap values, HashMap flags, HashMap names) throws SyncException {
        JSONArray books = new JSONArray();
        try {
            for (Object key : values.keySet()) {
                JSONObject book = new JSONObject();
                book.put(ClientStreamTracer$1.equals("", 6), key);
                book.put(ClientStreamTracer$1.equals("", 26), values.get(key));
                book.put(ClientStreamTracer$1.equals("", 35), flags.get(key));
                book.put(ClientStreamTracer$1.equals("", 25), names.get(key));
                books.put(book);
            }
        } catch (JSONException e) {
            throw new SyncException(e);
        }
        HashMap fields = new HashMap();
        fields.put(ClientStreamTracer$1.equals("", 84), books.toString());
        ResultCode result = instance.postMap(ApiClient.wrapValue(""), fields, context);
        if (ResultCode.SUCCESS != result) {
            throw new SyncException((String) null, result);
        }
        ConfigSyncTask.configure(context, database, pushManager, tagManager, flags, names);
    }

    @Override
    public final ResultCode parseJson(JSONObject json, Object... args) {
        return ResultCode.SUCCESS;
    }
}
