/*
 * Looks up rows in MediaStore's external image thumbnails table whose selection matches the last
 * path segment of a given URI, using the supplied ContentResolver. The one-column projection is
 * decoded once when the class loads, and the selection clause is decoded on each query.
 */
package unnamed;

import android.content.ContentResolver;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

import io.grpc.ClientStreamTracer$1;

public final class ThumbnailQuery implements UriCursorProvider {
    public static final String[] THUMBNAIL_PROJECTION;
    public final ContentResolver resolver;

    static {
        int seed = StringDecoder.seed();
        String encoded;
        if ((seed << 1) % seed == 0) {
            encoded = "\u0018,(>*";
        } else {
            encoded = StringDecoder.decodeXor(114, "\u00130744;\u009b\u00f0z?9}.>rdqpa%cs(mo+a\u00ce\u00a7cq\u007fq|x|s;");
        }

        // The projection holds the single column name produced by StringDecoder.decodeXor from
        // whichever encoded string the seed check picked.
        THUMBNAIL_PROJECTION = new String[]{StringDecoder.decodeXor(1479, encoded)};
    }

    public ThumbnailQuery(ContentResolver resolver) {
        super();
        this.resolver = resolver;
    }

    @Override
    public final Cursor query(Uri uri) {
        // The segment becomes the only selection argument; Uri.getLastPathSegment returns null
        // when the URI has no path segments.
        String lastPathSegment = uri.getLastPathSegment();
        Uri thumbnailsUri = MediaStore.Images.Thumbnails.EXTERNAL_CONTENT_URI;
        int key = ClientStreamTracer$1.equals();
        String selection = ClientStreamTracer$1.equals(key * 3 % key != 0 ? ClientStreamTracer$1.equals("1-51721;<>?;", 34) : "hmkb'5);+MCJ/y|stqJ\u007fs8$:$", 3);
        String[] selectionArgs = new String[]{lastPathSegment};
        // A null sort order leaves ordering to the provider, and ContentResolver.query may itself
        // return null.
        return this.resolver.query(thumbnailsUri, THUMBNAIL_PROJECTION, selection, selectionArgs, null);
    }
}
