/*
 * A KeyBase value built from an empty string, with EMPTY as a shared instance. Every
 * EmptyStringValue equals every other and all return one constant hash, which keeps equals and
 * hashCode consistent. toString returns a string from StringDecoder.
 */
package unnamed;

public final class EmptyStringValue extends KeyBase {
    public static final EmptyStringValue EMPTY = new EmptyStringValue("");

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        return other instanceof EmptyStringValue;
    }

    @Override
    public final int hashCode() {
        return 1723578473;
    }

    @Override
    public final String toString() {
        int seed = StringDecoder.seed();
        String decoded = seed * 3 % seed == 0 ? "" : StringDecoder.decode(2, "");
        return StringDecoder.decode(3, decoded);
    }

    public EmptyStringValue(String value) {
        super(value);
    }
}
