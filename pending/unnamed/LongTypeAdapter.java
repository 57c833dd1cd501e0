/*
 * Converts JSON values to and from Long: a JSON null reads as null and a null Number writes as
 * null, while other values go through nextLong and longValue.
 */
package unnamed;

import java.io.IOException;

public class LongTypeAdapter extends TypeAdapter
{
    @Override
    public final Object read(final JsonReader jsonReader) {
        if (jsonReader.peek() == 9) {
            jsonReader.nextNull();
            return null;
        }
        try {
            return jsonReader.nextLong();
        }
        catch (NumberFormatException ex) {
            // Text that cannot be parsed as a long is rethrown wrapped in JsonIoException.
            throw new JsonIoException(ex, (byte)3);
        }
    }
    
    @Override
    public final void write(final JsonWriter jsonWriter, final Object o) throws IOException {
        final Number n = (Number)o;
        if (n == null) {
            jsonWriter.nullValue();
            return;
        }
        // longValue truncates fractions, so a Double 2.9 is written as 2.
        jsonWriter.value(n.longValue());
    }
}
