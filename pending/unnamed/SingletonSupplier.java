/*
 * Lets injection obtain a TelemetryFlags object: the constructor wraps a new TelemetryFlags in an
 * InstanceSupplier, and get() returns that wrapper's instance field cast to TelemetryFlags.
 */
package unnamed;

public final class SingletonSupplier implements javax.inject.Provider {
    public static final SingletonSupplier INSTANCE = new SingletonSupplier();
    public final InstanceSupplier lazy;

    public SingletonSupplier() {
        TelemetryFlags flags = new TelemetryFlags();
        lazy = new InstanceSupplier(flags);
    }

    @Override
    public final Object get() {
        return (TelemetryFlags) this.lazy.instance;
    }
}
