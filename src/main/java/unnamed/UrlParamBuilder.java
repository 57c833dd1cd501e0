/*
 * Joins paths onto the server address from R.string.server_url and appends a lang parameter taken
 * from the device's default locale. prependHostPart does the joining: paths that already carry a
 * scheme pass through unchanged, and the rest go after the host. appendCommonParams then adds the
 * lang query with ? or & as the url needs, and buildUrl chains the two in that order. Many other
 * methods are aliases that return the host, the joined path or the fully built url. The fixed
 * BASE_URL constants do not feed into any of these methods.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;

import java.util.Locale;

/**
 * Builds the addresses of the store and of its server: the server's address comes from the
 * resources (R.string.server_url), paths go after it, and the common query names the app's language.
 */
public final class UrlParamBuilder {
    public static final String BASE_URL = "http://localhost/";
    public static final String baseValue = BASE_URL;
    public static final String authority = "localhost";
    public static final String separator = "/";

    public static String host(Context context) {
        return context.getString(R.string.server_url);
    }

    public static String currentLanguage() {
        return Locale.getDefault().getLanguage();
    }

    public static String commonQuery() {
        return "lang=" + currentLanguage();
    }

    public static String queryString() {
        return commonQuery();
    }

    public static String getSuffix() {
        return "?" + commonQuery();
    }

    // A path that is a whole address stays as it is; any other goes after the server's address.
    public static String prependHostPart(Context context, String path) {
        if (path != null && Uri.parse(path).getScheme() != null) {
            return path;
        }
        String host = host(context);
        // A null path yields just the host, with nothing added to it.
        if (path == null) {
            return host;
        }
        return host.endsWith(separator) && path.startsWith(separator) ? host + path.substring(1) : host + path;
    }

    public static String appendCommonParams(Context context, String url) {
        // Uses & when the url already has a query: "x?q=1" becomes "x?q=1&lang=en", while "x"
        // becomes "x?lang=en".
        return url + (url.indexOf('?') >= 0 ? "&" : "?") + commonQuery();
    }

    public static String buildUrl(Context context, String path) {
        // The host is joined first, so the ? test also sees any query that the path itself
        // carries.
        return appendCommonParams(context, prependHostPart(context, path));
    }

    public static String buildAltUrl(Context context, String path) {
        return prependHostPart(context, path);
    }

    public static String build(Context context, String path) {
        return buildUrl(context, path);
    }

    public static String resolve(Context context, String path) {
        return prependHostPart(context, path);
    }

    public static String normalizeUrl(Context context, String path) {
        return prependHostPart(context, path);
    }

    public static String pickHost(Context context, String path) {
        return host(context);
    }

    public static String buildWithSuffix(Context context, String path) {
        return prependHostPart(context, path);
    }

    public static String buildAbsolute(Context context, String path) {
        return prependHostPart(context, path);
    }

    public static String buildPatternSource(Context context, String path) {
        return prependHostPart(context, path);
    }

    public static String getPropertyFromPair(Context context, String path) {
        return buildUrl(context, path);
    }

    public static String baseUrl(Context context) {
        return host(context);
    }

    public static String getBaseUrl(Context context) {
        return host(context);
    }

    public static String buildBaseUrl(Context context) {
        // An empty path joins to the bare host, so the result is the host followed by ?lang= and
        // the language.
        return buildUrl(context, "");
    }

    public static String buildDefaultUrl(Context context) {
        return buildUrl(context, "");
    }

    public static String buildHostUrl(Context context) {
        return host(context);
    }

    public static String getHomeUrl(Context context) {
        return buildUrl(context, "");
    }

    public static String client(Context context) {
        return host(context);
    }

    public static String getApiClient(Context context) {
        return host(context);
    }

    public static String getSyncUrl(Context context) {
        return buildUrl(context, "sync");
    }

    public static String buildHelpUrl(Context context) {
        return buildUrl(context, "help");
    }

    public static String buildErrorUrl(Context context) {
        return buildUrl(context, "error");
    }

    public static String buildContinuationsUrl(Context context, String seriesId) {
        return buildUrl(context, "series/" + seriesId + "/continuations");
    }

    public static String buildRelatedUrl(Context context, String seriesId) {
        return buildUrl(context, "series/" + seriesId + "/related");
    }

    public static String primaryUrl(Context context) {
        // Skips appendCommonParams, so the result ends with q= and carries no lang parameter.
        return prependHostPart(context, "search?q=");
    }

    public static String secondaryUrl(Context context) {
        return prependHostPart(context, "search?type=author&q=");
    }
}
