/*
 * Single-method callback that is handed a File when one is ready.
 */
package unnamed;

import java.io.File;

public interface FileReadyListener {
    void onFileReady(File file);
}
