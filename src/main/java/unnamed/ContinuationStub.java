/*
 * Implements a Continuation with two fixed behaviours chosen by kind. THROWING (kind 0) raises
 * IllegalStateException from getContext and resumeWith. Any other kind, such as NOOP, returns
 * IdentityTransform.INSTANCE as its context and discards results. THROWING's messages and string
 * form come from StringDecoder, while other kinds use Object.toString.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.Continuation;

public final class ContinuationStub implements Continuation {
    /**
     * The constructor is public, so further instances can be made, and every kind other than 0
     * behaves like NOOP.
     */
    public static final ContinuationStub THROWING = new ContinuationStub((byte)0);
    public static final ContinuationStub NOOP = new ContinuationStub((byte)1);
    public final byte kind;

    public ContinuationStub(byte kind) {
        this.kind = kind;
    }

    private final void consume(Object result) {
        return;
    }

    @Override
    public final CoroutineContext getContext() {
        switch (kind) {
            case 0: {
                int seed = StringDecoder.seed();
                String prefix = seed * 5 % seed != 0 ? StringDecoder.decode(102, "") : "";
                // The message comes from StringDecoder with a fixed index and prefix, and this
                // branch never returns a context.
                throw new IllegalStateException(StringDecoder.decode(4, prefix).toString());
            }

            default:
                // Every non-zero kind hands out IdentityTransform.INSTANCE as the coroutine
                // context.
                return IdentityTransform.INSTANCE;
        }

    }

    @Override
    public final void resumeWith(Object result) {
        switch (kind) {
            case 0: {
                int seed = StringDecoder.seed();
                String prefix = (seed << 1) % seed != 0 ? StringDecoder.decode(98, "") : "";
                throw new IllegalStateException(StringDecoder.decode(1113, prefix).toString());
            }

            default:
                // Results, including failures, are dropped without any effect.
                return;
        }
    }

    @Override
    public final String toString() {
        switch (kind) {
            case 0: {
                int seed = StringDecoder.seed();
                return StringDecoder.decode(2583, (seed << 2) % seed == 0 ? "" : StringDecoder.decode(25, ""));
            }

            default:
                return super.toString();
        }
    }
}
