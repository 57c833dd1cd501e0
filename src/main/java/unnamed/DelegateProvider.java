package unnamed;

import kotlin.jvm.functions.Function1;

// What a Kotlin function adapter (ObserverAdapter2) wraps: the function, by which two adapters are compared.
public interface DelegateProvider {

    Function1 provide();

}
