/*
 * Stateless singleton variant of LifecycleRepeater compared by type.
 */
package unnamed;

public final class AllOption extends LifecycleRepeater {
    public static final AllOption INSTANCE = new AllOption();

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Any AllOption counts as equal, so INSTANCE and any other instance match.
        return o instanceof AllOption;
    }

    @Override
    public final int hashCode() {
        // Fixed value, consistent with equals, since all instances are equal.
        return 1225053752;
    }

    @Override
    public final String toString() {
        return StringDecoder.decode(90, "");
    }
}
