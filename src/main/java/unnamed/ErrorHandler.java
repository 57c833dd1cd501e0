/*
 * Abstract error callback that carries a public, initially false, cancelled flag.
 */
package unnamed;

public abstract class ErrorHandler {

    public boolean cancelled = false;

    public abstract void onError(Throwable throwable);

}
