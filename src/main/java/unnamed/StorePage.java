/*
 * Identifies a store target by its URL, with equality, hashing and text form all built from that
 * URL alone.
 */
package unnamed;

import io.grpc.ClientStreamTracer$1;

public final class StorePage extends StoreTarget {
    public final String url;

    public StorePage(String url) {
        super();
        int seed = AndroidUtils.seed();
        String key = (seed << 2) % seed != 0 ? ClientStreamTracer$1.equals("", 12) : "";
        AndroidUtils.decode(180, key);
        this.url = url;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        } else if (!(obj instanceof StorePage)) {
            return false;
        } else {
            // A null url here, or in hashCode, throws NullPointerException, so construction needs
            // a non-null url for these to work.
            return this.url.equals(((StorePage) obj).url);
        }
    }

    public int hashCode() {
        // Hashing the same field that equals compares keeps equal pages in the same hash bucket.
        return this.url.hashCode();
    }

    public String toString() {
        return "StorePage(url=" + url + ")";
    }
}
