/*
 * Parses a JSON configuration object and stores only one required string, in value. It also walks
 * several optional sections, builds MultiModeHandler objects from an array, and collects a string
 * list. get* reads throw JSONException when a key is missing or mistyped, while opt* reads
 * tolerate absence.
 */
package unnamed;

import io.grpc.ClientStreamTracer$1;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class ConfigParser {

    public final String value;

    public ConfigParser(JSONObject json) throws JSONException {
        json.optString(ClientStreamTracer$1.equals("", 4));
        json.optString(ClientStreamTracer$1.equals("", 399)).isEmpty();
        // getString throws if this key is absent, so construction fails without it.
        this.value = json.getString(ClientStreamTracer$1.equals("", 3));
        // getJSONArray throws when the key is missing or does not hold an array.
        JSONArray items = json.getJSONArray(ClientStreamTracer$1.equals("", 6));
        ArrayList handlers = new ArrayList();
        if (items != null) {
            for (int i = 0; i < items.length(); i++) {
                // optJSONObject returns null for elements that are not objects, so those entries
                // are skipped. For example, an array holding object, 5, object yields two
                // handlers.
                JSONObject item = items.optJSONObject(i);
                if (item != null) {
                    handlers.add(new MultiModeHandler(item));
                }
            }
        }
        JSONObject section = json.optJSONObject(ClientStreamTracer$1.equals("", 6));
        if (section != null) {
            // getInt throws if this key is missing, even though the enclosing section is optional.
            section.getInt(ClientStreamTracer$1.equals("", 513));
            section.optInt(ClientStreamTracer$1.equals("", -80));
        }
        JSONObject details = json.optJSONObject(ClientStreamTracer$1.equals("", 138));
        if (details != null) {
            // Within details, this string is required and the others are optional.
            details.getString(ClientStreamTracer$1.equals("", 10));
            details.optString(ClientStreamTracer$1.equals("", 495));
            details.optString(ClientStreamTracer$1.equals("", 3245));
            details.optString(ClientStreamTracer$1.equals("", 435));
            details.optString(ClientStreamTracer$1.equals("", -1));
            JSONObject nested = details.optJSONObject(ClientStreamTracer$1.equals("", 123));
            if (nested != null) {
                nested.optString(StringDecoder.decode(21, ""));
                nested.optString(StringDecoder.decode(899, ""));
                nested.optString(StringDecoder.decode(6, ""));
                nested.optLong(StringDecoder.decode(120, ""));
                nested.optInt(StringDecoder.decode(6, ""));
                nested.optInt(StringDecoder.decode(3, ""));
            }
        }
        ArrayList strings = new ArrayList();
        JSONArray stringArray = json.optJSONArray(ClientStreamTracer$1.equals("", 1155));
        if (stringArray != null) {
            for (int i2 = 0; i2 < stringArray.length(); i2++) {
                // Unlike the handler loop, a failing element here raises JSONException instead of
                // being skipped.
                strings.add(stringArray.getString(i2));
            }
        }
    }
}
