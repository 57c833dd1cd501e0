/*
 * Callback invoked for a file with a key and a DigestibleMap, returning a boolean to its caller.
 */
package unnamed;

import java.io.File;

public interface FileCallback {

    public boolean onFile(Object key, File file, DigestibleMap map);
}
