/*
 * Stateless singleton variant of Entry compared by type.
 */
package unnamed;

public final class NoneOption2 extends Entry {
    public static final NoneOption2 INSTANCE = new NoneOption2();

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Any NoneOption2 counts as equal, so INSTANCE and any other instance match.
        return o instanceof NoneOption2;
    }

    @Override
    public final int hashCode() {
        // Fixed value, consistent with equals, since all instances are equal.
        return -190958043;
    }

    @Override
    public final String toString() {
        return StringDecoder.decode(305, "");
    }
}
