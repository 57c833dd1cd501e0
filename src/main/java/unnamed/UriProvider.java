package unnamed;

import android.net.Uri;

/**
 * Supplies a content Uri through its single getContentUri method.
 */
public interface UriProvider {
    public Uri getContentUri();
}
