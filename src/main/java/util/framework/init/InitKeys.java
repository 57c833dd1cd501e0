package util.framework.init;

// Pooled hidden strings of the program: each is "", as every hidden string in the code.
public final class InitKeys {
    public static final String decodeKey = "";
}
