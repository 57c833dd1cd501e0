/*
 * Shared stateless callable whose call always returns null.
 */
package unnamed;

public final class EmptyCallable extends Emitter2 implements CallableTask {
    public static final EmptyCallable INSTANCE = new EmptyCallable();

    @Override
    public Object call() {
        return null;
    }
}
