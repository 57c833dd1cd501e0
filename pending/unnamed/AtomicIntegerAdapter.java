/*
 * Wraps the int read from a ValueReader in a new AtomicInteger, and writes an AtomicInteger's
 * current value back as a number.
 */
package unnamed;

import java.io.IOException;
import java.util.concurrent.atomic.AtomicInteger;

public class AtomicIntegerAdapter extends ValueAdapter {
    @Override
    public final Object read(ValueReader reader) {
        AtomicInteger atomicInteger;
        try {
            atomicInteger = new AtomicInteger(reader.readInt());
        } catch (NumberFormatException exception) {
            // A malformed number is rethrown as a DataException with code 3.
            throw new DataException(exception, (byte) 3);
        }
        return atomicInteger;
    }

    @Override
    public final void write(ValueWriter writer, Object value) throws IOException {
        writer.writeNumber(((AtomicInteger) value).get());
    }
}
