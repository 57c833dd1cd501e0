package util001.framework.init;

// Pooled hidden strings of the program: each is "", as every hidden string in the code.
public final class InitData {
    public static final String SEED_TEXT = "";
}
