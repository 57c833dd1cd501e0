/*
 * Turns a JSON array of objects into BookItemData records and appends them to entries, reading
 * each field through TaggedHolder.getString with decoded keys. The type and number fields are
 * derived rather than copied. An element that fails a lookup is skipped, not fatal. The other
 * fields of this class are not read or written by the code here.
 */
package unnamed;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class BookEntry2 {
    public String primaryText;
    public String secondaryText;
    public String tertiaryText;
    /**
     * Grows by one item for each array element parsed without a JSONException; parse never clears
     * it, so calling parse again appends to earlier results.
     */
    public final ArrayList<BookItemData> entries = new ArrayList<>();
    // A shelf design's row (the shelf screens' stores fill it).
    public String id;
    public String name;
    public String text;
    public String reference;
    public String location;
    public int type;
    public int status;
    public int designType;
    public int flags;

    public BookEntry2() {
    }

    public BookEntry2(TaggedHolder dispatcher) {
    }

    /**
     * Walks the array by index; the get and cast sit outside the try, so any failure there ends
     * parse instead of skipping the element.
     */
    public final void parse(JSONArray jSONArray) throws JSONException {
        int i = 0;
        int length = jSONArray.length();
        while (i < length) {
            JSONObject jSONObject = (JSONObject) jSONArray.get(i);
            // A JSONException from any lookup drops only this element; items already added stay,
            // and the loop continues with the next index.
            try {
                BookItemData bookItemData = new BookItemData();
                // The returned value is not used.
                TaggedHolder.getString(jSONObject, StringDecoder.decode(4, ""));
                bookItemData.id = TaggedHolder.getString(jSONObject, StringDecoder.decode(100, ""));
                bookItemData.name = TaggedHolder.getString(jSONObject, StringDecoder.decode(5, ""));
                bookItemData.title = TaggedHolder.getString(jSONObject, StringDecoder.decode(-63, ""));
                bookItemData.description = TaggedHolder.getString(jSONObject, StringDecoder.decode(215, ""));
                bookItemData.url = TaggedHolder.getString(jSONObject, StringDecoder.decode(621, ""));
                String typeValue = TaggedHolder.getString(jSONObject, StringDecoder.decode(123, ""));
                // Type is 3 only when the value equals the decoded constant; every other string
                // gives 1.
                if (typeValue.equals(StringDecoder.decode(-30, ""))) {
                    bookItemData.type = 3;
                } else {
                    bookItemData.type = 1;
                }
                // Uses the same decode arguments as the discarded lookup above; an absent value
                // gives null and so number 0, while "42" parses to 42.
                String numberValue = JsonUtils.optString(jSONObject, StringDecoder.decode(4, ""));
                if (numberValue != null) {
                    bookItemData.number = Integer.parseInt(numberValue);
                } else {
                    bookItemData.number = 0;
                }
                bookItemData.extra = TaggedHolder.getString(jSONObject, StringDecoder.decode(102, ""));
                this.entries.add(bookItemData);
            } catch (JSONException e) {
                e.getMessage();
            }
            i++;
        }
    }
}
