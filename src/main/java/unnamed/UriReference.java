/*
 * Holds a name, a non-negative position and an Android Uri converted from a java.net.URI. It
 * rejects a null name or a negative position and passes the path list to SpineResource.validate.
 */
package unnamed;

import android.net.Uri;

import java.net.URI;
import java.util.List;

public class UriReference {
    public final Uri uri;

    public final int position;

    public final String name;

    public UriReference(final String name, final URI target, final int n, final List pathSelements) {
        if (null == name) throw new NullPointerException();
        if (0 > n) {
            // fail() does not return
            Checks.fail();
            throw null;
        }
        this.name = name;
        // A null target leaves uri null; the ASCII form percent-encodes any non-ASCII characters
        // before parsing.
        this.uri = (null == target ? null : Uri.parse(target.toASCIIString()));
        this.position = n;
        SpineResource.validate(pathSelements);
    }

    public Uri getUri() {
        return uri;
    }
}
