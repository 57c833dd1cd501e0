/*
 * Base for converters that read a value from a ValueReader and write one to a ValueWriter, with
 * format and I/O errors declared.
 */
package unnamed;

import java.io.IOException;
import java.net.MalformedURLException;
import java.net.UnknownHostException;

public abstract class ValueAdapter {
    public abstract Object read(ValueReader i) throws MalformedURLException, UnknownHostException, ValueFormatException;
    public abstract void write(ValueWriter o, Object value) throws IOException;
}
