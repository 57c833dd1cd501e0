/*
 * A Flow whose collect works in one of three ways, chosen by kind. Kind 0 first runs transform
 * against a SafeCollector wrapping the downstream collector, then collects upstream into the
 * original collector, so the transform's emissions come before the upstream values. Kinds 1 and 2
 * instead wrap the collector in FlowCollector2 with a BooleanHolder or in Emitter2, and hand it to
 * upstream, leaving the per-value work to those wrappers.
 */
package unnamed;

import io.grpc.ClientStreamTracer$1;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlinx.coroutines.flow.internal.SafeCollector;

public final class FlowOperator implements Flow {
    public final byte kind;
    public final SuspendFunction2 transform;
    public final Flow upstream;

    /**
     * The two-argument form always selects kind 0.
     */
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
                FlowCollectContinuation7 cs;
                // Reuse the caller's continuation when it carries the resume flag
                if (c instanceof FlowCollectContinuation7
                        && (((FlowCollectContinuation7) c).label & Integer.MIN_VALUE) != 0) {
                    cs = (FlowCollectContinuation7) c;
                    // Removing the flag restores the real label before the switch reads it.
                    cs.label -= Integer.MIN_VALUE;
                } else {
                    cs = new FlowCollectContinuation7(this, c);
                }

                Object result = cs.result;
                Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
                FlowOperator operator;
                SafeCollector scope;
                // Label 0 is a fresh call, 1 resumes after transform suspended, and 2 resumes
                // after the upstream collect suspended.
                switch (cs.label) {
                    case 0: {
                        ResultKt.throwOnFailure(result);
                        SafeCollector safeCollector = new SafeCollector(collector::emit, cs.getContext());
                        Object transformed;
                        try {
                            // The locals are stored in cs and the label is set to 1 before the
                            // call, so a suspension can resume in case 1 with them restored.
                            cs.operator = this;
                            cs.step = collector;
                            cs.slot = safeCollector;
                            cs.label = 1;
                            transformed = this.transform.invoke(safeCollector, cs);
                        } catch (Throwable t) {
                            // The SafeCollector is released on each exit from the transform step:
                            // here on a throw, in case 1 on a failed resume, and after the switch
                            // on success.
                            safeCollector.releaseIntercepted();
                            throw t;
                        }
                        // Returning the suspended marker hands control back to the caller, and a
                        // later resume re-enters collect through cs.
                        if (transformed == suspended) {
                            return suspended;
                        }
                        operator = this;
                        scope = safeCollector;
                        break;
                    }
                    case 1: {
                        scope = cs.slot;
                        collector = cs.step;
                        operator = cs.operator;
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
                    // Any other label is an invalid state and ends in an IllegalStateException.
                    default: {
                        int seed = ClientStreamTracer$1.equals();
                        String text = (seed << 1) % seed == 0 ? "" : ClientStreamTracer$1.equals("", 9);
                        throw new IllegalStateException(ClientStreamTracer$1.equals(text, 65));
                    }
                }

                scope.releaseIntercepted();
                Flow next = operator.upstream;
                // The saved fields are cleared before the second call, so cs holds no collector
                // references while upstream runs; with label 2, the next resume only returns Unit.
                cs.operator = null;
                cs.step = null;
                cs.slot = null;
                cs.label = 2;
                Object collected = next.collect(collector, cs);
                if (collected == suspended) {
                    return suspended;
                }
                return Unit.INSTANCE;
            }
            case 1: {
                // A new BooleanHolder is made for each collect call, so each collection starts
                // with its own flag state.
                BooleanHolder sink = new BooleanHolder();
                Object collected = this.upstream.collect(new FlowCollector2(sink, collector, this.transform), c);
                if (collected == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                    return collected;
                }
                return Unit.INSTANCE;
            }
            default: {
                // Kind 2, and any kind past it, wraps the collector in Emitter2 with the constant
                // 6.
                Object collected = this.upstream.collect(new Emitter2(collector, this.transform, ((byte) 6)), c);
                if (collected == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                    return collected;
                }
                return Unit.INSTANCE;
            }
        }
    }
}
