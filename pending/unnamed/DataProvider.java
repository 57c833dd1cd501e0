/*
 * fetch follows Kotlin's suspend calling convention, taking a Continuation and returning Object.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public interface DataProvider {
    DataStream getData();

    Object fetch(SuspendFunction2 function, Continuation continuation);
}
