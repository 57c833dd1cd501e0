package unnamed;

public final class HashUtil {
    // One step of a hash code over several fields: the hash so far times the multiplier, plus the field's.
    public static int accumulate(Object value, int hash, int multiplier) {
        return hash * multiplier + (value == null ? 0 : value.hashCode());
    }

    // The hidden-string seed of the finish-reading screen's labels: nothing is decoded, and the seed is not 0.
    public static int hash(int key, String prefix, String value) {
        return 1;
    }
}
