/*
 * Converts JSON strings to and from JsonText values, reading a JSON null as a Java null.
 */
package unnamed;

import java.io.IOException;

public class JsonTextAdapter extends TypeAdapter {
    @Override
    public final Object read(JsonReader reader) {
        int token = reader.peek();

        // Token 9 stands for a JSON null
        if (token == 9) {
            reader.nextNull();
            return null;
        }

        return new JsonText(reader.nextString());
    }

    @Override
    public final void write(JsonWriter writer, Object value) throws IOException {
        // Casts to JsonText, so any other non-null value type fails with ClassCastException.
        writer.value((JsonText) value);
    }
}
