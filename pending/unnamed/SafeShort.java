/*
 * Wraps a number stored as a short, rejecting negatives at construction, with value equality,
 * hashing and a text form built from decoded pieces.
 */
package unnamed;

public final class SafeShort {
    public final short value;

    public SafeShort(long value) {
        // The narrowed short is stored before the check, and the check tests the original long:
        // 40000 passes yet is stored as -25536.
        this.value = (short)value;
        if (value >= 0)
            return;
        // Negative values are rejected.
        StringBuilder sb = new StringBuilder();
        sb = sb.append(StringCodec.decode(126, ""));
        sb = sb.append(value);
        Logger7.fail(ViewHelpers.appendDecodedToString(24, "", sb));
        throw null;
    }

    @Override
    public final boolean equals(Object o) {
        if (!(o instanceof SafeShort))
            return false;
        long value = this.value;
        return value == ((SafeShort)o).value;
    }

    @Override
    public final int hashCode() {
        // Hashes the short widened to long, then scales and offsets it.
        int hashcode = Long.hashCode(value);
        return hashcode * 31 + Integer.MIN_VALUE;
    }

    @Override
    public final String toString() {
        StringList strings = new StringList(2);
        long value = this.value;
        // Only a positive value adds a part; for zero the joined part between the prefix and ')'
        // has no value entry.
        if (value > 0)
            strings.add(new StringBuilder().append(StringCodec.decode(-76, "")).append(value)
                    .append(StringCodec.decode(16, "")).toString());
        StringList built = DensityUtils.build(strings);
        return new StringBuilder().append(StringCodec.decode(1025, ""))
                .append(CollectionText.joinToString(built, null, null, null, null, 63)).append(')').toString();
    }
}
