package util001.framework.init;

// Pooled hidden strings of the program: each is "", as every hidden string in the code.
public final class StringTable {
    public static final String SEPARATOR = "";
    public static final String extraKeyPart = "";
    public static final String receiverKeyPart = "";
    public static final String stateKeyPart = "";
}
