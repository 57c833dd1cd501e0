/*
 * Builds immutable node descriptions from JSON, recursing into a nested array to build child nodes
 * first. fromJson reads a required string and maps it to an integer type, collects tags and
 * locales, and reads flags with defaults. It then resolves the category and mode by matching their
 * keys against the ItemType2 and Mode2 constants. Only when both match does it build the Policy
 * and the optional Details and call the constructor; otherwise it throws NoSuchFieldException
 * carrying the unmatched value.
 */
package unnamed;

import io.grpc.ClientStreamTracer$1;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Node definition parsed from JSON, with optional nested child nodes.
 */
public final class NodeConfig {
 public final String label;
 public final ItemType2 category;
 public final String[] tags;
 /**
  * Null when the JSON had no child array, as opposed to an empty array for an empty one.
  */
 public final NodeConfig[] children;
 public final Locale[] locales;
 public final Details details;
 public final Policy policy;
 public final boolean isHidden;
 public final boolean isAnimated;
 public final boolean isEnabled;
 public final boolean isRequired;
 public final boolean isSecure;
 /**
  * Integer from the string switch in fromJson; 0 both for its first case and for any unmatched
  * string.
  */
 public final Integer type;

 /**
  * Stores each argument by plain assignment, so the arrays are shared with the caller rather than
  * copied.
  */
 public NodeConfig(
  boolean isRequired,
  boolean isEnabled,
  boolean isHidden,
  boolean isAnimated,
  boolean isSecure,
  ItemType2 category,
  Policy policy,
  Integer type,
  String label,
  Details details,
  String[] tags,
  NodeConfig[] children,
  Locale[] locales
 ) {
  this.isRequired = isRequired;
  this.isEnabled = isEnabled;
  this.isHidden = isHidden;
  this.isAnimated = isAnimated;
  this.isSecure = isSecure;
  this.category = category;
  this.policy = policy;
  this.type = type;
  this.label = label;
  this.details = details;
  this.tags = tags;
  this.children = children;
  this.locales = locales;
 }

 public static NodeConfig fromJson(JSONObject o) throws NoSuchFieldException, JSONException {
  String g = o.getString(StringCodec.decode(369, ""));
  if (g == null) throw new JSONException(StringCodec.decode(101, ""));

  // Each child is parsed fully through fromJson before this node's own fields, so a bad child
  // aborts the whole parse.
  NodeConfig[] children = null;
  if (!o.isNull(StringCodec.decode(1287, ""))) {
   JSONArray arr = o.getJSONArray(StringCodec.decode(21, ""));
   int len = arr.length();
   children = new NodeConfig[len];
   for (int i = 0; i < len; i++) {
    JSONObject jo = arr.getJSONObject(i);
    children[i] = NodeConfig.fromJson(jo); // recursive
   }
  }

  // Each hash bucket is confirmed with a full string comparison
  Integer type = 0;
  switch (g.hashCode()) {
   case -810971940: if (g.equals(ClientStreamTracer$1.equals("", 2))) type = 0; break;
   case -737377923: if (g.equals(ClientStreamTracer$1.equals("", 4))) type = 6; break;
   case -737089298: if (g.equals(ClientStreamTracer$1.equals("", -12))) type = 5; break;
   case -737080013: if (g.equals(ClientStreamTracer$1.equals("", 64))) type = 1; break;
   case -736940669: if (g.equals(ClientStreamTracer$1.equals("", -74))) type = 4; break;
   case 469250275: if (g.equals(ClientStreamTracer$1.equals("", 18))) type = 3; break;
   case 1241689507: if (g.equals(ClientStreamTracer$1.equals("", 2205))) type = 2; break;
   case 1539450297: if (g.equals(ClientStreamTracer$1.equals("", 5))) type = 1; break;
   case 2110497650: if (g.equals(ClientStreamTracer$1.equals("", -44))) type = 7; break;
   default: break;
  }

  // Stays empty, not null, when the tags key is absent, so the constructor always gets an array.
  List<String> tags = new ArrayList<>();
  boolean tagsIsNull = o.isNull(StringCodec.decode(-21, ""));
  JSONArray tagsArray = tagsIsNull ? null : o.getJSONArray(StringCodec.decode(5, ""));
  if (tagsArray != null) {
   for (int i = 0; i < tagsArray.length(); i++) {
    tags.add(tagsArray.optString(i));
   }
  }

  Locale[] locales;
  boolean localesIsNull = o.isNull(StringCodec.decode(133, ""));
  // Unlike tags, locales stay null when absent; each element goes through Locale.forLanguageTag.
  if(localesIsNull) locales = null;
  else {
   JSONArray localeArray = o.getJSONArray(StringCodec.decode(35, ""));
   locales = new Locale[localeArray.length()];
   for (int i = 0; i < localeArray.length(); i++) {
    locales[i] = Locale.forLanguageTag(localeArray.optString(i));
   }
  }
  // optBoolean yields false when a key is absent, except isEnabled, which defaults to true.
  boolean isRequired =  o.optBoolean(StringCodec.decode(1325, ""));
  boolean isEnabled =  o.optBoolean(StringCodec.decode(206, ""), true);
  boolean isHidden =  o.optBoolean(StringCodec.decode(1323, ""));
  boolean isAnimated =  o.optBoolean(StringCodec.decode(104, ""));
  boolean isSecure =  o.optBoolean(StringCodec.decode(6, ""));

  String categoryName = o.getString(StringCodec.decode(-50, ""));
  ItemType2 category = null;
  // Linear search by key; the return sits inside both nested matches, so leaving either loop
  // without a match reaches a throw.
  for (ItemType2 item : ItemType2.values()) {
   if (item.key.equals(categoryName)) {
    category = item;
    JSONObject modeConfig = o.getJSONObject(StringCodec.decode(118, ""));
    String modeName = modeConfig.getString(ClientStreamTracer$1.equals("", 4));
    Mode2 mode = null;
    for (Mode2 m : Mode2.values()) {
     if (m.key.equals(modeName)) {
      mode = m;
      // Both booleans default to false when absent from the nested object.
      boolean cookies = modeConfig.optBoolean(ClientStreamTracer$1.equals("", 4), false);
      boolean extraFlag = modeConfig.optBoolean(ClientStreamTracer$1.equals("", 4), false);
      Policy policy = new Policy(mode, cookies, extraFlag);
      String label = null;
      if(!o.isNull(StringCodec.decode(6, "")))  label =  o.getString(StringCodec.decode(527, ""));
      Details details = null;
      if(!o.isNull(StringCodec.decode(58, "")))  {
       JSONObject detailsObj = o.getJSONObject(StringCodec.decode(225, ""));
       String description = detailsObj.getString(ClientStreamTracer$1.equals("", 3));
       JSONArray argsArray = detailsObj.getJSONArray(ClientStreamTracer$1.equals("", 60));
       String image = null;
       // The image is optional, while the description, argument array and extra object are
       // required and throw if missing.
       if(!detailsObj.isNull(ClientStreamTracer$1.equals("", 45)))  image = detailsObj.getString(ClientStreamTracer$1.equals("", 1617));
       JSONObject extraObj = detailsObj.getJSONObject(ClientStreamTracer$1.equals("", 231));
       String[] args = new String[argsArray.length()];
       for (int i = 0; i < args.length; i++) {
        // Each argument passes through Details.normalize before storage; a non-string element
        // makes getString throw.
        args[i] = Details.normalize(argsArray.getString(i));
       }
       Extras extras = Extras.fromJson(extraObj);
       details = new Details(description, args, image, extras);
      }
      return new NodeConfig(isRequired, isEnabled, isHidden, isAnimated, isSecure, category, policy, type, label, details, tags.toArray(new String[tags.size()]), children, locales);
     }
    }
    // Reached only when the category matched but no Mode2 key equals the mode name.
    throw new NoSuchFieldException(TextUtil.concat(663, "", new StringBuilder(), modeName));
   }
  }
  // Reached only when no ItemType2 key equals the category name.
  throw new NoSuchFieldException(TextUtil.join("", 3, new StringBuilder(), categoryName));
 }}
