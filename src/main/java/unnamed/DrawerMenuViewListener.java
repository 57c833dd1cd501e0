package unnamed;

/** A listener that the drawer menu view accepts; the menu's rows report their clicks through their own listener. */
public interface DrawerMenuViewListener {
}
