package unnamed;

import io.grpc.ClientStreamTracer$1;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

public final class FlowOperator implements Flow {
    public final byte kind;
    public final SuspendFunction2 transform;
    public final Flow upstream;

    public FlowOperator(SuspendFunction2 transform, Flow upstream) {
        this.kind = 0;
        this.transform = transform;
        this.upstream = upstream;
    }

    public FlowOperator(Flow upstream, SuspendFunction2 transform, byte kind) {
        this.kind = kind;
        this.upstream = upstream;
        this.transform = transform;
    }

    @Override
    public final Object collect(ValueCollector collector, Continuation c) {
        switch (this.kind) {
            case 0: {
                CollectContinuationState cs;
                // Reuse the caller's continuation when it carries the resume flag
                if (c instanceof CollectContinuationState
                        && (((CollectContinuationState) c).label & Integer.MIN_VALUE) != 0) {
                    cs = (CollectContinuationState) c;
                    cs.label -= Integer.MIN_VALUE;
                } else {
                    cs = new CollectContinuationState(this, c);
                }

                Object result = cs.result;
                Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
                FlowOperator operator;
                Continuation scope;
                switch (cs.label) {
                    case 0: {
                        ResultKt.throwOnFailure(result);
                        SafeCollector safeCollector = new SafeCollector(collector, cs.getContext());
                        Object transformed;
                        try {
                            cs.owner = this;
                            cs.collector = collector;
                            cs.scope = safeCollector;
                            cs.label = 1;
                            transformed = this.transform.invoke(safeCollector, cs);
                        } catch (Throwable t) {
                            safeCollector.releaseIntercepted();
                            throw t;
                        }
                        if (transformed == suspended) {
                            return suspended;
                        }
                        operator = this;
                        scope = safeCollector;
                        break;
                    }
                    case 1: {
                        scope = cs.scope;
                        collector = cs.collector;
                        operator = cs.owner;
                        try {
                            ResultKt.throwOnFailure(result);
                        } catch (Throwable t) {
                            scope.releaseIntercepted();
                            throw t;
                        }
                        break;
                    }
                    case 2: {
                        ResultKt.throwOnFailure(result);
                        return Unit.INSTANCE;
                    }
                    default: {
                        int seed = ClientStreamTracer$1.equals();
                        String text = (seed << 1) % seed == 0 ? "" : ClientStreamTracer$1.equals("", 9);
                        throw new IllegalStateException(ClientStreamTracer$1.equals(text, 65));
                    }
                }

                scope.releaseIntercepted();
                Flow next = operator.upstream;
                cs.owner = null;
                cs.collector = null;
                cs.scope = null;
                cs.label = 2;
                Object collected = next.collect(collector, cs);
                if (collected == suspended) {
                    return suspended;
                }
                return Unit.INSTANCE;
            }
            case 1: {
                Sink2 sink = new Sink2();
                Object collected = this.upstream.collect(new FlowCollector2(sink, collector, this.transform), c);
                if (collected == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                    return collected;
                }
                return Unit.INSTANCE;
            }
            default: {
                Object collected = this.upstream.collect(new Emitter2(collector, this.transform, ((byte) 6)), c);
                if (collected == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                    return collected;
                }
                return Unit.INSTANCE;
            }
        }
    }
}
