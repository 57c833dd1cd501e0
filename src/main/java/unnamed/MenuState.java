package unnamed;

// Whether the viewer's menus are shown, and how.
public interface MenuState {
}
