/*
 * Each holder creates one DataProvider when constructed and hands it to an InstanceSupplier; get
 * reads the supplier's instance field back, cast to DataProvider.
 */
package unnamed;

public final class DataProviderHolder implements javax.inject.Provider {
    public static final DataProviderHolder INSTANCE = new DataProviderHolder();
    public final InstanceSupplier supplier;

    public DataProviderHolder() {
        DataProvider inst = new DataProvider();
        this.supplier = new InstanceSupplier(inst);
    }

    @Override
    public final Object get() {
        return (DataProvider) this.supplier.instance;
    }
}
