/*
 * Keeps a process-wide, in-memory copy of named configuration sections parsed from a JSON payload,
 * and answers lookups of one string value by section name and key. reload fetches the payload
 * through ConfigRepository with the application context, clears both static collections and
 * rebuilds them from the top-level objects of the JSON. lookup walks a copy of entries and returns
 * the first matching value, or null. Both methods return early while ErrorReporter.active contains
 * this instance, and they pass unexpected throwables to ErrorReporter.report.
 */
package unnamed;

import com.facebook.FacebookSdk;

import android.util.Log;

import io.grpc.ClientStreamTracer$1;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.concurrent.CopyOnWriteArraySet;

import org.json.JSONObject;

public final class ConfigStore3 {
    /**
     * Shared instance; the ErrorReporter.active checks in both methods are made against this
     * object.
     */
    public static final ConfigStore3 instance = new ConfigStore3();
    /**
     * Filled in the order the JSON object yields its keys, so lookup finds sections in that order.
     */
    public static final ArrayList<ConfigEntry2> entries = new ArrayList();
    /**
     * Section names whose JSON object has the field tested in reload, recorded even when the
     * section had no values object.
     */
    public static final CopyOnWriteArraySet<String> keys = new CopyOnWriteArraySet();
    public static boolean loaded;

    public final String lookup(String name, String key) {
        if (ErrorReporter.active.contains(this)) {
            return null;
        }
        try {
            try {
                ArrayList<ConfigEntry2> snapshot = new ArrayList<>(entries);
                int size = snapshot.size();
                int index = 0;
                while (index < size) {
                    ConfigEntry2 entry = snapshot.get(index);
                    index++;
                    // A section whose map lacks the key does not end the search; later entries
                    // with the same name are still checked.
                    if (entry == null || !Checks.areEqual(name, entry.name)) {
                        continue;
                    }
                    // Keys are compared one at a time with Checks.areEqual instead of a hashed get
                    // on the map.
                    Iterator iterator = entry.values.keySet().iterator();
                    while (iterator.hasNext()) {
                        String entryKey = (String) iterator.next();
                        if (Checks.areEqual(key, entryKey)) {
                            return (String) entry.values.get(entryKey);
                        }
                    }
                }
                return null;
            } catch (Exception e) {
                int seed = ClientStreamTracer$1.equals();
                String encoded = seed * 5 % seed != 0 ? ClientStreamTracer$1.equals("", 110) : "";
                Log.w("", ClientStreamTracer$1.equals(encoded, -93), e);
                return null;
            }
        } catch (Throwable th) {
            ErrorReporter.report(th, this);
            return null;
        }
    }

    public final void reload() {
        if (ErrorReporter.active.contains(this)) {
            return;
        }
        try {
            ConfigPayload payload = ConfigRepository.instance.load(FacebookSdk.getApplicationContext(), false);
            // A missing payload or empty JSON text returns here and leaves the previous entries
            // and keys in place.
            if (payload == null) {
                return;
            }
            String json = payload.json;
            if (json == null || json.length() == 0) {
                return;
            }
            JSONObject root = new JSONObject(json);
            // Clearing comes after the JSON text has parsed, so malformed text keeps the old data,
            // but a failure later in the loop leaves a partial set.
            entries.clear();
            keys.clear();
            Iterator<String> names = root.keys();
            while (names.hasNext()) {
                String name = names.next();
                JSONObject section = root.getJSONObject(name);
                if (section == null) {
                    continue;
                }
                int seed = ClientStreamTracer$1.equals();
                String encoded = seed * 3 % seed != 0 ? ClientStreamTracer$1.equals("", 111) : "";
                // optJSONObject gives null when the field is absent or not an object, and such a
                // section is then not stored.
                JSONObject values = section.optJSONObject(ClientStreamTracer$1.equals(encoded, 5));
                seed = ClientStreamTracer$1.equals();
                encoded = seed * 5 % seed != 0 ? ClientStreamTracer$1.equals("", 50) : "";
                ClientStreamTracer$1.equals(encoded, 62);
                // The entry is built for every section so that its name can still be added to keys
                // below.
                ConfigEntry2 entry = new ConfigEntry2(name, new HashMap());
                // only sections with a values object are stored as entries
                if (values != null) {
                    HashMap<String, String> map = JsonArrays.toMap(values);
                    seed = ClientStreamTracer$1.equals();
                    encoded = seed * 3 % seed != 0 ? StringDecoder.decodeXor(7, "") : "";
                    ClientStreamTracer$1.equals(encoded, 18);
                    entry.values = map;
                    entries.add(entry);
                }
                seed = ClientStreamTracer$1.equals();
                encoded = (seed << 1) % seed != 0 ? StringDecoder.decodeXor(47, "") : "";
                // Sections without this field are skipped before their name is recorded.
                if (!section.has(ClientStreamTracer$1.equals(encoded, 96))) {
                    continue;
                }
                keys.add(entry.name);
            }
        } catch (Exception ignored) {
            // a malformed config is ignored
        } catch (Throwable th) {
            ErrorReporter.report(th, this);
        }
    }
}
