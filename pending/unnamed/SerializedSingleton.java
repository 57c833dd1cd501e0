package unnamed;

import java.io.Serializable;

public final class SerializedSingleton implements Serializable {
    public static final SerializedSingleton INSTANCE;

    private final Object readResolve() {
        return IntegerRange.INSTANCE;
    }

    static {
        SerializedSingleton serializedSingleton = new SerializedSingleton();
        INSTANCE = serializedSingleton;
    }
}
