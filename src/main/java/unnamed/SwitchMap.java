package unnamed;

/**
 * Builds a lookup table with one slot per entry returned by EnumOrdinals.values(3).
 */
public abstract class SwitchMap {
    public static final int[] mapping;

    static {
        int[] values = new int[EnumOrdinals.values(3).length];
        try {
            // Slot 0 maps to 1; every other slot stays 0. If NoSuchFieldError is thrown, slot 0
            // also stays 0.
            values[0] = 1;
        } catch (NoSuchFieldError e) {
            // Constant not present: leave it unmapped
        }
        mapping = values;
    }
}
