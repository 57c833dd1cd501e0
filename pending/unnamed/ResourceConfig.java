/*
 * Turns a JSON string into an immutable configuration object. The constructor parses the text
 * once, requires two non-empty string fields, and copies several optional strings. It also builds
 * a list of ConfigParser variants and a list of RemoteItem entries, either from an array or from a
 * single object. After that, findUrl and getFirstItem read only the item list, getLabel reads the
 * kept JSONObject on each call, and equality and hashing use only the raw text.
 */
package unnamed;

import android.text.TextUtils;

import io.grpc.ClientStreamTracer$1;

import java.util.ArrayList;
import java.util.Objects;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class ResourceConfig {
    public final String title;
    public final String subtitle;
    public final String description;
    public final String imageUrl;
    public final String fallbackUrl;
    public final ArrayList items;
    public final ArrayList variants;
    public final JSONObject jsonObject;
    public final String rawJson;

    /**
     * Throws JSONException when the text is not a JSON object or when an array entry is not an
     * object. Throws IllegalArgumentException when title or subtitle is empty. Because optString
     * gives "" for a missing key, the string fields read with it are never null.
     */
    public ResourceConfig(String str) throws JSONException {
        this.rawJson = str;
        JSONObject jSONObject = new JSONObject(str);
        this.jsonObject = jSONObject;
        String title = ClientStreamTracer$1.equals("", 4);
        this.title = jSONObject.optString(title);
        String subtitle = ClientStreamTracer$1.equals("", -78);
        this.subtitle = jSONObject.optString(subtitle);
        // Both values are read before either is checked, and title is checked first, so a document
        // missing both fails with the title message.
        if (TextUtils.isEmpty(this.title)) {
            throw new IllegalArgumentException(ClientStreamTracer$1.equals("", -48));
        }
        if (TextUtils.isEmpty(this.subtitle)) {
            throw new IllegalArgumentException(ClientStreamTracer$1.equals("", 77));
        }
        String description = ClientStreamTracer$1.equals("", 2565);
        this.description = jSONObject.optString(description);
        String discardedKey = ClientStreamTracer$1.equals("", 855);
        jSONObject.optString(discardedKey);
        String discardedKey2 = ClientStreamTracer$1.equals("", 2585);
        jSONObject.optString(discardedKey2);
        String discardedKey3 = ClientStreamTracer$1.equals("", 148);
        jSONObject.optString(discardedKey3);
        String discardedKey4 = ClientStreamTracer$1.equals("", 68);
        jSONObject.optString(discardedKey4);
        String imageUrlKey = ClientStreamTracer$1.equals("", 98);
        this.imageUrl = jSONObject.optString(imageUrlKey);
        String fallbackUrlKey = ClientStreamTracer$1.equals("", 2013);
        this.fallbackUrl = jSONObject.optString(fallbackUrlKey);
        String variantsKey = ClientStreamTracer$1.equals("", 915);
        // optJSONArray gives null both when the key is absent and when its value is not an array,
        // so both cases take the branch below.
        JSONArray jSONArray = jSONObject.optJSONArray(variantsKey);
        ArrayList arrayList = null;
        if (jSONArray == null) {
            // Certain subtitle values still get an empty list instead of none
            if (this.subtitle.equals(ClientStreamTracer$1.equals("", 127))
                    || this.subtitle.equals(ClientStreamTracer$1.equals("", 29))) {
                this.variants = new ArrayList();
            } else {
                this.variants = null;
            }
        } else {
            ArrayList variantList = new ArrayList();
            int i = 0;
            while (true) {
                int length = jSONArray.length();
                if (i < length) {
                    // getJSONObject throws if an entry is not an object, which aborts the whole
                    // constructor rather than skipping that entry.
                    JSONObject jSONObject2 = jSONArray.getJSONObject(i);
                    variantList.add(new ConfigParser(jSONObject2));
                    i++;
                } else {
                    this.variants = variantList;
                    break;
                }
            }
        }
        JSONObject jSONObject3 = this.jsonObject;
        String singleItemKey = ClientStreamTracer$1.equals("", 80);
        // The array is preferred whenever it is present, even if empty, and the single object is
        // then ignored. Example: no array but an object present gives items of size 1. If neither
        // is present, items stays null.
        JSONObject jSONObject4 = jSONObject3.optJSONObject(singleItemKey);
        JSONObject jSONObject5 = this.jsonObject;
        String itemsKey = ClientStreamTracer$1.equals("", -73);
        JSONArray jSONArray2 = jSONObject5.optJSONArray(itemsKey);
        ArrayList arrayList2 = new ArrayList();
        if (jSONArray2 == null) {
            if (jSONObject4 != null) {
                arrayList2.add(new RemoteItem(jSONObject4));
                arrayList = arrayList2;
            }
            this.items = arrayList;
            return;
        }
        int i2 = 0;
        while (true) {
            int length2 = jSONArray2.length();
            if (i2 < length2) {
                JSONObject jSONObject6 = jSONArray2.getJSONObject(i2);
                arrayList2.add(new RemoteItem(jSONObject6));
                i2++;
            } else {
                this.items = arrayList2;
                return;
            }
        }
    }

    /**
     * Returns null both when items is null and when an empty array produced an empty list.
     */
    public final RemoteItem getFirstItem() {
        ArrayList arrayList = this.items;
        if (arrayList == null || arrayList.isEmpty()) {
            return null;
        }
        return (RemoteItem) arrayList.get(0);
    }

    /**
     * The key is looked up on each call, so a missing key yields "" rather than null.
     */
    public final String getLabel() {
        String labelKey = StringDecoder.decodeXor(60, "");
        return this.jsonObject.optString(labelKey);
    }

    /**
     * Only an item whose label equals str and whose description is non-empty is used. Example:
     * items labelled "a" with descriptions "" and "x" give "x", because the first one is passed
     * over. An empty str, or no match, returns fallbackUrl, which may be "".
     */
    public final String findUrl(String str) {
        ArrayList arrayList = this.items;
        if (!TextUtils.isEmpty(str) && arrayList != null && !arrayList.isEmpty()) {
            int size = arrayList.size();
            for (int i = 0; i < size; i++) {
                RemoteItem remoteItem = (RemoteItem) arrayList.get(i);
                if (!TextUtils.isEmpty(remoteItem.description) && Objects.equals(remoteItem.label, str)) {
                    return remoteItem.description;
                }
            }
        }
        return this.fallbackUrl;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ResourceConfig)) {
            return false;
        }
        ResourceConfig resourceConfig = (ResourceConfig) obj;
        // Compares the exact source text, so two inputs with the same content but different
        // whitespace or key order are not equal.
        return TextUtils.equals(this.rawJson, resourceConfig.rawJson);
    }

    @Override
    public final int hashCode() {
        // Hashes the same field that equals compares, which keeps equal objects on equal hash
        // codes.
        return this.rawJson.hashCode();
    }

    @Override
    public final String toString() {
        // String.valueOf renders a null variants list as "null" instead of throwing.
        String jSONObject = this.jsonObject.toString();
        String variants = String.valueOf(this.variants);
        StringBuilder sb = new StringBuilder();
        // Appends, in order, the raw text, the parsed JSON, title, subtitle, description,
        // imageUrl, and finally the variants, each preceded by a label string from the helper
        // calls.
        String prefix = ClientStreamTracer$1.equals("", -11);
        sb.append(prefix);
        String str = this.rawJson;
        sb.append(str);
        TextFormatter.appendEquals(59, "", sb, jSONObject);
        String result3 = ClientStreamTracer$1.equals("", 54);
        sb.append(result3);
        String title = this.title;
        sb.append(title);
        String result4 = ClientStreamTracer$1.equals("", 144);
        sb.append(result4);
        sb.append(this.subtitle);
        String result5 = ClientStreamTracer$1.equals("", 451);
        sb.append(result5);
        String description = this.description;
        sb.append(description);
        String result = ClientStreamTracer$1.equals("", -24);
        sb.append(result);
        String imageUrl = this.imageUrl;
        sb.append(imageUrl);
        return TextFormatter.appendChain("", 6, sb, variants, "");
    }
}
