/*
 * A final FileBase subclass that only hands its File to the superclass.
 */
package unnamed;

import java.io.File;

public final class FileSource extends FileBase {
    public FileSource(File file) {
        super(file);
    }
}
