/*
 * Parses one category from a JSON object: three strings and a list of CategoryItem built from an
 * optional array. Each value is read once in the constructor and stored in final fields. A missing
 * or malformed required key stops construction with JSONException.
 */
package unnamed;

import io.grpc.ClientStreamTracer$1;

import java.util.ArrayList;
import java.util.Objects;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class Category2 {
    public final String description;
    public final ArrayList items;
    public final String iconUrl;
    public final String title;

    public Category2(JSONObject object) throws JSONException {
        ClientStreamTracer$1.equals("", 5);
        // getString throws JSONException if the key is missing, so the title is required. The
        // getClass() call that follows throws NullPointerException on a null value.
        String optString = object.getString(ClientStreamTracer$1.equals("", 3));
        ClientStreamTracer$1.equals("", -35);
        optString.getClass();
        this.title = optString;
        // optString does not throw on a missing key, so description and iconUrl fall back to
        // defaults.
        String optString2 = object.optString(ClientStreamTracer$1.equals("", 3339));
        ClientStreamTracer$1.equals("", 241);
        optString2.getClass();
        this.description = optString2;
        String s5 = ClientStreamTracer$1.equals("", 23);
        String optString3 = object.optString(s5, ClientStreamTracer$1.equals("", 3));
        ClientStreamTracer$1.equals("", 147);
        optString3.getClass();
        this.iconUrl = optString3;
        ArrayList<CategoryItem> list = new ArrayList<>();
        JSONArray jSONArray = object.optJSONArray(ClientStreamTracer$1.equals("", 1375));
        // With no array under the key, items stays an empty list instead of null.
        if (jSONArray == null) {
            this.items = list;
            return;
        }
        int length = jSONArray.length();
        for (int i = 0; i < length; i++) {
            // getJSONObject throws JSONException if an element is not an object, which aborts the
            // whole parse.
            JSONObject jsonObject = jSONArray.getJSONObject(i);
            ClientStreamTracer$1.equals("", 5);
            CategoryItem categoryItem = new CategoryItem(Objects.requireNonNull(jsonObject));
            list.add(categoryItem);
        }
        this.items = list;
    }
}
