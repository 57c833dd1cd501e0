/*
 * Resolves a Uri into a Requestable.
 */
package unnamed;

import android.net.Uri;

public interface UriResolver {
    Requestable resolve(Uri uri);
}
