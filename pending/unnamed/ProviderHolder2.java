/*
 * A Provider whose get returns, cast to Store, the instance held by an InstanceSupplier built
 * around a fresh Store.
 */
package unnamed;

public final class ProviderHolder2 implements javax.inject.Provider {
    public static final ProviderHolder2 INSTANCE = new ProviderHolder2();
    public final InstanceSupplier holder;

    public ProviderHolder2() {
        holder = new InstanceSupplier(new Store());
    }

    @Override
    public final Object get() {
        return (Store) holder.instance;
    }
}
