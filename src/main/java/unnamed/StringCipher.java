package unnamed;

// Hidden strings stay as they are: each decoder hands back the string it is given.
public final class StringCipher {
    public static String decode(int key, String str) {
        return str;
    }

    public static String decrypt(int key, String str) {
        return str;
    }

    public static String appendSegment(int key, String text, StringBuilder builder, String value) {
        builder.append(decode(key, text));
        builder.append(value);
        return builder.toString();
    }

    // Seeds feed seed * 5 % seed and the like, so they are never 0.
    public static int seed() {
        return 1;
    }

    public static int key() {
        return 1;
    }

    public static int nextKey() {
        return 1;
    }

    public static int salt() {
        return 1;
    }

    public static int opaqueValue() {
        return 1;
    }

    public static int randomSeed() {
        return 1;
    }
}
