/*
 * Accepts a file name only when FileStore.a returns true for the stored session id, the directory
 * and the name.
 */
package unnamed;

import com.google.firebase.crashlytics.internal.persistence.FileStore;

import java.io.File;
import java.io.FilenameFilter;

public final class SessionFileFilter implements FilenameFilter {
  public final String sessionId;

  public SessionFileFilter(String sessionId) {
    this.sessionId = sessionId;
  }

  @Override
  public final boolean accept(File dir, String filename) {
    return FileStore.a(this.sessionId, dir, filename);
  }
}
