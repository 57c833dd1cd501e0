package util001.framework.init;

// Pooled hidden strings of the program: each is "", as every hidden string in the code.
public final class StringPool {
    public static final String CURRENT_DIR = "";
    public static final String PATH_SEPARATOR = "";
}
