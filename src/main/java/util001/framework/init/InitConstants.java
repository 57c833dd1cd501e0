package util001.framework.init;

// Pooled hidden strings of the program: each is "", as every hidden string in the code.
public final class InitConstants {
    public static final String KEY_NAME = "";
    public static final String PATH_SEPARATOR = "";
    public static final String SEPARATOR = "";
    public static final String VERSION_SEPARATOR = "";
    public static final String seedText = "";
    public static final String separator = "";
}
