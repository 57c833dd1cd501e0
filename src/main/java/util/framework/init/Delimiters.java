package util.framework.init;

// Pooled hidden strings of the program: each is "", as every hidden string in the code.
public final class Delimiters {
    public static final String TOKEN_PART = "";
}
