/*
 * Singleton LifecycleRepeater whose instances are all equal to each other, with a fixed hash code
 * and a string form produced by StringDecoder.
 */
package unnamed;

import io.grpc.ClientStreamTracer$1;

public final class Absent3 extends LifecycleRepeater {
    public static final Absent3 INSTANCE = new Absent3();

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        // Any Absent3 counts as equal, which agrees with the constant hash code, so equal objects
        // always hash alike.
        return object instanceof Absent3;
    }

    @Override
    public final int hashCode() {
        return -1086978763;
    }

    @Override
    public final String toString() {
        int seed = StringDecoder.seed();
        String text = seed * 5 % seed == 0 ? "" : ClientStreamTracer$1.equals("", 16);
        return StringDecoder.decode(113, text);
    }
}
