package unnamed;

public final class HashUtil {
    private HashUtil() {
    }

    // A hash of a key and its value, started from seed; never 0, since callers use it as a divisor seed.
    public static int hash(int seed, String key, String value) {
        int h = 31 * seed + (key == null ? 0 : key.hashCode());
        h = 31 * h + (value == null ? 0 : value.hashCode());
        return h == 0 ? 1 : h;
    }

    // One step of a field-by-field hashCode: adds the value's hash to the running total and multiplies.
    public static int accumulate(Object value, int total, int multiplier) {
        return (total + (value == null ? 0 : value.hashCode())) * multiplier;
    }
}
