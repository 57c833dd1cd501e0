/*
 * Picks which of two app-private SharedPreferences files to read, preferring the second when it
 * already holds a given decoded key. The static initializer only decodes a string, chosen by
 * FeatureFlags.isEnabled, and discards it.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import io.grpc.ClientStreamTracer$1;

import util001.framework.init.BA;

public abstract class PreferencesHelper {
    public static boolean enabled;

    static {
        // Both branches decode and discard a string; they differ only in their seed multiplier and
        // decode arguments.
        final boolean featureEnabled = FeatureFlags.isEnabled();
        if (!featureEnabled) {
            int seed = StringDecoder.seed();
            int remainder = (3 * seed) % seed;
            String key;
            if (remainder != 0) {
                key = ClientStreamTracer$1.equals("", 98);
            } else {
                key = "";
            }
            StringDecoder.decode(3, key);
        } else {
            int seed = StringDecoder.seed();
            int remainder = (2 * seed) % seed;
            String key;
            if (remainder != 0) {
                key = ClientStreamTracer$1.equals("", 65);
            } else {
                key = "";
            }
            StringDecoder.decode(171, key);
        }
    }

    // Returns the second preferences file if it holds the decoded key, else the first one.
    public static SharedPreferences getPreferences(final Context context) {
        int seed = StringDecoder.seed();
        int remainder = (4 * seed) % seed;
        String key;
        if (remainder != 0) {
            key = ClientStreamTracer$1.equals("", 65);
        } else {
            key = "";
        }
        // Mode 0 is Context.MODE_PRIVATE, and the file name comes from decoding index 4.
        final SharedPreferences sharedPreferences = context.getSharedPreferences(StringDecoder.decode(4, key), 0);
        int seed2 = StringDecoder.seed();
        int remainder2 = (4 * seed2) % seed2;
        String key2 = "";
        if (remainder2 != 0) {
            key2 = ClientStreamTracer$1.equals("", 44);
        }
        final SharedPreferences sharedPreferences2 = context.getSharedPreferences(StringDecoder.decode(210, key2), 0);
        int seed3 = StringDecoder.seed();
        // Unlike the two keys above, the case with no remainder uses BA.KA rather than the empty
        // string.
        int remainder3 = (5 * seed3) % seed3;
        String key3;
        if (remainder3 != 0) {
            key3 = StringDecoder.decode(67, "");
        } else {
            key3 = BA.KA;
        }
        // XOR with true negates contains, so a second file that lacks the key selects the first
        // file, and one that holds it is returned itself.
        return (sharedPreferences2.contains(StringDecoder.decode(1989, key3)) ^ true) ? sharedPreferences : sharedPreferences2;
    }
}
