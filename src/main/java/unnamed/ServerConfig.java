/*
 * Builds a server description from a JSON object, with keys supplied by StringDecoder.decode. It
 * reads title, url and path as strings, then turns each element of an array inside an optional
 * nested object into a BookFileEntry in items. Finally it copies three strings from a required
 * nested object into a ServerParams stored in settings. Any JSONException is passed to
 * Errors.rethrow, so the constructor either sets every final field or throws.
 */
package unnamed;

import java.io.Serializable;
import java.util.LinkedList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class ServerConfig implements Serializable {
    public final String title;
    public final String url;
    public final String path;
    public final ServerParams settings;
    /**
     * Holds one entry per array element, in array order; it stays empty when the nested object or
     * its array is absent.
     */
    public final LinkedList<BookFileEntry> items = new LinkedList<>();

    public ServerConfig(final JSONObject data) {
        try {
            this.title = JsonUtils.getString(data, StringDecoder.decode(223, ""));
            JsonUtils.getString(data, StringDecoder.decode(139, ""));
            this.url = JsonUtils.getString(data, StringDecoder.decode(5, ""));
            this.path = JsonUtils.getString(data, StringDecoder.decode(6, ""));
            // A missing key yields an empty JSONObject, whose has check below fails, so the array
            // is empty and the loop runs zero times, unless verifyKey rejects it first.
            final JSONObject paramGroup = data.has(StringDecoder.decode(91, "")) ? data.getJSONObject(StringDecoder.decode(3, "")) : new JSONObject();
            JsonUtils.verifyKey(paramGroup, StringDecoder.decode(3, ""));
            final JSONArray bookFiles = paramGroup.has(StringDecoder.decode(1333, "")) ? paramGroup.getJSONArray(StringDecoder.decode(40, "")) : new JSONArray();
            for (int k = 0; k < bookFiles.length(); k++) {
                // getJSONObject throws JSONException for a non-object element, which aborts
                // construction through the catch below.
                final JSONObject fileData = bookFiles.getJSONObject(k);
                JsonUtils.verifyKey(fileData, StringDecoder.decode(605, ""));
                JsonUtils.verifyKey(fileData, StringDecoder.decode(-5, ""));
                JsonUtils.verifyKey(fileData, StringDecoder.decode(136, ""));
                final String path = JsonUtils.getString(fileData, StringDecoder.decode(1575, ""));
                final BookFileEntry book = new BookFileEntry();
                book.value = path;
                this.items.add(book);
            }
            // Unlike the optional group above, getJSONObject throws JSONException when this key is
            // missing, so this object is required.
            final JSONObject paramData = data.getJSONObject(StringDecoder.decode(4, ""));
            final String paramName = JsonUtils.getString(paramData, StringDecoder.decode(1989, ""));
            final String paramValue = JsonUtils.getString(paramData, StringDecoder.decode(60, ""));
            final String paramExtra = JsonUtils.getString(paramData, StringDecoder.decode(3843, ""));
            JsonUtils.getString(paramData, StringDecoder.decode(2961, ""));
            final ServerParams params = new ServerParams();
            params.uid = paramName;
            params.path = paramValue;
            params.format = paramExtra;
            this.settings = params;
        } catch (JSONException e) {
            // rethrow does not return; the throw only satisfies the compiler
            Errors.rethrow(e);
            throw null;
        }
    }
}
