/*
 * A buffered flow over an upstream Flow2 that carries a capacity, an overflow policy and a
 * coroutine context. fuse builds a new instance with new settings around the same upstream, and
 * getFlow returns that upstream unchanged.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;

public final class BufferedFlow2 extends BufferedFlow
{
    @Override
    public final BaseFlow fuse(final CoroutineContext coroutineContextHolder, final int n, final OverflowPolicy overflowPolicy) {
        // The new instance takes the arguments exactly as given, with no default mask applied.
        return new BufferedFlow2(n, overflowPolicy, coroutineContextHolder, this.upstream);
    }

    @Override
    public final Flow2 getFlow() {
        return this.upstream;
    }

    // Bits of mask select defaults: 0x2 context, 0x4 capacity, 0x8 overflow policy
    public BufferedFlow2(final Flow2 upstream, final BaseConfig baseConfig, final int capacity, final OverflowPolicy overflowPolicy, final int mask) {
        // Each setting follows its own bit: mask 0xE gives capacity -3, OverflowPolicy.DEFAULT and
        // EmptyContext, while mask 0x4 replaces only the capacity and keeps the given policy and
        // baseConfig.
        super(capacityOf(capacity, mask), policyOf(overflowPolicy, mask), contextOf(baseConfig, mask), upstream);
    }

    public BufferedFlow2(final int capacity, final OverflowPolicy overflowPolicy, final CoroutineContext coroutineContextHolder, final Flow2 upstream) {
        super(capacity, overflowPolicy, coroutineContextHolder, upstream);
    }

    private static int capacityOf(final int capacity, final int mask) {
        int n2;
        if ((mask & 0x4) != 0x0) {
            n2 = -3;
        }
        else {
            n2 = capacity;
        }
        return n2;
    }

    private static OverflowPolicy policyOf(final OverflowPolicy overflowPolicy, final int mask) {
        OverflowPolicy policy;
        if ((mask & 0x8) != 0x0) {
            policy = OverflowPolicy.DEFAULT;
        }
        else {
            policy = overflowPolicy;
        }
        return policy;
    }

    private static CoroutineContext contextOf(final BaseConfig baseConfig, final int mask) {
        CoroutineContext context;
        if ((mask & 0x2) != 0x0) {
            context = EmptyContext.INSTANCE;
        }
        else {
            context = baseConfig;
        }
        return context;
    }
}
