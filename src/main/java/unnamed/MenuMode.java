package unnamed;

// How much of the screen the shown menus take.
public interface MenuMode {
}
