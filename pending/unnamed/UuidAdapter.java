/*
 * Converts java.util.UUID values to and from JSON strings, passing JSON null through as Java null
 * in both directions. Text that UUID.fromString rejects is rethrown as a JsonReadException naming
 * the bad text and the reader's current path.
 */
package unnamed;

import java.io.IOException;
import java.util.UUID;

public class UuidAdapter extends ValueAdapter {
    @Override
    public final Object read(JsonInput jsonReader) {
        Object result;
        if (jsonReader.peekToken() == 9) {
            jsonReader.consumeNull();
            result = null;
        } else {
            String uuidStr = jsonReader.readString();
            try {
                result = UUID.fromString(uuidStr);
            } catch (IllegalArgumentException e) {
                throw new JsonReadException(StringConcat.start("Failed parsing '", uuidStr, "' as UUID; at path ").append(jsonReader.path(true)).toString(), e, (byte) 3);
            }
        }
        return result;
    }

    @Override
    public final void write(JsonOutput jsonWriter, Object obj) throws IOException {
        String uuidStr;
        UUID uuid = (UUID) obj;
        if (uuid == null) {
            uuidStr = null;
        } else {
            uuidStr = uuid.toString();
        }
        jsonWriter.writeValue(uuidStr);
    }
}
