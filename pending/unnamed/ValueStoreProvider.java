package unnamed;

public final class ValueStoreProvider implements Provider2 {
    public static final ValueStoreProvider INSTANCE = new ValueStoreProvider();
    public final InstanceSupplier holder;

    public ValueStoreProvider() {
        ValueStore valueStore = new ValueStore();
        this.holder = new InstanceSupplier(valueStore);
    }

    @Override // unnamed.Provider2
    public final Object get() {
        return (ValueStore) this.holder.instance;
    }
}
