/*
 * Reads the type argument that a concrete subclass supplies for T and keeps it with the given
 * AdapterRegistry2.
 */
package unnamed;

import java.lang.reflect.ParameterizedType;

// Captures the type argument that a subclass passes for T.

public abstract class TypeToken2<T> {

    public final Class<T> valueType;
    public final AdapterRegistry2 adapter;

    public TypeToken2(AdapterRegistry2 adapter) {
        this.adapter = adapter;

        java.lang.reflect.Type superclass = getClass().getGenericSuperclass();
        // The direct superclass must be a parameterized TypeToken2 whose argument is a plain class
        // such as String. Otherwise this cast or the one below throws ClassCastException.
        ParameterizedType type = (ParameterizedType) superclass;
        java.lang.reflect.Type[] types = type.getActualTypeArguments();
        valueType = (Class<T>) types[0];
    }

}
