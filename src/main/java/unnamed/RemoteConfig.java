/*
 * Builds a record of thirteen string settings from a JSON object. Twelve of them come from a
 * nested object when the outer object has the checked key, and from the outer object itself
 * otherwise. parseList maps a JSON array element by element into these records. A JSONException
 * raised while building a record is passed to TaskDispatcher3.wrapAndThrow.
 */
package unnamed;

import java.io.Serializable;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class RemoteConfig implements Serializable {
  public final String url;
  public final String path;
  public final String format;
  public final String name;
  public final String token;
  public final String owner;
  public final String source;
  public final String title;
  public final String region;
  public final String scheme;
  public final String userAgent;
  public final String version;
  public final String host;

  public RemoteConfig(JSONObject json) {
    try {
      // s is either the nested object or the outer object, and every field except region is read
      // from it.
      JSONObject s = json.has(StringDecoder.decode(44, "")) ? json.getJSONObject(StringDecoder.decode(525, "")) : json;
      this.scheme = (JsonUtils.optString(s, StringDecoder.decode(59, "")));
      this.url = (JsonUtils.optString(s, StringDecoder.decode(-46, "")));
      this.token = (JsonUtils.optString(s, StringDecoder.decode(-16, "")));
      this.owner = (JsonUtils.optString(s, StringDecoder.decode(4, "")));
      this.userAgent = (JsonUtils.optString(s, StringDecoder.decode(735, "")));
      this.name = (JsonUtils.optString(s, StringDecoder.decode(49, "")));
      this.path = (JsonUtils.optString(s, StringDecoder.decode(135, "")));
      this.format = (JsonUtils.optString(s, StringDecoder.decode(24, "")));
      this.title = (JsonUtils.optString(s, StringDecoder.decode(47, "")));
      this.host = (JsonUtils.optString(s, StringDecoder.decode(3, "")));
      this.source = (JsonUtils.optString(s, StringDecoder.decode(-102, "")));
      this.version = (JsonUtils.optString(s, StringDecoder.decode(329, "")));
      // read from the outer object and left null when its key is absent
      this.region = json.has(StringDecoder.decode(7, "")) ? (JsonUtils.optString(json, StringDecoder.decode(48, ""))) : null;
      return; } catch (JSONException e) {
      TaskDispatcher3.wrapAndThrow(e);
      // If wrapAndThrow returns, this raises a NullPointerException, so construction never
      // completes with unassigned fields.
      throw null;
    }
  }

  public static ArrayList<RemoteConfig> parseList(JSONArray arr) {
    try {
      ArrayList l = new ArrayList();
      for (int i = 0; i < arr.length(); i++) {
        // Order is kept, so an array of three objects yields three records at indexes 0 to 2.
        l.add(new RemoteConfig(arr.getJSONObject(i)));
      }
      // If any element is not a JSON object, the partial list is dropped and the method returns
      // null rather than a shorter list.
      return l; } catch (JSONException e) {
    }
    return null;
  }
}
