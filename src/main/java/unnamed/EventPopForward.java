/*
 * An AbstractTag with no fields, shared through its INSTANCE singleton.
 */
package unnamed;

public final class EventPopForward extends AbstractTag {
    public static final EventPopForward INSTANCE = new EventPopForward();
}
