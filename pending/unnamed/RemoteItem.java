/*
 * Parses one JSON object into an item that keeps only a description, a label, a list of tag
 * strings and an optional attachment. The constructor walks the object's fields in a fixed order,
 * building each key with StringPool.decode or ClientStreamTracer$1.equals, and drops most of the
 * values it reads. Top-level fields use opt lookups and may be absent. Inside some nested objects,
 * get lookups make fields required, so a missing or mistyped value there throws JSONException and
 * no item is produced.
 */
package unnamed;

import io.grpc.ClientStreamTracer$1;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class RemoteItem {
    public final String description;
    public final String label;
    public final ArrayList tags;
    public final Attachment details;

    public RemoteItem(final JSONObject jsonObject) throws JSONException {
        // Each key comes from decode, given a number and a second argument chosen by a
        // divisibility test on a fresh seed; a zero seed would make the % throw
        // ArithmeticException.
        int seed = StringPool.seed();
        jsonObject.optString(StringPool.decode(63,
                (seed << 1) % seed != 0 ? StringPool.decode(67, "") : ""));

        seed = StringPool.seed();
        jsonObject.optLong(StringPool.decode(561,
                seed * 5 % seed != 0 ? ClientStreamTracer$1.equals("", 112) : ""));

        seed = StringPool.seed();
        jsonObject.optString(StringPool.decode(185,
                (seed << 2) % seed == 0 ? "" : ClientStreamTracer$1.equals("", 26)));

        seed = StringPool.seed();
        // optString gives an empty string for a missing key; the check below turns that into null,
        // so description holds either non-empty text or null.
        String descriptionValue = jsonObject.optString(StringPool.decode(130,
                seed * 5 % seed == 0 ? "" : ClientStreamTracer$1.equals("", 7)));
        // attachment stays null unless the attachment object is found near the end of the
        // constructor.
        Attachment attachment = null;
        if (descriptionValue.isEmpty()) {
            descriptionValue = null;
        }
        this.description = descriptionValue;

        seed = StringPool.seed();
        jsonObject.optString(StringPool.decode(5,
                seed * 3 % seed == 0 ? "" : StringPool.decode(17, ""))).getClass();

        seed = StringPool.seed();
        jsonObject.optString(StringPool.decode(127,
                (seed << 2) % seed == 0 ? "" : ClientStreamTracer$1.equals("", 21))).getClass();

        seed = StringPool.seed();
        jsonObject.optInt(StringPool.decode(3,
                seed * 5 % seed == 0 ? "" : ClientStreamTracer$1.equals("", 118)));

        seed = StringPool.seed();
        // optJSONArray returns null for an absent or non-array value, which leaves tags as an
        // empty list rather than null.
        JSONArray tagArray = jsonObject.optJSONArray(StringPool.decode(3,
                seed * 3 % seed != 0 ? StringPool.decode(21, "") : ""));
        this.tags = new ArrayList<>();
        // index is not used by the tag loop; it serves as the counter for the entry array at the
        // end of the constructor.
        int index = 0;
        if (tagArray != null) {
            for (int i = 0; i < tagArray.length(); i++) {
                // Nothing here catches a failing getString, so one unreadable element aborts the
                // whole constructor with JSONException.
                this.tags.add(tagArray.getString(i));
            }
        }

        seed = StringPool.seed();
        // The has check only guards a read whose value is discarded.
        boolean hasTimestamp = jsonObject.has(StringPool.decode(5,
                seed * 5 % seed == 0 ? "" : StringPool.decode(76, "")));
        if (hasTimestamp) {
            seed = StringPool.seed();
            jsonObject.optLong(StringPool.decode(62,
                    (seed << 2) % seed != 0 ? StringPool.decode(111, "") : ""));
        }

        seed = StringPool.seed();
        JSONObject firstObject = jsonObject.optJSONObject(StringPool.decode(3,
                seed * 5 % seed == 0 ? "" : StringPool.decode(104, "")));
        // Nested reads happen only when this object exists, and each of their results is
        // discarded.
        if (firstObject != null) {
            int check = ClientStreamTracer$1.equals();
            boolean hasCount = firstObject.has(ClientStreamTracer$1.equals(
                    (check << 1) % check == 0 ? "" : StringPool.decode(89, ""), 5));
            if (hasCount) {
                check = ClientStreamTracer$1.equals();
                firstObject.optInt(ClientStreamTracer$1.equals(
                        (check << 1) % check != 0 ? ClientStreamTracer$1.equals("", 115) : "", 68));
            }
            check = ClientStreamTracer$1.equals();
            JSONObject nestedObject = firstObject.optJSONObject(ClientStreamTracer$1.equals(
                    check * 3 % check != 0 ? ClientStreamTracer$1.equals("", 125) : "", -46));
            // optJSONObject yields null for a missing or non-object value, so this inner block is
            // skipped in that case.
            if (nestedObject != null) {
                check = ClientStreamTracer$1.equals();
                nestedObject.optString(ClientStreamTracer$1.equals(
                        check * 5 % check != 0 ? ClientStreamTracer$1.equals("", 20) : "", 315));
                check = ClientStreamTracer$1.equals();
                nestedObject.optLong(ClientStreamTracer$1.equals(
                        check * 5 % check == 0 ? "" : ClientStreamTracer$1.equals("", 103), 67));
                check = ClientStreamTracer$1.equals();
                nestedObject.optString(ClientStreamTracer$1.equals(
                        (check << 1) % check != 0 ? StringPool.decode(76, "") : "", 6));
            }
        }

        seed = StringPool.seed();
        JSONObject secondObject = jsonObject.optJSONObject(StringPool.decode(4,
                seed * 3 % seed != 0 ? StringPool.decode(92, "") : ""));
        if (secondObject != null) {
            seed = StringPool.seed();
            boolean hasFirstTime = secondObject.has(StringPool.decode(-38,
                    seed * 3 % seed != 0 ? StringPool.decode(26, "") : ""));
            if (hasFirstTime) {
                seed = StringPool.seed();
                secondObject.optLong(StringPool.decode(2419,
                        (seed << 2) % seed == 0 ? "" : ClientStreamTracer$1.equals("", 51)));
            }
            seed = StringPool.seed();
            boolean hasSecondTime = secondObject.has(StringPool.decode(5,
                    (seed << 2) % seed != 0 ? StringPool.decode(91, "") : ""));
            if (hasSecondTime) {
                seed = StringPool.seed();
                secondObject.optLong(StringPool.decode(2079,
                        seed * 3 % seed != 0 ? StringPool.decode(68, "") : ""));
            }
        }

        seed = StringPool.seed();
        JSONObject sizeObject = jsonObject.optJSONObject(StringPool.decode(5,
                seed * 5 % seed != 0 ? StringPool.decode(107, "") : ""));
        if (sizeObject != null) {
            int check = ClientStreamTracer$1.equals();
            // Once this object is present, getInt makes both of its keys required: a missing or
            // non-numeric value throws JSONException out of the constructor.
            sizeObject.getInt(ClientStreamTracer$1.equals(check * 5 % check == 0 ? ""
                    : ClientStreamTracer$1.equals("", 5), 27));
            check = ClientStreamTracer$1.equals();
            sizeObject.getInt(ClientStreamTracer$1.equals((check << 1) % check == 0 ? ""
                    : ClientStreamTracer$1.equals("", 107), 1035));
        }

        seed = StringPool.seed();
        // Unlike description, label keeps the empty string that optString returns for a missing
        // key, so it is never null.
        this.label = jsonObject.optString(StringPool.decode(47,
                (seed << 2) % seed != 0 ? ClientStreamTracer$1.equals("", 68) : ""));

        seed = StringPool.seed();
        JSONObject rangeObject = jsonObject.optJSONObject(StringPool.decode(15,
                seed * 3 % seed == 0 ? "" : StringPool.decode(91, "")));
        if (rangeObject != null) {
            int check = ClientStreamTracer$1.equals();
            // As with the size object, getLong makes both keys required whenever this object
            // exists.
            rangeObject.getLong(ClientStreamTracer$1.equals((check << 2) % check != 0
                    ? ClientStreamTracer$1.equals("", 14)
                    : "", 177));
            check = ClientStreamTracer$1.equals();
            rangeObject.getLong(ClientStreamTracer$1.equals((check << 2) % check == 0
                    ? "" : StringPool.decode(31, ""), 88));
        }

        seed = StringPool.seed();
        JSONObject textObject = jsonObject.optJSONObject(StringPool.decode(4,
                (seed << 2) % seed != 0 ? StringPool.decode(48, "") : ""));
        if (textObject != null) {
            int check = ClientStreamTracer$1.equals();
            // getString makes the first key required; the second key is optional, and only its
            // text is checked for null through getClass.
            textObject.getString(ClientStreamTracer$1.equals((check << 2) % check == 0 ? ""
                    : StringPool.decode(13, ""), 451));
            check = ClientStreamTracer$1.equals();
            textObject.optString(ClientStreamTracer$1.equals((check << 2) % check != 0
                    ? StringPool.decode(110, "") : "", 2457)).getClass();
        }

        seed = StringPool.seed();
        JSONObject attachmentObject = jsonObject.optJSONObject(StringPool.decode(2695,
                (seed << 1) % seed != 0 ? ClientStreamTracer$1.equals("", 92) : ""));
        if (attachmentObject != null) {
            // The attachment is created before its field is read, so a failing getString throws
            // out of the constructor and the new attachment is never stored.
            attachment = new Attachment((byte) 28);
            seed = StringPool.seed();
            attachmentObject.getString(StringPool.decode(19,
                    (seed << 1) % seed == 0 ? "" : ClientStreamTracer$1.equals("", 22)));
        }
        // details is null whenever the attachment value is absent or is not a JSON object.
        this.details = attachment;

        seed = StringPool.seed();
        // optJSONArray returns null when the value is missing or is not an array, and entry
        // parsing is then skipped.
        JSONArray entryArray = jsonObject.optJSONArray(StringPool.decode(2695,
                (seed << 1) % seed == 0 ? "" : StringPool.decode(100, "")));
        if (entryArray != null) {
            // The parsed entries are built but not kept.
            ArrayList entries = new ArrayList<>();
            for (; index < entryArray.length(); index++) {
                // optJSONObject returns null for elements that are not JSON objects, and those
                // elements are skipped.
                JSONObject entryObject = entryArray.optJSONObject(index);
                if (entryObject != null) {
                    entries.add(new ItemEntry(entryObject));
                }
            }
        }
    }
}
