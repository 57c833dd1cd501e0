/*
 * Serves a SessionStitchingFlags as a javax.inject.Provider: the single INSTANCE creates the flags
 * object once in its constructor and wraps it in an InstanceSupplier, and get returns that
 * supplier's instance field.
 */
package unnamed;

public final class LazyProvider2
implements javax.inject.Provider {
    public static final LazyProvider2 INSTANCE;
    public final InstanceSupplier lazyValue;

    static {
        LazyProvider2 lazyProvider2;
        INSTANCE = lazyProvider2 = new LazyProvider2();
    }

    public LazyProvider2() {
        SessionStitchingFlags sessionStitchingFlags = new SessionStitchingFlags();
        this.lazyValue = new InstanceSupplier(sessionStitchingFlags);
    }

    @Override
    public final Object get() {
        return (SessionStitchingFlags)this.lazyValue.instance;
    }
}
