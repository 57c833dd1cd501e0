package unnamed;

// A menu panel over the page, closed on its own.
public final class OverlayMode implements MenuMode {
    public static final OverlayMode INSTANCE = new OverlayMode();
}
