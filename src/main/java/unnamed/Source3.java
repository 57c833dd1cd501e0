/*
 * Closeable source that hands out a ConfigSource2 reader through getReader.
 */
package unnamed;

import java.io.Closeable;

public interface Source3 extends Closeable {
    ConfigSource2 getReader();
}
