/*
 * Maps Boolean values to JSON: read parses a token's text into a Boolean or returns null for the
 * null token, and write emits the value's text form.
 */
package unnamed;

import java.io.IOException;

public class BooleanAdapter extends TypeAdapter {
    @Override
    public final Object read(JsonReader reader) {
        int token = reader.peek();
        // token 9 is the null token, consumed with nextNull
        if (token != 9) {
            // Boolean.valueOf gives true only for "true" in any letter case; any other text reads
            // as false.
            return Boolean.valueOf(reader.nextString());
        }
        reader.nextNull();
        return null;
    }

    @Override
    public final void write(JsonWriter writer, Object obj) throws IOException {
        Boolean value = (Boolean) obj;
        String str;
        if (value != null) {
            str = value.toString();
            writer.value(str);
            return;
        }
        str = "null";
        writer.value(str);
    }
}
