/*
 * Reads int and short values and skips ahead, each call able to throw IOException.
 */
package unnamed;

import java.io.IOException;

public interface DataReader {
    int readInt() throws IOException;
    short readShort() throws IOException;
    long skip(long n) throws IOException;
}
