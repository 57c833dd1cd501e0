/*
 * An AbstractTag with no fields, shared through its INSTANCE singleton.
 */
package unnamed;

public final class EventCloseMenu extends AbstractTag {
    public static final EventCloseMenu INSTANCE = new EventCloseMenu();
}
