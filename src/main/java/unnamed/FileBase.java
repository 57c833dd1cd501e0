/*
 * Pairs a File with a thread-safe closed flag; close only sets that flag and leaves the file
 * itself untouched.
 */
package unnamed;

import java.io.File;
import java.util.concurrent.atomic.AtomicBoolean;

public class FileBase implements java.io.Closeable {
  public final AtomicBoolean closed;
  public final File file;

  public FileBase(File file) {
    this.file = file;
    closed = new AtomicBoolean(false);
  }


  @Override
  public final void close() {
    // Repeated calls simply set the flag to true again.
    closed.set(true);
  }

}
