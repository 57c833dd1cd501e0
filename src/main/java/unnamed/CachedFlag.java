/*
 * A boolean flag with a non-null string key, resolving to the cached value when one is set and to
 * the default otherwise.
 */
package unnamed;

import io.grpc.ClientStreamTracer$1;

public final class CachedFlag {
    public final boolean defaultValue;
    public final String key;
    public long timestampNanos;
    public Boolean value;

    public CachedFlag(String str, boolean z) {
        int decodeKey = StringDecoder.nextKey();
        String encoded = (decodeKey << 1) % decodeKey != 0 ? ClientStreamTracer$1.equals(":>>::&", 43) : "uzy";
        StringDecoder.decode(158, encoded);
        // getClass throws NullPointerException for a null key, so a key is required.
        str.getClass();
        this.defaultValue = z;
        this.key = str;
    }

    /**
     * A null value means nothing is cached, so the constructor's default is returned.
     */
    public final boolean resolve() {
        Boolean bool = this.value;
        if (bool != null) {
            return bool.booleanValue();
        }
        return this.defaultValue;
    }
}
