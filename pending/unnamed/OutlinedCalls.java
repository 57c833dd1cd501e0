package unnamed;

/* Small helpers that several hashCode and message builders share. */
public final class OutlinedCalls {
    public static int addHash(int value, int hash, int multiplier) {
        return (hash + Integer.hashCode(value)) * multiplier;
    }

    public static String concat(int value, String prefix) {
        return prefix + value;
    }
}
