package unnamed;

import kotlin.jvm.functions.Function1;

// A one-argument function: Kotlin's Function1, so that library calls taking a lambda take it.
public interface Action2 extends BaseFunction, Function1 {
    Object invoke(Object key);
}
