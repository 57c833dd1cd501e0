/*
 * Resolves URIs that pass a two-part check into load data for a font read through the
 * AssetManager. canHandle accepts a URI only if its scheme equals one fixed string and its first
 * path segment equals another. buildLoadData keys the result by the URI and passes the URI string,
 * minus a fixed-length prefix, to the font loader.
 */
package unnamed;

import android.content.res.AssetManager;
import android.net.Uri;

import io.grpc.ClientStreamTracer$1;

import java.util.List;

public final class AssetUriLoader implements ImageModelLoader {
    /**
     * Number of characters buildLoadData cuts from the front of the URI string, taken from the
     * length of a fixed string rather than parsed from the URI.
     */
    public static final int PATH_PREFIX_LENGTH = ClientStreamTracer$1.equals("`ndl0$#\"oatc}zpJwdk|n4", 6).length();

    public final AssetManager assetManager;

    public final FontLoader2 fontLoader;

    public AssetUriLoader(AssetManager assetManager, FontLoader2 fontLoader) {
        this.assetManager = assetManager;
        this.fontLoader = fontLoader;
    }

    @Override
    public final boolean canHandle(Object obj) {
        Uri uri = (Uri) obj;
        if (!ClientStreamTracer$1.equals("3?;=", 1365).equals(uri.getScheme())) {
            return false;
        }
        List<String> pathSegments = uri.getPathSegments();
        // Checked before get(0) so that a URI with no path segments is rejected instead of
        // throwing.
        if (pathSegments.isEmpty()) {
            return false;
        }
        return ClientStreamTracer$1.equals("mcj}\u007fxvLuferl", 172).equals(pathSegments.get(0));
    }

    @Override
    public final ServiceConfig buildLoadData(Object obj, int i, int i2, DigestibleMap options) {
        Uri uri = (Uri) obj;
        // The substring assumes canHandle already accepted the URI; a string shorter than the
        // prefix length would throw StringIndexOutOfBoundsException.
        return new ServiceConfig(new ObjectKey(uri), this.fontLoader.loadFont(this.assetManager, uri.toString().substring(PATH_PREFIX_LENGTH)));
    }
}
