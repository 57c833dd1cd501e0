/*
 * Holds a KeyBase whose instances all compare equal, with EMPTY as a shared instance built from an
 * empty value.
 */
package unnamed;

import io.grpc.ClientStreamTracer$1;

public final class EmptyText extends KeyBase {
    public static final EmptyText EMPTY = new EmptyText("");

    public EmptyText(final String value) {
        super(value);
    }

    @Override
    public final boolean equals(final Object obj) {
        // The value given to the constructor is ignored here, so two instances built from
        // different strings still compare equal.
        return this == obj || (obj instanceof EmptyText);
    }

    @Override
    public final int hashCode() {
        // A fixed hash matches equals, which treats all instances alike.
        return -846150238;
    }

    @Override
    public final String toString() {
        int seed = AndroidUtils.seed();
        String key = seed * 3 % seed != 0 ? ClientStreamTracer$1.equals("", 108) : "";
        return AndroidUtils.decode(40, key);
    }
}
