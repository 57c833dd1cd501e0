package util001.framework.init;

// Pooled hidden strings of the program: each is "", as every hidden string in the code.
public final class NameSeparators {
    public static final String CLASS_NAME_SEPARATOR = "";
}
