/*
 * Converts StringBuffer values to and from a token stream: reading gives null for the null token
 * and otherwise wraps the string read, and writing passes the buffer's text, or null, to the
 * writer.
 */
package unnamed;

import java.io.IOException;

public class StringBufferAdapter extends mv4 {
    @Override
    public final Object a(cm2 reader) {
        // token 9 marks a JSON null
        if (reader.E() == 9) {
            reader.A();
            return null;
        }
        return new StringBuffer(reader.C());
    }

    @Override
    public final void b(dm2 writer, Object value) throws IOException {
        StringBuffer buffer = (StringBuffer) value;
        writer.z(buffer == null ? null : buffer.toString());
    }
}
