package unnamed;

// The menus are shown as the info tells.
public final class MenuShown implements MenuState {
    public final MenuInfo info;

    public MenuShown(MenuInfo info) {
        this.info = info;
    }
}
