/*
 * Converts between JSON numbers or nulls and Byte values, reading through JsonReader and writing
 * through JsonWriter.
 */
package unnamed;

import java.io.IOException;

public class ByteTypeAdapter extends TypeAdapter {

    @Override
    public final Object read(JsonReader reader) {
        int token = reader.peek();
        // token 9 is a null value
        if (token != 9) {
            int intValue;
            try {
                intValue = reader.nextInt();
            } catch (NumberFormatException e) {
                throw new JsonIoException(e, (byte) 3);
            }
            // Values from -128 to 255 are accepted, so unsigned bytes wrap: 200 becomes (byte)
            // 200, which is -56, while 256 is rejected with the reader's path.
            if (intValue > 255 || intValue < -128) {
                throw new JsonIoException(ViewHelpers.concat(intValue, "Lossy conversion from ", " to byte; at path ")
                        .append(reader.getPath(true)).toString(), (byte) 3);
            }
            return (byte) intValue;
        }
        reader.nextNull();
        return null;
    }

    @Override
    public final void write(JsonWriter writer, Object value) throws IOException {
        Number number = (Number) value;
        if (number != null) {
            writer.value(number.byteValue());
            return;
        }
        // A null value is written as JSON null.
        writer.nullValue();
    }
}
