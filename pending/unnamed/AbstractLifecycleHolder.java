/*
 * Abstract holder whose constructor passes null, null and zero to BaseHolder.
 */
package unnamed;

public abstract class AbstractLifecycleHolder extends BaseHolder implements HolderContract {
    protected AbstractLifecycleHolder() {
        super(null, null, 0);
    }
}
