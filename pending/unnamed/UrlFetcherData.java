/*
 * Describes a URL fetch request, given either as a string or as a URL, together with request
 * headers, and serves as a cache key for it. updateDigest feeds the URL text into a digest, and
 * equals and hashCode compare the URL text plus the headers. getUrl builds an encoded java.net.URL
 * on first use. The constructors set exactly one of stringUrl and url, and getStringUrl prefers
 * the string. The derived values cachedBytes, urlString, cachedUrl and hash are filled lazily
 * without locking.
 */
package unnamed;

import android.net.Uri;
import android.text.TextUtils;

import java.net.MalformedURLException;
import java.net.URL;
import java.security.MessageDigest;

public final class UrlFetcherData implements Digestible {
    public final String stringUrl;
    /**
     * Volatile so that bytes computed on one thread are visible to others; if two threads race,
     * both compute the same content.
     */
    public volatile byte[] cachedBytes;
    public URL cachedUrl;
    public String urlString;
    public final RequestHeaders options;
    public final URL url;
    public int hash;

    public UrlFetcherData(String s) {
        this(s, HeaderDefaults.DEFAULT);
    }

    public UrlFetcherData(String s, RequestHeaders options) {
        this.url = null;
        Checks.checkNotEmpty(s);
        this.stringUrl = s;
        Checks.checkNotNull(options);
        this.options = options;
    }

    public UrlFetcherData(URL url) {
        RequestHeaders options = HeaderDefaults.DEFAULT;
        Checks.checkNotNull(url);
        this.url = url;
        this.stringUrl = null;
        Checks.checkNotNull(options);
        this.options = options;
    }

    @Override
    public final void updateDigest(MessageDigest messageDigest) {
        byte[] bytes = this.cachedBytes;
        if (bytes == null) {
            // The text comes from getStringUrl, so a URL-built instance digests url.toString().
            this.cachedBytes = this.getStringUrl().getBytes(Digestible.CHARSET);
            bytes = this.cachedBytes;
        }
        messageDigest.update(bytes);
    }

    public final String getStringUrl() {
        String string = this.stringUrl;
        if (string != null) {
            return string;
        }
        URL url = this.url;
        Checks.checkNotNull(url);
        return url.toString();
    }

    public final URL getUrl() throws MalformedURLException {
        if (this.cachedUrl == null) {
            // An empty urlString counts as not yet computed. Uri.encode percent-encodes every
            // character outside its unreserved set, except the extra allowed characters given as
            // the second argument.
            if (TextUtils.isEmpty(this.urlString)) {
                String getStringUrl;
                if (TextUtils.isEmpty(this.stringUrl)) {
                    URL url = this.url;
                    Checks.checkNotNull(url);
                    getStringUrl = url.toString();
                } else {
                    getStringUrl = this.stringUrl;
                }
                this.urlString = Uri.encode(getStringUrl, StringDecoder.decode(40, ""));
            }
            // If new URL throws MalformedURLException, cachedUrl stays null but urlString stays
            // cached, so the next call retries with the same encoded text.
            this.cachedUrl = new URL(this.urlString);
        }
        return this.cachedUrl;
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof UrlFetcherData)) {
            return false;
        }
        UrlFetcherData urlFetcherData = (UrlFetcherData)obj;
        // Compares the raw, unencoded text, so a string-built and a URL-built instance with the
        // same text are equal when their headers match.
        if (this.getStringUrl().equals(urlFetcherData.getStringUrl()) && this.options.equals(urlFetcherData.options)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Zero means not yet computed, so a combination that really hashes to 0 is recomputed on
        // every call. For example, text hash 5 and headers hash 2 give 5*31+2 = 157.
        if (this.hash == 0) {
            this.hash = this.getStringUrl().hashCode();
            this.hash = this.hash * 31 + this.options.headers.hashCode();
        }
        return this.hash;
    }

    @Override
    public final String toString() {
        return this.getStringUrl();
    }
}
