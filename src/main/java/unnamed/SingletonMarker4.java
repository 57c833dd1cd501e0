/*
 * Stateless marker type whose instances all compare equal and share one constant hash code, with
 * INSTANCE as the shared instance. toString returns a string produced by StringDecoder from fixed
 * inputs.
 */
package unnamed;

public final class SingletonMarker4 {

    public static final SingletonMarker4 INSTANCE = new SingletonMarker4();

    @Override
    public final boolean equals(Object val) {
        if (this != val) {
            if (!(val instanceof SingletonMarker4)) {
                return false;
            }
        }

        return true;
    }

    @Override
    public final int hashCode() {
        return 1529907132;
    }

    @Override
    public final String toString() {
        String encoded = "";
        return StringDecoder.decode(70, encoded);
    }
}
