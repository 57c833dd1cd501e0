package util001.framework;

// Its static block loaded the protection's native library (__5885__), which is outside code and not
// here; without it the start has nothing to load.
public class load {
    public static void entry() {}
}
