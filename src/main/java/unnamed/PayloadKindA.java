/*
 * A stateless singleton marker. Any two instances are equal, hashCode is a constant to match, and
 * toString returns a string produced by StringCodec.
 */
package unnamed;

public final class PayloadKindA {

    @Override
    public final boolean equals(Object other) {

        if (this == other) return true;

        if (other instanceof PayloadKindA) return true;

        return false;
    }

    public final int hashCode() {
        return -1722449422;
    }

    public final String toString() {
        int seed = StringCodec.seed();
        String prefix = (seed << 1) % seed == 0 ? "" : StringCodec.decode(67, "");
        return StringCodec.decode(779, prefix);
    }

    public static final PayloadKindA INSTANCE = new PayloadKindA();
}
