package unnamed;

public final class HashUtil {
<<<<<<< HEAD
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
=======
    // One step of a hash code over several fields: the hash so far times the multiplier, plus the field's.
    public static int accumulate(Object value, int hash, int multiplier) {
        return hash * multiplier + (value == null ? 0 : value.hashCode());
    }

    // The hidden-string seed of the finish-reading screen's labels: nothing is decoded, and the seed is not 0.
    public static int hash(int key, String prefix, String value) {
        return 1;
>>>>>>> main
    }
}
