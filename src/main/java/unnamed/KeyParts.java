package unnamed;

// The shelf screen's hidden-string pieces: a piece is handed back as it is given (nothing is decoded), and
// number() gives the non-zero seed that the callers' checks divide by.
public final class KeyParts {
    public static String piece(int key, String value) {
        return value;
    }

    public static int number() {
        return 1;
    }
}
