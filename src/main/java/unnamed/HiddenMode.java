package unnamed;

// Only the page, with the system bars hidden.
public final class HiddenMode implements MenuMode {
    public static final HiddenMode INSTANCE = new HiddenMode();
}
