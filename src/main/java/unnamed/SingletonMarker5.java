/*
 * Stateless singleton tag whose instances all compare equal and share the fixed hash -468877. Its
 * text form is whatever ClientStreamTracer$1.equals returns for the fixed arguments.
 */
package unnamed;

import io.grpc.ClientStreamTracer$1;

public final class SingletonMarker5 extends AbstractTag {
    public static final SingletonMarker5 INSTANCE = new SingletonMarker5();

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // Any SingletonMarker5 equals any other, so instances other than INSTANCE behave
        // identically.
        return other instanceof SingletonMarker5;
    }

    @Override
    public final int hashCode() {
        return -468877;
    }

    @Override
    public final String toString() {
        String labelKey = ClientStreamTracer$1.equals(
                "",
                139
        );
        return labelKey;
    }
}
