/*
 * Supplies a ValueStore to injection. Each constructor call, including the one for the shared
 * INSTANCE, creates a ValueStore inside an InstanceSupplier. get returns whatever that supplier's
 * instance field holds, cast to ValueStore.
 */
package unnamed;

public final class ValueStoreProvider implements javax.inject.Provider {
    public static final ValueStoreProvider INSTANCE = new ValueStoreProvider();
    public final InstanceSupplier holder;

    public ValueStoreProvider() {
        ValueStore valueStore = new ValueStore();
        this.holder = new InstanceSupplier(valueStore);
    }

    @Override // javax.inject.Provider
    public final Object get() {
        return (ValueStore) this.holder.instance;
    }
}
