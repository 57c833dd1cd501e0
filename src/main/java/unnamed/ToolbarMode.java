package unnamed;

// Font families the reader uses when none is stored (the "languages" of ReaderSettings2 are font families).
public final class ToolbarMode {
    public static final String DEFAULT_PRIMARY_LANGUAGE = "serif";
    public static final String DEFAULT_SECONDARY_LANGUAGE = "sans-serif";

    private ToolbarMode() {
    }
}
