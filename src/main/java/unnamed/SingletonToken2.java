/*
 * Defines a shared token whose equality is by type alone. Every SingletonToken2 equals every other
 * one and all of them share one fixed hash code, so equals and hashCode stay consistent.
 */
package unnamed;

import io.grpc.ClientStreamTracer$1;

public final class SingletonToken2 extends AbstractToken2 {
    public static final SingletonToken2 INSTANCE = new SingletonToken2();

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        return object instanceof SingletonToken2;
    }

    @Override
    public final int hashCode() {
        return -1389403327;
    }

    @Override
    public final String toString() {
        int seed = ClientStreamTracer$1.equals();
        String string = seed * 5 % seed != 0 ? StringDecoder.decode(101, "") : "";
        // The string comes from a helper call applied to the selected input with the fixed
        // argument 705.
        return ClientStreamTracer$1.equals(string, 705);
    }
}
