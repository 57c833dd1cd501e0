/*
 * Flow stage that holds a three-argument function and collects its upstream by running a
 * ProcessCoroutine for this stage and the downstream collector inside a coroutine scope. copyWith
 * rebuilds it with the same function and upstream but a new context, capacity and overflow
 * setting.
 */
package unnamed;

import kotlin.jvm.functions.Function3;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.CoroutineContext;

public final class ScopedCollector extends BufferedFlow {
    public final Function3 scope;

    public ScopedCollector(Function3 scope, Flow2 flow, CoroutineContext ctx, int capacity, DefaultDispatcher onBufferOverflow) {
        super(capacity, onBufferOverflow, ctx, flow);
        this.scope = scope;
    }

    @Override
    public final ChannelFlow copyWith(CoroutineContext ctx, int capacity, DefaultDispatcher onBufferOverflow) {
        return new ScopedCollector(this.scope, this.upstream, ctx, capacity, onBufferOverflow);
    }

    @Override
    public final Object collectUpstream(FlowCollector2 collector, Continuation continuation) {
        Object result = CollectionUtils.coroutineScope(new ProcessCoroutine(this, collector, null), continuation);
        Object coroutineSuspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();

        // Only the suspension marker is passed through; any completed result is reported as Unit.
        if (result == coroutineSuspended) {
            return result;
        }
        return Unit.INSTANCE;
    }
}
