package unnamed;

// A menu item that this viewer does not have.
public final class UnsupportedMenuEvent implements ViewerMenuEvent {
    public static final UnsupportedMenuEvent INSTANCE = new UnsupportedMenuEvent();
}
