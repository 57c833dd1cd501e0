// The app's own licence / book-key sync with its server (hidden address) and its local records; the licence check stays in force: only a server answer can grant.
package unnamed;

import android.content.Context;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;

import io.grpc.ClientStreamTracer$1;

import java.io.File;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class ConfigSync {
    // hidden request path of the sync (SyncHelper.uploadPending sends keyPrefix + "?" + params)
    public static final String keyPrefix = "";
    // hidden name of the folder that holds the books' key files
    public static final String directory = "";

    // the licence state the server answered (MultiHandler kind 27: badge states and book entries)
    public final MultiHandler cache = new MultiHandler((byte) 27);

    // Asks the server about the given books; on OK their states replace the cached ones.
    public final ResultCode check(Context context, ArrayList list) {
        return request(context, keyPrefix + "?" + join(list));
    }

    // Asks the server for the whole licence state; SUCCESS only when it answered.
    public final ResultCode sync(Context context) {
        ResultCode result = request(context, keyPrefix);
        return ResultCode.OK == result ? ResultCode.SUCCESS : result;
    }

    // Sends the book ids to the server; SUCCESS only when it answered.
    public final ResultCode register(Context context, ArrayList list) {
        ResultCode result = request(context, keyPrefix + "?" + join(list));
        return ResultCode.OK == result ? ResultCode.SUCCESS : result;
    }

    public final void load(Context context) {
        sync(context);
    }

    // The debug menu's licence reset (DebugMenuViewModel.resetState): the whole licence state is asked of the server
    // again, through sync; only its answer changes anything. The flag (true at the only call) is not used.
    public static ResultCode update(Context context, boolean force) {
        return new ConfigSync().sync(context);
    }

    // Fetches one book's key state; SUCCESS only when the server answered, and the book's record is then stored.
    public static ResultCode fetch(Context context, String bookId, boolean store) {
        JsonResponseHandler3 handler = new JsonResponseHandler3(context, true);
        ResultCode result = handler.execute(keyPrefix + "?" + bookId);
        if (ResultCode.OK != result) {
            return result;
        }
        if (store) {
            ArrayList<String> list = new ArrayList<>();
            list.add(bookId);
            upsertEntries(context, list);
        }
        return ResultCode.SUCCESS;
    }

    // OK when the server sent entries for the book, UNCHANGED when it answered with none, else its failure.
    public static ResultCode syncRemoteConfig(Context context, String name, boolean force) {
        JsonResponseHandler3 handler = new JsonResponseHandler3(context, true);
        ResultCode result = handler.execute(keyPrefix + "?" + name);
        if (ResultCode.OK != result) {
            return result;
        }
        JSONArray array = handler.lastArray;
        if (array == null || array.length() == 0) {
            return ResultCode.UNCHANGED;
        }
        return ResultCode.OK;
    }

    // Stores (or refreshes) each book's sync record with the current time.
    public static void upsertEntries(Context context, ArrayList list) {
        PageDao dao = new PageDao(DatabaseUpgradeHelper.getInstance(context).getWritableDatabase());
        for (Object name : list) {
            DatedItem item = new DatedItem((String) name);
            item.date = new Date(System.currentTimeMillis());
            if (dao.updateRecord(item) == 0) {
                dao.insertRecord(item);
            }
        }
    }

    public static void deleteRecords(Context context, String bookId) {
        new PageDao(DatabaseUpgradeHelper.getInstance(context).getWritableDatabase()).deleteNamed(bookId);
    }

    // PageRepository.deletePages: the records of each named book.
    public static void deleteRecords(Context context, String[] bookIds) {
        for (String bookId : bookIds) {
            deleteRecords(context, bookId);
        }
    }

    public static void deleteCachedFiles(Context context, String bookId) {
        FileUtils2.deleteRecursive(new File(context.getDir(directory, 0), bookId));
    }

    // Removes the sync records of books no longer stored; returns how many were removed.
    public static int purgeStale(Context context) {
        PageDao dao = new PageDao(DatabaseUpgradeHelper.getInstance(context).getWritableDatabase());
        ArrayList<String> ids = dao.listIdsFor(0L);
        if (ids == null) {
            return 0;
        }
        BookRepository2 repo = new BookRepository2(context, StringFormatter.openDatabase(context));
        int purged = 0;
        for (String id : ids) {
            if (repo.findBook(id) == null) {
                deleteRecords(context, id);
                deleteCachedFiles(context, id);
                purged++;
            }
        }
        return purged;
    }

    // The number of stored subscription records (the table TaskHandler.insertRecord writes).
    public static int getValue(Context context) {
        SQLiteDatabase db = DatabaseUpgradeHelper.getInstance(context).getWritableDatabase();
        return (int) DatabaseUtils.queryNumEntries(db, ClientStreamTracer$1.equals("", 66));
    }

    private static String join(ArrayList list) {
        StringBuilder params = new StringBuilder();
        for (Object name : list) {
            if (params.length() > 0) {
                params.append("&");
            }
            params.append(name);
        }
        return params.toString();
    }

    // Sends the query; on OK the answer's entries replace the cached state. Nothing is cached on any other answer.
    private ResultCode request(Context context, String query) {
        JsonResponseHandler3 handler = new JsonResponseHandler3(context, true);
        ResultCode result = handler.execute(query);
        if (ResultCode.OK != result) {
            return result;
        }
        JSONArray array = handler.lastArray;
        ArrayList<BadgeEntry> entries = (ArrayList<BadgeEntry>) this.cache.host;
        HashMap states = (HashMap) this.cache.payload;
        entries.clear();
        states.clear();
        if (array == null) {
            return ResultCode.FAILED;
        }
        for (int i = 0; i < array.length(); i++) {
            try {
                JSONObject obj = array.getJSONObject(i);
                BadgeType badge = MultiHandler.badgeFromCode(obj.getInt(""));
                if (badge == null) {
                    continue;
                }
                entries.add(new BadgeEntry(obj.getString(""), badge, obj.getBoolean(""), obj.getBoolean("")));
                BadgeState state = MultiHandler.stateFromCode(obj.getInt(""));
                if (state != null) {
                    states.put(badge, state);
                }
            } catch (JSONException e) {
                // a malformed entry grants nothing
            }
        }
        return ResultCode.OK;
    }
}
