/*
 * Stands for a missing fetch result, with one shared instance and equality that only checks the
 * type.
 */
package unnamed;

import io.grpc.ClientStreamTracer$1;

public final class AbsentValue implements FetchResult {
    public static final AbsentValue INSTANCE = new AbsentValue();

    @Override
    public final boolean equals(Object obj) {
        return this == obj || (obj instanceof AbsentValue);
    }

    @Override
    public final int hashCode() {
        // Every instance is equal to every other, so one constant hash keeps hashCode consistent
        // with equals.
        return 1392986925;
    }

    @Override
    public final String toString() {
        // A zero seed would make the remainder throw ArithmeticException.
        int seed = AndroidUtils.seed();
        String key = (seed << 2) % seed != 0 ? ClientStreamTracer$1.equals("", 5) : "";
        return AndroidUtils.decode(825, key);
    }
}
