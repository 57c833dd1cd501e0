package unnamed;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

// A page-count cache (ChapterSource) as JSON: CommandReader writes each one under "pagecache", and
// PageCacheUtils.parsePageCaches reads them back when the book is opened again.
public final class PageCacheSerializer {
    public static JSONObject toJson(ChapterSource source) throws JSONException {
        JSONObject o = new JSONObject();
        o.put("index", source.index);
        o.put("layout", source.layout.ordinal());
        o.put("width", source.width);
        o.put("height", source.height);
        o.put("fontSize", source.fontSize);
        o.put("writingMode", source.writingMode.ordinal());
        o.put("spreadEnabled", source.spreadEnabled);
        o.put("pageDirection", source.pageDirection.ordinal());
        o.put("lineHeight", source.lineHeight);
        o.put("textAlign", source.textAlign.ordinal());
        o.put("scaleX", (double) source.scaleX);
        o.put("scaleY", (double) source.scaleY);
        o.put("vertical", source.vertical);
        o.put("marginTop", source.marginTop);
        o.put("marginRight", source.marginRight);
        o.put("marginBottom", source.marginBottom);
        o.put("marginLeft", source.marginLeft);
        o.put("fontFamily", source.fontFamily);
        o.put("stylesheet", source.stylesheet);
        JSONArray counts = new JSONArray();
        for (int count : source.pageCounts) {
            counts.put(count);
        }
        o.put("pageCounts", counts);
        return o;
    }

    public static ChapterSource fromJson(JSONObject o) throws JSONException {
        ChapterSource source = new ChapterSource();
        source.index = o.getInt("index");
        source.layout = PageCacheKind.values()[o.getInt("layout")];
        source.width = o.getInt("width");
        source.height = o.getInt("height");
        source.fontSize = o.getInt("fontSize");
        source.writingMode = PageOrientation.values()[o.getInt("writingMode")];
        source.spreadEnabled = o.getBoolean("spreadEnabled");
        source.pageDirection = ScaleMode.values()[o.getInt("pageDirection")];
        source.lineHeight = o.getInt("lineHeight");
        source.textAlign = PageAlignment.values()[o.getInt("textAlign")];
        source.scaleX = (float) o.getDouble("scaleX");
        source.scaleY = (float) o.getDouble("scaleY");
        source.vertical = o.getBoolean("vertical");
        source.marginTop = o.getInt("marginTop");
        source.marginRight = o.getInt("marginRight");
        source.marginBottom = o.getInt("marginBottom");
        source.marginLeft = o.getInt("marginLeft");
        source.fontFamily = o.isNull("fontFamily") ? null : o.getString("fontFamily");
        source.stylesheet = o.isNull("stylesheet") ? null : o.getString("stylesheet");
        JSONArray counts = o.getJSONArray("pageCounts");
        source.pageCounts = new int[counts.length()];
        for (int i = 0; i < counts.length(); i++) {
            source.pageCounts[i] = counts.getInt(i);
        }
        return source;
    }
}
