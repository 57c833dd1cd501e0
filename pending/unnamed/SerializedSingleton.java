/*
 * Serializable singleton built once in the static block; deserializing it returns
 * RandomCompat.DEFAULT through readResolve rather than INSTANCE.
 */
package unnamed;

import java.io.Serializable;

public final class SerializedSingleton implements Serializable {
    public static final SerializedSingleton INSTANCE;

    private final Object readResolve() {
        return RandomCompat.DEFAULT;
    }

    static {
        SerializedSingleton serializedSingleton = new SerializedSingleton();
        INSTANCE = serializedSingleton;
    }
}
