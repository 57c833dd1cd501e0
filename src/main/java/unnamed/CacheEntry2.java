/*
 * Pairs a path string with an integer version parsed from a second string.
 */
package unnamed;

import java.io.Serializable;

public final class CacheEntry2 implements Serializable {
    public final String path;
    public final int version;

    public CacheEntry2(String key, String value) {
        this.path = key;
        // Stays zero when the value is not a valid integer, so a bad version string never makes
        // construction fail.
        int parsed = 0;
        try {
            parsed = Integer.parseInt(value);
        } catch (NumberFormatException e) {
            // Ignore error
        }
        this.version = parsed;
    }
}
