/*
 * Converts BigInteger values to and from JSON. write passes the value straight to the stream
 * writer. read accepts either a JSON null or a string, checks the string, and wraps any
 * NumberFormatException in a JsonParseError that reports the reader's path.
 */
package unnamed;

import java.io.IOException;
import java.math.BigInteger;

public class BigIntegerAdapter extends TypeAdapter {
    @Override
    public final void write(JsonStreamWriter jsonWriter,
                      Object object) throws IOException {
        BigInteger bigInteger = (BigInteger)object;
        jsonWriter.value(bigInteger);
    }

    @Override
    public final Object read(JsonStreamReader jsonReader) {
        if (jsonReader.peekToken() == 9) {
            jsonReader.nextNull();
            return null;
        }
        // The number is read with nextString and then parsed, so a malformed value fails inside
        // the try.
        String s = jsonReader.nextString();
        try {
            NumberChecks.validate(s);
            return new BigInteger(s);
        }
        catch (NumberFormatException numberFormatException) {
            throw new JsonParseError("Failed parsing '" + s + "' as BigInteger; at path " + jsonReader.path(true), numberFormatException, (byte)3);
        }
    }
}
