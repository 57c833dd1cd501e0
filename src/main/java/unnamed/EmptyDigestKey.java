/*
 * Stateless shared Digestible whose updateDigest feeds no bytes, so a digest comes out the same
 * with or without it. toString returns what ClientStreamTracer$1.equals gives for a seed-chosen
 * string.
 */
package unnamed;

import io.grpc.ClientStreamTracer$1;

import java.security.MessageDigest;

public final class EmptyDigestKey
        implements Digestible {
    public static final EmptyDigestKey INSTANCE = new EmptyDigestKey();

    @Override
    public final void updateDigest(MessageDigest messageDigest) {
    }

    @Override
    public final String toString() {
        int seed = ClientStreamTracer$1.equals();
        String s = (seed << 1) % seed == 0 ? "" : StringDecoder.decode(51, "");
        return ClientStreamTracer$1.equals(s, 17);
    }
}
