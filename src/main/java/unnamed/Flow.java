/*
 * Declares a collect that takes a ValueCollector and a Continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public interface Flow
{
    public abstract Object collect(ValueCollector collector,
            Continuation continuation);
}
