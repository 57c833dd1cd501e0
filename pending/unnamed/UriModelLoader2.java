/*
 * Model loader that turns either a string path or a URL into a model that the wrapped delegate
 * loader understands. The dataType byte, fixed at construction, picks the branch. Strings are
 * converted to Uris and passed on only if the delegate accepts them, while URLs are wrapped in
 * UrlFetcherData and passed on unconditionally.
 */
package unnamed;

import android.net.Uri;
import android.text.TextUtils;

import java.io.File;
import java.net.URL;

public final class UriModelLoader2 implements ImageModelLoader {

  public final byte dataType;
  public final ImageModelLoader delegate;

  public UriModelLoader2(ImageModelLoader delegate, byte dataType) {
    this.dataType = dataType;
    this.delegate = delegate;
  }

  @Override public boolean canHandle(Object model) {
    return true;
  }

  @Override public ServiceConfig buildLoadData(Object m, int width, int height, DigestibleMap options) {
    switch (dataType) {
      case 0:
        String path = (String) m;
        // A null or empty string yields no load data instead of throwing.
        if (TextUtils.isEmpty(path)) {
          return null;
        }

        Uri uri;
        // Absolute path: treat as a file.
        if (path.charAt(0) == '/') {
          uri = Uri.fromFile(new File(path));
        } else {
          uri = Uri.parse(path);
          String scheme = uri.getScheme();
          // No scheme: treat as a file path.
          if (scheme == null) {
            uri = Uri.fromFile(new File(path));
          }
        }
        // Returns null when the delegate rejects the Uri, so callers must handle a missing result.
        return uri != null && delegate.canHandle(uri) ? delegate.buildLoadData(uri, width, height,
            options) : null;
      default:
        // Any dataType other than 0 expects a URL model, and other objects fail this cast.
        URL url = (URL) m;
        return delegate.buildLoadData(new UrlFetcherData(url), width, height, options);
    }
  }
}
