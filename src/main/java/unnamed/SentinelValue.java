/*
 * Provides a single shared marker value whose equality depends only on type.
 */
package unnamed;

public final class SentinelValue extends MenuTopState {
    public static final SentinelValue INSTANCE = new SentinelValue();

    @Override
    public final boolean equals(Object other) {
        // Any SentinelValue equals any other, so instances beyond INSTANCE still compare equal.
        if (this == other) {
            return true;
        }
        boolean typeCheck = other instanceof SentinelValue;
        return typeCheck;
    }

    @Override
    public final int hashCode() {
        // A fixed hash keeps hashCode consistent with the type-only equals.
        return 2048363313;
    }

    @Override
    public final String toString() {
        int modulus = StringDecoder.key();
        int leftover = modulus * 3 % modulus;

        String prefix;
        if (leftover != 0) {
            prefix = StringDecoder.decode(61, "");
        } else {
            prefix = "";
        }

        // The text is built at run time by the decoding helper, not stored as a literal.
        return StringDecoder.decode(605, prefix);
    }
}
