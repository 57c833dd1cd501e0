/*
 * Loading this class runs AppInitializer.initialize before it creates the shared INSTANCE.
 */
package unnamed;

public final class InstanceHolder {
    public static final InstanceHolder INSTANCE;
    static {
        AppInitializer.initialize();
        INSTANCE = new InstanceHolder();
    }
}
