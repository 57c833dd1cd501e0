/*
 * Holds one row of statistics read from a Cursor: a type code, name, tag and note strings, time
 * values, Double score fields and a list of integers parsed from a text column. The Cursor
 * constructor reads each column by a key computed at run time. It uses the cursor's own getters
 * for primitive fields and DatabaseUpgradeHelper for the Double and tag/note fields, so the cursor
 * must already be on a row. roundToThreeDecimals and formatValues help present the values.
 */
package unnamed;

import android.database.Cursor;

import io.grpc.ClientStreamTracer$1;

import java.math.BigDecimal;
import java.util.ArrayList;

public final class BookRequest {
    public long timestamp;
    public long duration;
    public Integer typeCode;
    public Double scoreAverage;
    public Double scoreMedian;
    public long startTime;
    public String tag;
    public Double scoreDeviation;
    public String name;
    public String note;
    public long endTime;
    public Double scoreMaximum;
    public ArrayList parsedValues;
    public Double scoreMinimum;

    public BookRequest(Cursor cursor) {
        int seed = ClientStreamTracer$1.equals();
        String prefix = (seed << 2) % seed != 0 ? StringDecoder.decodeXor(94, "") : "";
        // getInt's result is autoboxed, so typeCode is never null here even though its type allows
        // it.
        this.typeCode = cursor.getInt(cursor.getColumnIndex(ClientStreamTracer$1.equals(prefix, 98)));

        seed = ClientStreamTracer$1.equals();
        prefix = seed * 5 % seed != 0 ? ClientStreamTracer$1.equals("", 13) : "";
        this.name = cursor.getString(cursor.getColumnIndex(ClientStreamTracer$1.equals(prefix, 41)));

        seed = ClientStreamTracer$1.equals();
        prefix = seed * 5 % seed != 0 ? ClientStreamTracer$1.equals("", 105) : "";
        this.timestamp = cursor.getLong(cursor.getColumnIndex(ClientStreamTracer$1.equals(prefix, 77)));

        seed = ClientStreamTracer$1.equals();
        prefix = seed * 3 % seed != 0 ? StringDecoder.decodeXor(2, "") : "";
        // Score columns go through DatabaseUpgradeHelper.getDouble into Double fields, unlike the
        // time columns, which use the primitive getLong.
        this.scoreAverage = DatabaseUpgradeHelper.getDouble(ClientStreamTracer$1.equals(prefix, 211), cursor);

        seed = ClientStreamTracer$1.equals();
        prefix = seed * 5 % seed != 0 ? ClientStreamTracer$1.equals("", 100) : "";
        this.scoreDeviation = DatabaseUpgradeHelper.getDouble(ClientStreamTracer$1.equals(prefix, -28), cursor);

        seed = ClientStreamTracer$1.equals();
        prefix = (seed << 2) % seed != 0 ? StringDecoder.decodeXor(2, "") : "";
        this.scoreMinimum = DatabaseUpgradeHelper.getDouble(ClientStreamTracer$1.equals(prefix, 3), cursor);

        seed = ClientStreamTracer$1.equals();
        prefix = seed * 5 % seed != 0 ? ClientStreamTracer$1.equals("", 22) : "";
        this.startTime = cursor.getLong(cursor.getColumnIndex(ClientStreamTracer$1.equals(prefix, 7)));

        seed = ClientStreamTracer$1.equals();
        prefix = (seed << 1) % seed != 0 ? ClientStreamTracer$1.equals("", 13) : "";
        this.endTime = cursor.getLong(cursor.getColumnIndex(ClientStreamTracer$1.equals(prefix, 1449)));

        seed = ClientStreamTracer$1.equals();
        prefix = (seed << 1) % seed != 0 ? ClientStreamTracer$1.equals("", 90) : "";
        this.duration = cursor.getLong(cursor.getColumnIndex(ClientStreamTracer$1.equals(prefix, -113)));

        seed = ClientStreamTracer$1.equals();
        prefix = seed * 3 % seed != 0 ? ClientStreamTracer$1.equals("", 117) : "";
        this.scoreDeviation = DatabaseUpgradeHelper.getDouble(ClientStreamTracer$1.equals(prefix, 3), cursor);

        seed = ClientStreamTracer$1.equals();
        prefix = (seed << 1) % seed != 0 ? ClientStreamTracer$1.equals("", 56) : "";
        int columnIndex = cursor.getColumnIndex(ClientStreamTracer$1.equals(prefix, 32));
        ArrayList list = null;
        // A SQL NULL column leaves parsedValues null instead of an empty list, and formatValues
        // returns null in that case.
        if (!cursor.isNull(columnIndex)) {
            String raw = cursor.getString(columnIndex);
            if (raw != null) {
                String[] parts = raw.split("");
                list = new ArrayList<>();
                for (String part : parts) {
                    // Parts rejected by this check are dropped entirely, so they do not become 0
                    // the way unparsable parts do.
                    if (StringUtils2.isNullOrEmpty(part)) {
                        continue;
                    }
                    // Entries that are not numbers are stored as 0.
                    Integer value;
                    try {
                        value = Integer.valueOf(part);
                    } catch (Exception e) {
                        value = 0;
                    }
                    // Values keep the order of the parts, and duplicates are kept.
                    list.add(value);
                }
            }
        }
        this.parsedValues = list;

        seed = ClientStreamTracer$1.equals();
        prefix = (seed << 2) % seed != 0 ? ClientStreamTracer$1.equals("", 29) : "";
        this.scoreMedian = DatabaseUpgradeHelper.getDouble(ClientStreamTracer$1.equals(prefix, 2035), cursor);

        seed = ClientStreamTracer$1.equals();
        prefix = seed * 3 % seed != 0 ? ClientStreamTracer$1.equals("", 124) : "";
        this.scoreMaximum = DatabaseUpgradeHelper.getDouble(ClientStreamTracer$1.equals(prefix, 20), cursor);

        seed = ClientStreamTracer$1.equals();
        prefix = (seed << 2) % seed != 0 ? StringDecoder.decodeXor(43, "") : "";
        this.tag = DatabaseUpgradeHelper.getString(ClientStreamTracer$1.equals(prefix, 5), cursor);

        seed = ClientStreamTracer$1.equals();
        prefix = (seed << 1) % seed != 0 ? StringDecoder.decodeXor(31, "") : "";
        this.note = DatabaseUpgradeHelper.getString(ClientStreamTracer$1.equals(prefix, 6), cursor);
    }

    /**
     * Leaves the long fields at 0 and every object field null, including parsedValues, so
     * formatValues returns null.
     */
    public BookRequest() {
    }

    // Rounding mode 1 (ROUND_DOWN) truncates to three decimal places.
    public static double roundToThreeDecimals(double value) {
        // BigDecimal(double) starts from the exact binary value and rounding goes toward zero:
        // 2.71828 becomes 2.718 and -2.71828 becomes -2.718. NaN or an infinite input throws
        // NumberFormatException.
        return new BigDecimal(value).setScale(3, 1).doubleValue();
    }

    public final String formatValues() {
        ArrayList values = this.parsedValues;
        if (values == null) {
            return null;
        }
        // ArrayList.toString renders the list in a form like "[1, 0, 2]", with brackets and ", "
        // separators, or "[]" when empty.
        String text = values.toString();
        int seed = StringDecoder.randomPositiveInt();
        String key = seed * 3 % seed != 0 ? ClientStreamTracer$1.equals("", 9) : "";
        // replaceAll treats the string from StringDecoder.decodeXor as a regular expression and
        // deletes every match from that rendering.
        return text.replaceAll(StringDecoder.decodeXor(158, key), "");
    }
}
