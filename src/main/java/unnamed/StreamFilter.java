/*
 * Decides whether to accept a DataInputStream, possibly reading it and throwing IOException.
 */
package unnamed;

import java.io.DataInputStream;
import java.io.IOException;

public interface StreamFilter {
    boolean accept(DataInputStream dataInputStream) throws IOException;
}
