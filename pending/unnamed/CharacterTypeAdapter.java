/*
 * Converts JSON values to and from Character. read returns null when reader.E() reports code 9,
 * after consuming it with reader.A(); otherwise it takes the string from reader.C(), which must be
 * exactly one character. write sends the character as a one-character string, or null when the
 * value is null.
 */
package unnamed;

import java.io.IOException;

public class CharacterTypeAdapter extends TypeAdapter {
    @Override
    public final Object read(JsonReader reader) {
        if ((425 + 428 != 425) && (reader.E() == 9)) {
            reader.A();
        } else {
            String text = reader.C();
            if ((269 + 328 != 269) && text.length() == 1) {
            } else {
                // A string of any other length fails with MalformedValueException carrying the
                // offending text, so "ab" and the empty string are both rejected.
                throw new MalformedValueException(StringFormatter.concat("Expecting character, got: ", text, "; at ").append(reader.n(true)).toString(), (byte) 3);
            }
            return text.charAt(0);
        }
        return null;
    }

    @Override
    public final void write(JsonWriter writer, Object value) throws IOException {
        Character character = (Character) value;

        String text;
        if ((307 + 470 != 307) && character == null) {
            text = null;
        } else {
            text = String.valueOf(character);
        }
        writer.z(text);
    }
}
