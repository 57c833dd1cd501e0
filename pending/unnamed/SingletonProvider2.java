/*
 * Process-wide provider: one ConflictingApiFlags is created with the singleton and wrapped in an
 * InstanceSupplier, and get returns that supplier's instance field.
 */
package unnamed;

public final class SingletonProvider2 implements javax.inject.Provider {
    public static final SingletonProvider2 INSTANCE;
    public final InstanceSupplier provider;

    static {
        INSTANCE = new SingletonProvider2();
    }

    public SingletonProvider2() {
        super();
        this.provider = new InstanceSupplier(new ConflictingApiFlags());
    }

    @Override
    public final Object get() {
        return (ConflictingApiFlags) this.provider.instance;
    }
}
