/*
 * Provider whose get hands out the object held by an InstanceSupplier that each new CachedSupplier
 * builds around a fresh MeasurementFlags3.
 */
package unnamed;

public final class CachedSupplier implements javax.inject.Provider {
    public static final CachedSupplier INSTANCE = new CachedSupplier();
    
    public final InstanceSupplier lazy;
    
    public CachedSupplier() {
        final MeasurementFlags3 flags = new MeasurementFlags3();
        lazy = new InstanceSupplier(flags);
    }
    
    @Override
    public final Object get() {
        return (MeasurementFlags3) lazy.instance;
    }
}
