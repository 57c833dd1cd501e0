package unnamed;

import kotlinx.coroutines.flow.StateFlow;

import io.grpc.ClientStreamTracer$1;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.CoroutineContext;

// A flow whose collect behaviour is chosen by the tag given at construction;
// the closure holds the upstream, value or block used by that behaviour.

public final class TaggedFlow

        implements Flow {

    public final byte tag;
    public final Object value;

    public TaggedFlow(Object closure, byte tag) {
        this.tag = tag;
        this.value = closure;
    }

    @Override
    public Object collect(ValueCollector collector, Continuation cont) {
        switch (tag) {
            case 3: {
                TaggedFlow source = this;
                final Object closure = source.value;
                Object result = collector.emit(closure, cont);
                if (result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) return result;
                return Unit.INSTANCE;
            }
            case 5: {
                TaggedFlow source = this;
                final Object closure = source.value;
                StateFlow flow5 = (StateFlow) closure;
                TransformingCollector transforming4 = new TransformingCollector(collector, (byte)15);
                Object result = FlowCollector.collect(flow5, transforming4, cont);
                if (result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) return result;
                return Unit.INSTANCE;
            }
            default:
                // the other tags (nothing in the tree creates them) are in TaggedFlowUncreatedRoles
                return Unit.INSTANCE;
        }
    }

}
