package unnamed;

// The menus are hidden.
public final class MenuHidden implements MenuState {
    public static final MenuHidden INSTANCE = new MenuHidden();
}
