/*
 * Holds one cached row of values, filled either column by column from an Android Cursor or
 * straight from the arguments. It also turns the fields into derived values: a Date from the
 * timestamp, an ARGB color from the color text, and a capped percentage through the static helper.
 */
package unnamed;

import android.database.Cursor;
import android.graphics.Color;

import io.grpc.ClientStreamTracer$1;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

public final class CacheRecord implements Serializable {

  public String name;

  public int count;

  public String code;

  public String colorText;

  public String note;

  public Double amount;

  public String extra;

  public long timestamp;

  /**
   * Each field is read by looking up a column index for a name built by
   * ClientStreamTracer$1.equals, so the cursor must already be on a row that has all of these
   * columns.
   */
  public CacheRecord(Cursor cursor) {
    int seed = ClientStreamTracer$1.equals();
    this.name =
        cursor.getString(
            cursor.getColumnIndex(ClientStreamTracer$1.equals(
                (seed << 1) % seed == 0 ? "" : ClientStreamTracer$1.equals("", 12), 2835)));
    seed = ClientStreamTracer$1.equals();
    this.count =
        cursor.getInt(
            cursor.getColumnIndex(ClientStreamTracer$1.equals(
                (seed << 2) % seed == 0 ? "" : StringCodec.decode(109, ""), 3)));
    seed = ClientStreamTracer$1.equals();
    this.code =
        cursor.getString(
            cursor.getColumnIndex(ClientStreamTracer$1.equals(
                seed * 3 % seed != 0 ? StringCodec.decode(112, "") : "", -80)));
    seed = ClientStreamTracer$1.equals();
    this.colorText =
        cursor.getString(
            cursor.getColumnIndex(ClientStreamTracer$1.equals(
                seed * 3 % seed == 0 ? "" : ClientStreamTracer$1.equals("", 42), 5)));
    seed = ClientStreamTracer$1.equals();
    this.note =
        cursor.getString(
            cursor.getColumnIndex(ClientStreamTracer$1.equals(
                (seed << 1) % seed == 0 ? "" : ClientStreamTracer$1.equals("", 86), -30)));
    seed = ClientStreamTracer$1.equals();
    this.extra =
        cursor.getString(
            cursor.getColumnIndex(ClientStreamTracer$1.equals(
                (seed << 1) % seed != 0 ? StringCodec.decode(76, "") : "", 5)));
    seed = ClientStreamTracer$1.equals();
    // Unlike the other fields, amount is read through DatabaseUpgradeHelper.getDouble, which gets
    // the column name and the cursor rather than a column index.
    this.amount =
        DatabaseUpgradeHelper.getDouble(
            ClientStreamTracer$1.equals(
                seed * 3 % seed == 0 ? "" : ClientStreamTracer$1.equals("", 59), 4), cursor);
    seed = ClientStreamTracer$1.equals();
    this.timestamp =
        cursor.getLong(
            cursor.getColumnIndex(ClientStreamTracer$1.equals(
                (seed << 1) % seed != 0 ? StringCodec.decode(61, "") : "", 1271)));
  }

  public CacheRecord(
      String name, int count, String code, String colorText, String note, String extra, double amount,
      long timestamp) {
    this.name = name;
    this.count = count;
    this.code = code;
    this.colorText = colorText;
    this.note = note;
    this.extra = extra;
    // The primitive double is boxed here, so a record built this way always has a non-null amount.
    this.amount = amount;
    this.timestamp = timestamp;
  }

  /**
   * All fields keep their Java defaults: null strings and amount, with count and timestamp at
   * zero.
   */
  public CacheRecord() {
    super();
  }

  /**
   * Returns 100 when system is below bookie; otherwise gives bookie / system * 100 rounded half-up
   * to four decimals, so 1 and 3 give 33.3333. When both are zero the division is NaN, and
   * BigDecimal rejects NaN with a NumberFormatException.
   */
  public static double percentOf(int bookie, int system) {
    if (system < bookie) return 100.0;
    return new BigDecimal((double) bookie / system * 100.0).setScale(4, BigDecimal.ROUND_HALF_UP).doubleValue();
  }

  public final Date getDate() {
    // The timestamp is taken as milliseconds since the epoch.
    return new Date(timestamp);
  }

  public final int getColor() {
    String colorText = this.colorText;
    if (colorText == null) {
      // Zero is the int for fully transparent black.
      return 0;
    }
    int seed = ClientStreamTracer$1.equals();
    String stripped =
        colorText.replace(
            ClientStreamTracer$1.equals((seed << 2) % seed == 0 ? "" : StringCodec.decode(61, ""), 3), "");
    seed = ClientStreamTracer$1.equals();
    String[] parts =
        stripped.replace(
                ClientStreamTracer$1.equals(
                    (seed << 1) % seed == 0 ? "" : StringCodec.decode(106, ""), 109),
                "")
            .replace("", "")
            .split("");
    try {
      // The first three parts are the red, green and blue channels, parsed as integers.
      int red = Integer.parseInt(parts[0]);
      int green = Integer.parseInt(parts[1]);
      int blue = Integer.parseInt(parts[2]);
      // The fourth part is an alpha fraction scaled to 0 to 255 and truncated, so 0.5 becomes 127.
      return Color.argb((int) (Double.parseDouble(parts[3]) * 255.0), red, green, blue);
    } catch (NumberFormatException e) {
      // A part that does not parse as a number gives opaque white.
      return Color.WHITE;
    }
  }
}
