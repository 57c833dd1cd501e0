/*
 * A coroutine context key that wraps another key together with an Action2. The constructor
 * resolves invoker to the innermost non-wrapper key, so containsDelegate matches either this
 * wrapper or that base key. invoke passes an element through the Action2 and casts the result back
 * to an element.
 */
package unnamed;

import io.grpc.ClientStreamTracer$1;
import kotlin.coroutines.CoroutineContext;

public final class ContinuationInterceptorKey implements CoroutineContext.Key {
    public final Action2 delegate;
    public final CoroutineContext.Key invoker;

    public ContinuationInterceptorKey(CoroutineContext.Key key, Action2 delegate) {
        // The results of these lookups are not used.
        int seed = ClientStreamTracer$1.equals();
        String str = (seed << 2) % seed == 0 ? "" : ClientStreamTracer$1.equals("", 51);
        ClientStreamTracer$1.equals(str, 405);
        // Throws a NullPointerException on a null key before any field is set.
        key.getClass();
        int seed2 = ClientStreamTracer$1.equals();
        String str2 = seed2 * 5 % seed2 == 0 ? "" : ClientStreamTracer$1.equals("", 78);
        ClientStreamTracer$1.equals(str2, 158);
        this.delegate = delegate;
        // Unwrapping here keeps invoker one level deep: wrapping a wrapper copies that wrapper's
        // invoker instead of pointing at the wrapper itself.
        this.invoker = key instanceof ContinuationInterceptorKey ? ((ContinuationInterceptorKey) key).invoker : key;
    }

    public final boolean containsDelegate(CoroutineContext.Key key) {
        int seed = ClientStreamTracer$1.equals();
        String str = seed * 5 % seed != 0 ? StringTable.resolve(67, "") : "";
        ClientStreamTracer$1.equals(str, 155);
        return key == this || this.invoker == key;
    }

    public final CoroutineContext.Element invoke(CoroutineContext.Element element) {
        int seed = ClientStreamTracer$1.equals();
        String str = (seed << 1) % seed == 0 ? "" : StringTable.resolve(124, "");
        ClientStreamTracer$1.equals(str, 21);
        return (CoroutineContext.Element) this.delegate.invoke(element);
    }
}
