/*
 * Opens the resource at a path as an InputStream, or throws IOException.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;

public interface ResourceLoader {
    InputStream open(String path) throws IOException;
}
