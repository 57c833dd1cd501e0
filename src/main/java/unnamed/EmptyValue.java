/*
 * EmptyValue is a singleton-style value in which every EmptyValue is equal to every other. Its
 * hash code is a constant, and its text form comes from StringDecoder.
 */
package unnamed;

public final class EmptyValue extends BaseValue implements DisplayEvent {

    public static final EmptyValue INSTANCE = new EmptyValue();

    @Override
    public final boolean equals(Object o) {
        // The identity check short-circuits. Otherwise any other EmptyValue instance is still
        // equal, so equality never depends on the shared INSTANCE.
        if (this != o) {
            return (o instanceof EmptyValue);
        } else {
            return true;
        }
    }

    @Override
    public final int hashCode() {
        // A constant hash stays consistent with equals, because all EmptyValue instances compare
        // equal.
        return -758924117;
    }

    @Override
    public final String toString() {
        int seed = StringDecoder.key();
        String prefix = (seed << 1) % seed != 0 ? StringDecoder.decode(27, "") : "";
        return StringDecoder.decode(735, prefix);
    }
}
