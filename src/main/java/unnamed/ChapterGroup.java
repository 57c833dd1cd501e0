package unnamed;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The page list of a comic book as the server describes it: the book, where its pages are fetched
 * (baseUrl, contentId and the request parameters), the page count and the segments of its chapters
 * (entries and segments are the same list).
 */
public final class ChapterGroup {
    public final String bookId;
    public final String contentId;
    public final String baseUrl;
    public final int total;
    public final RequestParams params;
    public final ArrayList entries;
    public final ArrayList segments;

    public ChapterGroup(JSONObject json) throws JSONException {
        this.bookId = json.optString("bookId");
        this.contentId = json.optString("contentId");
        this.baseUrl = json.optString("baseUrl");
        this.total = json.optInt("total");
        RequestParams requestParams = new RequestParams();
        JSONObject paramsJson = json.optJSONObject("params");
        if (paramsJson != null) {
            requestParams.firstParam = paramsJson.optString("first");
            requestParams.secondParam = paramsJson.optString("second");
            requestParams.thirdParam = paramsJson.optString("third");
        }
        this.params = requestParams;
        ArrayList list = new ArrayList();
        JSONArray array = json.optJSONArray("segments");
        if (array != null) {
            for (int i = 0; i < array.length(); i++) {
                list.add(new Segment2(array.getJSONObject(i)));
            }
        }
        this.entries = list;
        this.segments = list;
    }
}
