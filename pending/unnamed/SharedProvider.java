/*
 * Gives out one shared MeasurementFlags: INSTANCE creates a flags object once, wraps it in an
 * InstanceSupplier, and get returns that supplier's instance field.
 */
package unnamed;

public final class SharedProvider implements javax.inject.Provider {
    public static final SharedProvider INSTANCE = new SharedProvider();
    public final InstanceSupplier delegate;

    public SharedProvider() {
        MeasurementFlags flags = new MeasurementFlags();
        this.delegate = new InstanceSupplier(flags);
    }

    @Override
    public final Object get() {
        return (MeasurementFlags) this.delegate.instance;
    }
}
