/*
 * Wraps a Throwable in a Serializable value whose equality and hash follow the wrapped throwable,
 * and whose text is a prefix decoded at runtime, then the throwable, then a closing bracket.
 */
package unnamed;

import io.grpc.ClientStreamTracer$1;

import java.io.Serializable;

public final class ThrowableHolder implements Serializable {
    public final Throwable throwable;

    public ThrowableHolder(Throwable throwable) {
        this.throwable = throwable;
    }

    @Override
    public final boolean equals(Object other) {
        if (!(other instanceof ThrowableHolder)) {
            return false;
        }

        Throwable thisThrowable = this.throwable;
        Throwable otherThrowable = ((ThrowableHolder) other).throwable;
        // Identical references, including two null throwables, count as equal before equals is
        // tried.
        if (thisThrowable == otherThrowable) {
            return true;
        }
        // A null throwable equals only another null one.
        if (thisThrowable != null && thisThrowable.equals(otherThrowable)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Hashes the wrapped throwable itself, so the hash matches equals.
        return this.throwable.hashCode();
    }

    @Override
    public final String toString() {
        int seed = ClientStreamTracer$1.equals();
        // The prefix text is decoded at runtime.
        String encoded = seed * 5 % seed == 0 ? "\u00131+igk`eqohfEc\u007fi#K}b~`H" : ClientStreamTracer$1.equals("|~aah|fm{c`", 77);
        return new StringBuilder().append(ClientStreamTracer$1.equals(encoded, 893)).append(this.throwable).append("]").toString();
    }
}
