package unnamed;

// A viewer menu item that opens a panel, a sheet or a menu.
public interface ViewerMenuEvent {
}
