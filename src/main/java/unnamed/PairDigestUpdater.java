/*
 * Combines two Digestible keys into one. updateDigest feeds first and then second into the same
 * MessageDigest, and equality and hashing use both parts in that order, so swapping the parts
 * gives a different key.
 */
package unnamed;

import io.grpc.ClientStreamTracer$1;

import java.security.MessageDigest;

public final class PairDigestUpdater implements Digestible {
    public final Digestible first;
    public final Digestible second;

    public PairDigestUpdater(Digestible first, Digestible second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public final void updateDigest(MessageDigest digest) {
        this.first.updateDigest(digest);
        this.second.updateDigest(digest);
    }

    @Override
    public final boolean equals(Object other) {
        boolean check = other instanceof PairDigestUpdater;
        if (!check) {
            return false;
        }
        PairDigestUpdater p = (PairDigestUpdater) other;
        // Both parts must be equal; first is compared before second.
        if (!this.first.equals(p.first)) {
            return false;
        }
        return this.second.equals(p.second);
    }

    @Override
    public final int hashCode() {
        // Order matters here: hash codes 1 and 2 give 31*1+2 = 33, while swapped they give 31*2+1
        // = 63.
        return (31 * this.first.hashCode()) + this.second.hashCode();
    }

    @Override
    public final String toString() {
        // The text is a prefix, then first, a separator, second and a closing brace, with the
        // prefix and separator produced by ClientStreamTracer$1.equals.
        StringBuilder sb2 = new StringBuilder();
        int seed = ClientStreamTracer$1.equals();
        String p1 = (seed << 1) % seed == 0 ? "" : StringDecoder.decode(42, "");
        sb2.append(ClientStreamTracer$1.equals(p1, -113)).append(this.first);
        int sepSeed = ClientStreamTracer$1.equals();
        String sep = (sepSeed << 2) % sepSeed == 0 ? "" : ClientStreamTracer$1.equals("", 98);
        sb2.append(ClientStreamTracer$1.equals(sep, 43)).append(this.second).append('}');
        return sb2.toString();
    }
}
