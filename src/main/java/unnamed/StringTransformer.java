package unnamed;

// Hidden strings stay as they are: each decoder hands back the string it is given.
public final class StringTransformer {
    public static String transform(int key, String str) {
        return str;
    }

    // Seeds feed seed * 5 % seed and the like, so they are never 0.
    public static int seed() {
        return 1;
    }
}
