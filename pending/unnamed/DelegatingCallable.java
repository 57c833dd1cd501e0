/*
 * A CallableBase2 whose compute step returns whatever the held LoaderCallback's load call
 * produces.
 */
package unnamed;

public final class DelegatingCallable extends CallableBase2 {
    public final LoaderCallback callback;

    public DelegatingCallable(LoaderCallback callback, ParentToken parentToken) {
        // The parent token goes only to the base constructor; this class keeps just the callback.
        super(parentToken);
        this.callback = callback;
    }

    @Override
    public final Object compute() {
        return this.callback.load();
    }
}
