package util.framework.init;

// Pooled hidden strings of the program: each is "", as every hidden string in the code.
public final class BA {
    public static final String baseText = "";
    public static final String encodedKey = "";
    public static final String encodedLabel = "";
    public static final String fontNullCheckText = "";
    public static final String instantPageViewText = "";
    public static final String separator = "";
    public static final String slidePageViewText = "";
}
