/*
 * Pairs a non-empty string key with a value and a DigestHandler updater. Equality and hashing use
 * only the key, so two entries with the same key but different values are equal.
 */
package unnamed;

public final class DigestEntry {
    /**
     * A single shared updater given to every entry made through of().
     */
    public static final SdkHelper DEFAULT_UPDATER = new SdkHelper((byte) 17);
    /**
     * Not assigned anywhere in this class; volatile makes a write from one thread visible to
     * readers on others.
     */
    public volatile byte[] keyBytes;
    public final String key;
    public final Object value;
    public final DigestHandler updater;

    public DigestEntry(String str, Object obj, DigestHandler digestHandler) {
        // Rejects the key first, so invalid input throws before any field is set.
        PageCacheUtils.checkNotEmpty(str);
        this.key = str;
        this.value = obj;
        PageCacheUtils.checkNotNullObject(digestHandler);
        this.updater = digestHandler;
    }

    public static DigestEntry of(Object obj, String str) {
        // Note the argument order: the value comes first and the key second, unlike the
        // constructor.
        return new DigestEntry(str, obj, DEFAULT_UPDATER);
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof DigestEntry)) {
            return false;
        }
        return this.key.equals(((DigestEntry) obj).key);
    }

    @Override
    public final int hashCode() {
        return this.key.hashCode();
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder();
        int seed = StringDecoder.randomPositiveInt();
        String prefix = seed * 3 % seed == 0
                ? "\b8=#$\"6%*)lu"
                : StringDecoder.decodeXor(83, "bcgxelwllrono");
        // Builds the text from a prefix, then the key, then a closing "'}".
        return StringFormatter.appendField(builder.append(StringDecoder.decodeXor(455, prefix)), this.key, "'}");
    }
}
