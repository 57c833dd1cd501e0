package unnamed;

// The menus over the page, without the system bars.
public final class PartialMode implements MenuMode {
    public static final PartialMode INSTANCE = new PartialMode();
}
