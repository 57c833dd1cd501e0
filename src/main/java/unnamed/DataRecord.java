/*
 * Holds one Serializable record built either from a database cursor row or from a JSON object.
 * Each column or key name is computed at run time by a StringDecoder or ClientStreamTracer$1 call
 * from a seed string. That seed is replaced only when an arithmetic test on a freshly obtained
 * check value is nonzero. The cursor path fills name, label, tags and url. The JSON path fills
 * name, label and url, plus level, rank, score, enabled, visible, the nested items, an optional
 * summary and a flags mask.
 */
package unnamed;

import android.database.Cursor;

import io.grpc.ClientStreamTracer$1;

import java.io.Serializable;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class DataRecord implements Serializable
{
    public boolean enabled;
    public String name;
    public int rank;
    public boolean visible;
    public int score;
    public int level;
    public String category;
    public String[] tags;
    /**
     * Created first in both constructors, before any parsing, so it is non-null even when reading
     * fails. Only the JSON constructor adds to it, one ParsedRecord per array element.
     */
    public final ArrayList items;
    public String url;
    public String label;
    public String summary;
    /**
     * Bitwise OR of the JSON flags array. It is 1 when that array is missing or malformed, and
     * stays 0 when an earlier JSON read failed.
     */
    public int flags;
    public boolean flagged;
    public BookItem book;
    
    /**
     * Reads four string columns in the order name, label, tags, url, looking up each column with
     * getColumnIndex. Fields assigned before a failing step keep their values.
     */
    public DataRecord(Cursor cursor) {
        this.items = new ArrayList();
        try {
            String nameSeed = "";
            final int nameCheck = StringDecoder.randomPositiveInt();
            if (nameCheck * 5 % nameCheck != 0) {
                nameSeed = StringDecoder.decodeXor(110, "");
            }
            this.name = cursor.getString(cursor.getColumnIndex(StringDecoder.decodeXor(3, nameSeed)));
            String labelSeed = "";
            final int labelCheck = StringDecoder.randomPositiveInt();
            if (labelCheck * 5 % labelCheck != 0) {
                labelSeed = StringDecoder.decodeXor(126, "");
            }
            this.label = cursor.getString(cursor.getColumnIndex(StringDecoder.decodeXor(275, labelSeed)));
            String tagsSeed = "";
            final int tagsCheck = StringDecoder.randomPositiveInt();
            if (tagsCheck * 5 % tagsCheck != 0) {
                tagsSeed = StringDecoder.decodeXor(27, "");
            }
            // The raw tags text goes through parseTags, so a null or empty column gives an empty
            // array rather than null.
            this.tags = parseTags(cursor.getString(cursor.getColumnIndex(StringDecoder.decodeXor(-10, tagsSeed))));
            String urlSeed = "";
            final int urlCheck = StringDecoder.randomPositiveInt();
            if ((urlCheck << 2) % urlCheck != 0) {
                urlSeed = StringDecoder.decodeXor(8, "");
            }
            this.url = cursor.getString(cursor.getColumnIndex(StringDecoder.decodeXor(225, urlSeed)));
        }
        catch (Exception ex) {
            // A failing column read leaves the remaining fields unset.
        }
    }
    
    /**
     * Reads fields in a fixed order, and a JSONException at any step returns at once. Fields later
     * in the order keep their defaults, and the flags block below never runs.
     */
    public DataRecord(final JSONObject json) {
        this.items = new ArrayList();
        try {
            final int nameCheck = ClientStreamTracer$1.equals();
            String nameSeed = "";
            if ((nameCheck << 2) % nameCheck != 0) {
                nameSeed = StringDecoder.decodeXor(32, "");
            }
            this.name = JsonUtils.optString(json, ClientStreamTracer$1.equals(nameSeed, 4));
            final int labelCheck = ClientStreamTracer$1.equals();
            String labelSeed = "";
            if (labelCheck * 3 % labelCheck != 0) {
                labelSeed = ClientStreamTracer$1.equals("", 105);
            }
            this.label = JsonUtils.optString(json, ClientStreamTracer$1.equals(labelSeed, 385));
            final int hasCheck = ClientStreamTracer$1.equals();
            String hasSeed = "";
            if ((hasCheck << 1) % hasCheck != 0) {
                hasSeed = ClientStreamTracer$1.equals("", 47);
            }
            final boolean hasItems = json.has(ClientStreamTracer$1.equals(hasSeed, 3));
            final JSONArray itemArray;
            // With no items key the loop below runs over an empty array, so items stays empty.
            if (!hasItems) {
                itemArray = new JSONArray();
            }
            else {
                final int arrayCheck = ClientStreamTracer$1.equals();
                String arraySeed = "";
                if (arrayCheck * 3 % arrayCheck != 0) {
                    arraySeed = StringDecoder.decodeXor(121, "");
                }
                itemArray = json.getJSONArray(ClientStreamTracer$1.equals(arraySeed, -21));
            }
            for (int index = 0; index < itemArray.length(); ++index) {
                // Each element must be a JSON object. getJSONObject throws otherwise, which ends
                // construction through the catch below.
                this.items.add(new ParsedRecord(itemArray.getJSONObject(index)));
            }
            final int urlCheck = ClientStreamTracer$1.equals();
            String urlSeed = "";
            if ((urlCheck << 2) % urlCheck != 0) {
                urlSeed = ClientStreamTracer$1.equals("", 33);
            }
            this.url = JsonUtils.optString(json, ClientStreamTracer$1.equals(urlSeed, 615));
            final int levelCheck = ClientStreamTracer$1.equals();
            String levelSeed = "";
            if ((levelCheck << 1) % levelCheck != 0) {
                levelSeed = StringDecoder.decodeXor(103, "");
            }
            final String levelKey = ClientStreamTracer$1.equals(levelSeed, 1365);
            // isNull is true both for an absent key and for an explicit JSON null, so either gives
            // 0. A value getInt cannot read as a number throws instead. The rank and score reads
            // below follow the same rule.
            this.level = (json.isNull(levelKey) ? 0 : json.getInt(levelKey));
            final int categoryCheck = ClientStreamTracer$1.equals();
            String categorySeed = "";
            if (categoryCheck * 5 % categoryCheck != 0) {
                categorySeed = ClientStreamTracer$1.equals("", 50);
            }
            this.category = JsonUtils.optString(json, ClientStreamTracer$1.equals(categorySeed, 41));
            final int rankCheck = ClientStreamTracer$1.equals();
            String rankSeed = "";
            if ((rankCheck << 2) % rankCheck != 0) {
                rankSeed = StringDecoder.decodeXor(89, "");
            }
            final String rankKey = ClientStreamTracer$1.equals(rankSeed, 2597);
            this.rank = (json.isNull(rankKey) ? 0 : json.getInt(rankKey));
            final int scoreCheck = ClientStreamTracer$1.equals();
            String scoreSeed = "";
            if (scoreCheck * 5 % scoreCheck != 0) {
                scoreSeed = StringDecoder.decodeXor(55, "");
            }
            final String scoreKey = ClientStreamTracer$1.equals(scoreSeed, 1037);
            this.score = (json.isNull(scoreKey) ? 0 : json.getInt(scoreKey));
            final int enabledCheck = ClientStreamTracer$1.equals();
            String enabledSeed = "";
            if (enabledCheck * 5 % enabledCheck != 0) {
                enabledSeed = StringDecoder.decodeXor(55, "");
            }
            final String enabledKey = ClientStreamTracer$1.equals(enabledSeed, 134);
            // A missing or null value gives false, and the && keeps getBoolean from being called
            // in those cases.
            this.enabled = (!json.isNull(enabledKey) && json.getBoolean(enabledKey));
            final int visibleCheck = ClientStreamTracer$1.equals();
            String visibleSeed = "";
            if ((visibleCheck << 2) % visibleCheck != 0) {
                visibleSeed = StringDecoder.decodeXor(25, "");
            }
            final String visibleKey = ClientStreamTracer$1.equals(visibleSeed, 3);
            this.visible = (!json.isNull(visibleKey) && json.getBoolean(visibleKey));
            // summary is read only when FeatureFlags.isEnabled() returns true; otherwise it stays
            // null.
            if (FeatureFlags.isEnabled()) {
                final int summaryCheck = ClientStreamTracer$1.equals();
                String summarySeed = "";
                if (summaryCheck * 3 % summaryCheck != 0) {
                    summarySeed = StringDecoder.decodeXor(83, "");
                }
                this.summary = JsonUtils.optString(json, ClientStreamTracer$1.equals(summarySeed, 6));
            }
        }
        catch (JSONException ex) {
            // Returning here skips the flags read, so this.flags keeps its default of 0 rather
            // than the 1 used below.
            return;
        }
        // Flags are OR-ed together; a missing or malformed list yields 1.
        int flags = 0;
        try {
            final int flagsCheck = ClientStreamTracer$1.equals();
            String flagsSeed = "";
            if (flagsCheck * 3 % flagsCheck != 0) {
                flagsSeed = StringDecoder.decodeXor(70, "");
            }
            final JSONArray jsonArray = json.getJSONArray(ClientStreamTracer$1.equals(flagsSeed, 4));
            for (int index = 0; index < jsonArray.length(); ++index) {
                // For example, [1, 4] gives 1 | 4 = 5, and an empty array gives 0. A bad element
                // throws partway through, and the catch replaces any bits gathered so far with 1.
                flags |= jsonArray.getInt(index);
            }
        }
        catch (JSONException ex) {
            flags = 1;
        }
        this.flags = flags;
    }

    /** The tags column: the tags separated by commas, none when empty. */
    public static String[] parseTags(String value) {
        if (value == null || value.isEmpty()) {
            return new String[0];
        }
        // split drops trailing empty strings and does not trim, so "a,,b" gives [a, "", b], "a,b,"
        // gives [a, b], and "a, b" keeps the leading space in " b".
        return value.split(",");
    }
}
