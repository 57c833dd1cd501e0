package util001.framework;

public class load {
    public static void entry() {}

    static {
        System.loadLibrary("__5885__");
    }
}
