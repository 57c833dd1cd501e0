/*
 * Converts between JSON and BigDecimal: read peeks at the next token, then either parses its text
 * as a decimal or consumes a null, and write passes the value to the writer as a BigDecimal.
 */
package unnamed;

import java.io.IOException;
import java.math.BigDecimal;

// BigDecimal custom adapter
public class BigDecimalAdapter extends ValueAdapter {

    @Override
    public final Object read(JsonTokenReader reader) {
        int token = reader.peek();
        // token 9 is consumed as a null value
        if(token != 9) {
            String text = reader.nextString();
            try {
                return NumberParsing.parseDecimal(text);
            } catch(NumberFormatException e) {
                // A parse failure is rethrown as JsonFormatError that carries the rejected text
                // and the reader's current path, with the original exception as its cause.
                throw new JsonFormatError(TextJoiner.join("Failed parsing '", text, "' as BigDecimal; at path ").append(reader.getPath(true))
                        .toString(), e, (byte) 3);
            }
        }
        reader.nextNull();
        return null;
    }

    @Override
    public final void write(JsonTokenWriter out, Object value) throws IOException {
        out.value((BigDecimal) value);
    }
}
