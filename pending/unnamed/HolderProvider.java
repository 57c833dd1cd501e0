/*
 * Exposes one shared BoolFlags object through a process-wide singleton: the static initializer
 * builds INSTANCE, the constructor wraps a new BoolFlags in an InstanceSupplier, and get() casts
 * and returns what that supplier holds.
 */
package unnamed;

public final class HolderProvider implements javax.inject.Provider {
    public static final HolderProvider INSTANCE;
    public final InstanceSupplier provider;

    static {
        final HolderProvider holderProvider = new HolderProvider();
        INSTANCE = holderProvider;
    }

    public HolderProvider() {
        final BoolFlags holder = new BoolFlags();
        this.provider = new InstanceSupplier(holder);
    }

    public final BoolFlags getHolder() {
        return (BoolFlags)this.provider.instance;
    }
    
    @Override
    public final Object get() {
        final BoolFlags holder = this.getHolder();
        return holder;
    }
}
