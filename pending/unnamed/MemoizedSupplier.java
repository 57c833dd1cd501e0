/*
 * Wraps a HermeticFileOverridesProvider so its get is called at most once, then returns the stored
 * result on every later call.
 */
package unnamed;

import java.io.Serializable;

public final class MemoizedSupplier implements javax.inject.Provider, Serializable {

    public final HermeticFileOverridesProvider delegate;
    /**
     * Transient, so a deserialized copy starts uninitialized and asks the delegate again.
     */
    public transient volatile boolean initialized;


    public transient Object value;

    public MemoizedSupplier(HermeticFileOverridesProvider delegate) {
        this.delegate = delegate;
    }

    @Override
    public final Object get() {

        // Double-checked locking so the delegate is asked only once.
        if (!initialized) {
            synchronized (this) {
                if (!initialized) {
                    Object t = this.delegate.get();
                    this.value = t;

                    // value is written before this volatile flag, so a thread that sees
                    // initialized true also sees value.
                    this.initialized = true;

                    return t;
                }
            }
        }

        return this.value;
    }

    @Override
    public final String toString() {
        Object m;

        StringBuilder builder = (new StringBuilder()).append("Suppliers.memoize(");
        if (this.initialized) {
            m = "<supplier that returned " + this.value + ">";
        } else {
            // Before the first get, the delegate itself is shown instead of a result.
            m = this.delegate;
        }

        return builder.append(m).append(")").toString();
    }
}
