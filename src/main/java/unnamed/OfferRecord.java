/*
 * The constructor fills every field from one JSON object in a single pass. Strings go through
 * JsonUtils.getString, numbers and flags through org.json's opt getters, the attributes array
 * becomes a list of ParsedRecord, and the two dates go through FormatUtils.parseDate. An
 * attributes element that is not an object makes the constructor throw JSONException, so no record
 * is built.
 */
package unnamed;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

// A book's record from the account's list (AccountInfo2.detail): the book's id, its texts, flags and
// dates, as the server sends them; SqliteRecordStore writes them into the book table.
public final class OfferRecord implements Serializable {
    public final String note;
    public final String bookId;
    public final String version;
    public final String code;
    public final String name;
    public final String label;
    public final String title;
    public final String description;
    public final String url;
    public final String brand;
    public final String color;
    public final int order;
    public final String summary;
    public final String category;
    public final String subtitle;
    public final String imageUrl;
    /**
     * Set at declaration, so the list is empty rather than null when the JSON has no attributes
     * array.
     */
    public final ArrayList attributes = new ArrayList();
    public final Date startDate;
    public final Date endDate;
    public final String status;
    public final boolean enabled;
    public final String region;
    public final boolean active;
    public final boolean featured;
    public final int rank;
    public final String kind;
    public final int weight;
    public final double amount;
    public final String currency;
    public final String sku;
    public final int priority;
    public final String badge;

    public OfferRecord(JSONObject in) throws JSONException {
        // note and bookId hold the same value, both read from book_id.
        this.note = JsonUtils.getString(in, "book_id");
        this.bookId = this.note;
        this.version = JsonUtils.getString(in, "version");
        this.code = JsonUtils.getString(in, "code");
        this.name = JsonUtils.getString(in, "name");
        this.label = JsonUtils.getString(in, "label");
        this.title = JsonUtils.getString(in, "title");
        this.description = JsonUtils.getString(in, "description");
        this.url = JsonUtils.getString(in, "url");
        this.brand = JsonUtils.getString(in, "brand");
        this.color = JsonUtils.getString(in, "color");
        // optInt gives 0 when the key is missing or its value cannot be read as a number, so 0
        // also stands for absent; rank, weight and priority behave the same way.
        this.order = in.optInt("order");
        this.summary = JsonUtils.getString(in, "summary");
        this.category = JsonUtils.getString(in, "category");
        this.subtitle = JsonUtils.getString(in, "subtitle");
        this.imageUrl = JsonUtils.getString(in, "image_url");
        // optJSONArray gives null when the key is missing or holds something other than an array,
        // and the loop is then skipped.
        JSONArray list = in.optJSONArray("attributes");
        if (list != null) {
            for (int i = 0; i < list.length(); i++) {
                // getJSONObject throws when an element is not an object, and that aborts the whole
                // constructor.
                this.attributes.add(new ParsedRecord(list.getJSONObject(i)));
            }
        }
        // Both dates are read as strings first and passed to FormatUtils.parseDate with null as
        // the second argument.
        this.startDate = FormatUtils.parseDate(JsonUtils.getString(in, "start_date"), null);
        this.endDate = FormatUtils.parseDate(JsonUtils.getString(in, "end_date"), null);
        this.status = JsonUtils.getString(in, "status");
        // optBoolean gives false for a missing key, so enabled, active and featured default to
        // false.
        this.enabled = in.optBoolean("enabled");
        this.region = JsonUtils.getString(in, "region");
        this.active = in.optBoolean("active");
        this.featured = in.optBoolean("featured");
        this.rank = in.optInt("rank");
        this.kind = JsonUtils.getString(in, "kind");
        this.weight = in.optInt("weight");
        // The explicit 0.0 default makes a missing or unreadable amount 0.0.
        this.amount = in.optDouble("amount", 0.0d);
        this.currency = JsonUtils.getString(in, "currency");
        this.sku = JsonUtils.getString(in, "sku");
        this.priority = in.optInt("priority");
        this.badge = JsonUtils.getString(in, "badge");
    }
}
