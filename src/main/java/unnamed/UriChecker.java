package unnamed;

import android.net.Uri;

// Tells the app's own links apart: the app's scheme and, by host, the screen that a link opens.
public final class UriChecker {
    public static final String SCHEME = "kreader";
    public static final String baseUrl = "http://localhost/";

    public static final String HOST_READER = "reader";
    public static final String HOST_WEB_PAGE = "webpage";
    public static final String HOST_COUPON = "coupon";
    public static final String HOST_BOOKSHELF = "bookshelf";
    public static final String HOST_PREFERENCE = "preference";
    public static final String HOST_LINK = "link";
    public static final String HOST_EXTERNAL = "external";

    public static boolean hasHost(Uri uri, String host) {
        return uri != null && SCHEME.equals(uri.getScheme()) && host.equals(uri.getHost());
    }

    public static boolean isReaderUri(Uri uri) {
        return hasHost(uri, HOST_READER);
    }

    public static boolean isWebPageUri(Uri uri) {
        return hasHost(uri, HOST_WEB_PAGE);
    }

    public static boolean isCouponUri(Uri uri) {
        return hasHost(uri, HOST_COUPON);
    }

    // A link of the current form names one of the screens; any other is read the old way.
    public static boolean isValidUri(Uri uri) {
        return isReaderUri(uri) || isWebPageUri(uri) || isCouponUri(uri) || isInternalLink(uri) || isExternalLink(uri);
    }

    public static boolean isLegacyUri(Uri uri) {
        return hasHost(uri, HOST_BOOKSHELF);
    }

    public static boolean isPreferenceUri(Uri uri) {
        return hasHost(uri, HOST_PREFERENCE);
    }

    public static boolean isInternalLink(Uri uri) {
        return hasHost(uri, HOST_LINK);
    }

    public static boolean isExternalLink(Uri uri) {
        return hasHost(uri, HOST_EXTERNAL);
    }

    public static boolean isTrusted(Uri uri) {
        return uri != null && SCHEME.equals(uri.getScheme());
    }
}
