package util001.framework;

// Stand-in for the protection loader that the application calls first of all at start: every class of
// the program is already here, so it has nothing to load.
public final class load {

    public static void entry() {
    }
}
