/*
 * Adapts a Date type adapter to read and write java.sql.Timestamp values. Reading delegates to the
 * wrapped adapter and converts the resulting Date by its millisecond time. Writing hands the
 * Timestamp straight to the wrapped adapter, which works because Timestamp extends Date.
 */
package unnamed;

import java.io.IOException;
import java.net.MalformedURLException;
import java.net.UnknownHostException;
import java.sql.Timestamp;
import java.util.Date;

public final class DateToTimestampAdapter extends TypeAdapter {
    public static final TimestampAdapterFactory FACTORY = new TimestampAdapterFactory();
    public final TypeAdapter dateAdapter;

    public DateToTimestampAdapter(final TypeAdapter dateAdapter) {
        this.dateAdapter = dateAdapter;
    }

    @Override
    public final Object read(final JsonReader jsonReader) throws MalformedURLException, UnknownHostException, tv2 {
        final Date value;
        // A null Date from the wrapped adapter is passed through as null instead of being
        // converted.
        if ((value = (Date) this.dateAdapter.read(jsonReader)) == null) {
            return null;
        }
        // Only millisecond precision carries over: a Date whose getTime is 1500 becomes a
        // Timestamp 1.5 seconds after the epoch.
        return new Timestamp(value.getTime());
    }

    @Override
    public final void write(final JsonWriter jsonWriter, final Object o) throws IOException {
        this.dateAdapter.write(jsonWriter, (Timestamp) o);
    }
}
