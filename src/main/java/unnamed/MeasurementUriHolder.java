/*
 * Lazily builds the phenotype content URI for the measurement package and caches it in a shared
 * map under that package name.
 */
package unnamed;

import androidx.collection.ArrayMap;

import android.net.Uri;

public abstract class MeasurementUriHolder {

    public final static ArrayMap uriCache;

    static {
        uriCache = new ArrayMap(0);
    }

    static public Uri getMeasurementUri() {
        // Locking the class keeps concurrent callers from each parsing and inserting the URI.
        synchronized (MeasurementUriHolder.class) {
            Uri uri = (Uri)uriCache.get("com.google.android.gms.measurement");
            if (uri == null) {
                uri = Uri.parse("content://com.google.android.gms.phenotype/com.google.android.gms.measurement");
                uriCache.put("com.google.android.gms.measurement", uri);
            }

            return uri;
        }
    }
}
