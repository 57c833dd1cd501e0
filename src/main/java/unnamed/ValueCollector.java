/*
 * Single-method callback whose emit takes a value and a Kotlin Continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public interface ValueCollector {
    Object emit(Object newValue, Continuation completion);
}
