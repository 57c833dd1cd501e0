/*
 * Exposes TaskDispatcher.INSTANCE as a shared static default style.
 */
package unnamed;

public abstract class DecorationDefaults {
    public static final TaskDispatcher defaultStyle = TaskDispatcher.INSTANCE;

    static {
        int value = ResourceIds.PRIORITY_NONE;
    }
}
