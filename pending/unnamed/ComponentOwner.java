package unnamed;

// The viewer activity as seen by its menu fragments.
public interface ComponentOwner {
    MenuHolder getMenuHolder();

    MenuToggler getMenuToggler();
}
