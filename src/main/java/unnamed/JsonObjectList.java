/*
 * Collects JSONObjects parsed from strings and removes those whose string field matches a given
 * text. For kind 1 it prints them all as one JSON array.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class JsonObjectList {
    public final byte kind;
    public final ArrayList items;

    public JsonObjectList(byte b) {
        this.kind = b;
        this.items = new ArrayList();
    }

    /** Adds a highlight given as its JSON text; text that is no JSON object is no highlight. */
    public final void add(String json) {
        try {
            this.items.add(new JSONObject(json));
        } catch (JSONException e) {
            // not a highlight
        }
    }

    public final void removeEntries(String str) {

        // Removing through the iterator avoids ConcurrentModificationException while the loop
        // walks the list, and every match is removed, not just the first.
        Iterator iterator = this.items.iterator();
        while (iterator.hasNext()) {
            if (str.contentEquals(((JSONObject) iterator.next()).optString(""))) {
                iterator.remove();
            }
        }
    }

    @Override
    public final String toString() {
        // For kind 1, two stored objects print as one array such as [{...},{...}]. Other kinds get
        // Object.toString, which gives the class name and hash code.
        if (this.kind == 1) {
            JSONArray jsonArray = new JSONArray();
            ArrayList arrayList = this.items;
            int size = arrayList.size();
            for (int i = 0; i < size; i++) {
                jsonArray.put((JSONObject) arrayList.get(i));
            }
            return jsonArray.toString();
        }
        return super.toString();
    }
}
