/*
 * Holds one cached record with a title, summary, level, ratio and timestamp, plus an optional
 * status code and label. Entries are built from explicit values or from a database Cursor row, and
 * a static helper turns counts into percentages.
 */
package unnamed;

import android.database.Cursor;

import io.grpc.ClientStreamTracer$1;

import java.math.BigDecimal;
import java.util.Date;

public final class CacheEntry {
    static {
        new CacheEntry("", null, -1, -1.0d, -1L);
    }

    public String label;
    public Integer level;
    public Double ratio;
    public Integer statusCode;
    public String summary;
    public String title;
    public long timestamp;

    public CacheEntry(String title, String summary, int level, double ratio, long timestamp) {
        this.title = title;
        this.summary = summary;
        this.level = Integer.valueOf(level);
        this.ratio = Double.valueOf(ratio);
        this.timestamp = timestamp;
    }

    /**
     * Reads the cursor's current row, so the caller must position the cursor first. Ratio and
     * label are read through DatabaseUpgradeHelper.
     */
    public CacheEntry(Cursor cursor) {
        this.statusCode = Integer.valueOf(cursor.getInt(cursor.getColumnIndex(ClientStreamTracer$1.equals("", 28))));
        this.title = cursor.getString(cursor.getColumnIndex(ClientStreamTracer$1.equals("", 3)));
        this.summary = cursor.getString(cursor.getColumnIndex(ClientStreamTracer$1.equals("", -48)));
        this.level = Integer.valueOf(cursor.getInt(cursor.getColumnIndex(ClientStreamTracer$1.equals("", 57))));
        this.ratio = DatabaseUpgradeHelper.getDouble(ClientStreamTracer$1.equals("", 118), cursor);
        this.timestamp = cursor.getLong(cursor.getColumnIndex(ClientStreamTracer$1.equals("", 58)));
        String string = DatabaseUpgradeHelper.getString(ClientStreamTracer$1.equals("", 85), cursor);
        // A null label leaves the field at null.
        if (string == null) {
            return;
        }
        this.label = string;
    }

    /**
     * Leaves every object field null and the timestamp at zero.
     */
    public CacheEntry() {
    }

    // part of total in percent, rounded to 4 places; 100 when part exceeds total
    public static double percentage(int part, int total) {
        // Rounding mode 4 is BigDecimal's HALF_UP. For example, part 1 and total 3 give 33.3333,
        // and part 5 and total 4 return 100. With part 0 and total 0 the division gives NaN, which
        // the BigDecimal constructor rejects with NumberFormatException.
        return total < part ? 100.0d : new BigDecimal((double) part / total * 100.0d).setScale(4, 4).doubleValue();
    }

    public final Date getDate() {
        // Date reads the timestamp as milliseconds since the epoch.
        return new Date(this.timestamp);
    }
}
