/*
 * Reads a JSON object from ConfigRepository and splits its entries into two static collections:
 * shelves built from unflagged entries, and ids of flagged entries. removeKnown then drops list
 * items whose id is among those ids, but only while initialized is true. Each method returns at
 * once when ErrorReporter.reported holds its key, and reports non-Exception throwables under that
 * same key.
 */
package unnamed;

import com.facebook.FacebookSdk;

import android.content.Context;

import io.grpc.ClientStreamTracer$1;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;

import org.json.JSONArray;
import org.json.JSONObject;

public final class ShelfCache {
    public static final ShelfCache INSTANCE = new ShelfCache();

    public static final ArrayList<NamedList> shelfEntries = new ArrayList<>();
    public static final HashSet<String> bookIds = new HashSet<>();

    public static boolean initialized = false;

    public static final void removeKnown(ArrayList<BookEntry3> list) {
        // The key here is the class object, matching the one passed to report below.
        if (ErrorReporter.reported.contains(ShelfCache.class)) return;
        try {
            if (!initialized) return;
            Iterator<BookEntry3> it = list.iterator();
            while (it.hasNext()) {
                // Removing through the iterator lets the list shrink inside the loop without a
                // ConcurrentModificationException.
                if (ShelfCache.bookIds.contains(it.next().id)) {
                    it.remove();
                }
            }
        } catch (Throwable error) {
            ErrorReporter.report(error, ShelfCache.class);
        }
    }

    public final synchronized void loadShelves() {
        // This method keys on the instance, not the class, so it is tracked apart from
        // removeKnown.
        if (ErrorReporter.reported.contains(this)) return;
        try {
            ConfigRepository repository = ConfigRepository.INSTANCE;
            Context context = FacebookSdk.getApplicationContext();
            ConfigPayload payload = ConfigRepository.load(context, false);
            // A missing payload, null content or empty string returns before anything is cleared,
            // keeping the earlier shelves.
            if (payload == null) return;
            String json = payload.content;
            if (json == null) return;
            if (json.length() <= 0) return;

            JSONObject root = new JSONObject(json);
            // Only shelfEntries is cleared, so bookIds keeps ids from earlier loads and only
            // grows.
            shelfEntries.clear();

            Iterator keys = root.keys();
            while (keys.hasNext()) {
                String id = (String) keys.next();
                JSONObject item = root.getJSONObject(id);
                if (item == null) continue;

                int flagSeed = ClientStreamTracer$1.equals();
                String flagInput = flagSeed * 5 % flagSeed != 0 ? StringDecoder.decode(45, "") : "";
                // Unflagged entries become shelves; flagged ones are remembered as known book ids.
                if (!item.optBoolean(ClientStreamTracer$1.equals(flagInput, 185))) {
                    int listSeed = ClientStreamTracer$1.equals();
                    String listInput = listSeed * 3 % listSeed != 0 ? StringDecoder.decode(81, "") : "";
                    JSONArray ids = item.optJSONArray(ClientStreamTracer$1.equals(listInput, 85));

                    // Each shelf is named by its JSON key and starts empty; a missing array leaves
                    // it empty.
                    NamedList shelf = new NamedList(new ArrayList<>(), id);
                    if (ids != null) {
                        ArrayList list = JsonArrays.toList(ids);
                        shelf.entries = list;
                    }
                    shelfEntries.add(shelf);
                    continue;
                }

                bookIds.add(id);
            }
        } catch (Exception ignored) {
        } catch (Throwable error) {
            // Ordinary exceptions, JSON parse errors among them, are dropped by the catch above,
            // so only Errors and other non-Exception throwables reach the reporter.
            ErrorReporter.report(error, this);
        }
    }
}
