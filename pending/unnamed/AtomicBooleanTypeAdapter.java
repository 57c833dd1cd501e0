/*
 * Maps a JSON value to and from AtomicBoolean: read wraps the result of reader.s() in a new
 * AtomicBoolean, and write passes the current get() value to writer.A.
 */
package unnamed;

import java.io.IOException;
import java.util.concurrent.atomic.AtomicBoolean;

public class AtomicBooleanTypeAdapter extends TypeAdapter {
    @Override
    public final Object read(JsonReader reader) {
        return new AtomicBoolean(reader.s());
    }

    @Override
    public final void write(JsonWriter writer, Object value) throws IOException {
        writer.A(((AtomicBoolean) value).get());
    }
}
