/*
 * Gives access to content by URI string: opening a stream, reporting its size, and saying whether
 * it is scrambled.
 */
package jp.welvimex.android.mars.core;

import java.io.IOException;
import java.io.InputStream;

public interface FileProvider {
  InputStream getInputStream(String uri) throws IOException;
  long getContentSize(String uri);
  boolean isScrambled(String uri);
}
