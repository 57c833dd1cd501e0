/*
 * Exposes one shared instance whose get returns the instance field of an InstanceSupplier built
 * around a new Provider5, cast to Provider5.
 */
package unnamed;

public final class SingletonSupplier2 implements javax.inject.Provider {

    public static final SingletonSupplier2 INSTANCE = new SingletonSupplier2();

    public final InstanceSupplier lazy;

    public SingletonSupplier2() {
        final Provider5 supplier = new Provider5();
        this.lazy = new InstanceSupplier(supplier);
    }

    @Override
    public final Object get() {
        return (Provider5) lazy.instance;
    }
}
