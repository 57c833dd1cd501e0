/*
 * Implements two flow-operator collectors behind one emit method, chosen by stateKind. Kind 0
 * drops values while a BooleanHolder flag is off and a suspending predicate returns true. Once the
 * predicate returns false, it sets the flag and forwards that value and every later one
 * downstream, like dropWhile. Kind 1 folds each value into an ActionHolder accumulator with a
 * Function3 and emits the new accumulator. Each branch is a suspend state machine whose
 * continuation label records where to resume after a suspension.
 */
package unnamed;

import androidx.datastore.preferences.core.Preferences;
import kotlin.jvm.functions.Function3;
import io.grpc.ClientStreamTracer$1;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.CoroutineContext;

public final class FlowCollector2
implements ValueCollector {
    // Selects which of the four collector behaviours emit() runs
    public final byte stateKind;
    /**
     * These are typed Object because their real types depend on stateKind; each emit branch casts
     * them to its own types.
     */
    public final Object downstream;
    public final Object function;
    public final Object source;

    /**
     * Kind 0: flag records whether dropping has ended, and mapper is the predicate whose Boolean
     * result decides each value.
     */
    public FlowCollector2(BooleanHolder flag, ValueCollector downstream, SuspendFunction2 mapper) {
        stateKind = 0;
        source = flag;
        this.downstream = downstream;
        function = mapper;
    }

    /**
     * Kind 1: slot holds the running accumulator, which accumulator recomputes from the previous
     * accumulator and each new value.
     */
    public FlowCollector2(ActionHolder slot, Function3 accumulator, ValueCollector downstream) {
        stateKind = 1;
        source = slot;
        function = accumulator;
        this.downstream = downstream;
    }

    @Override
    public final Object emit(Object v, Continuation continuation) {
        byte kind = this.stateKind;
        Object downstream = this.downstream;
        Object function = this.function;
        Object source = this.source;

        if (kind == 0) {
            EmitContinuation12 state;

            // Reuses the caller's continuation only when it has this branch's type and the sign
            // bit set, meaning a resume; subtracting the bit restores the plain label. Otherwise a
            // new continuation wraps the caller's, so the call starts at label 0.
            if (continuation instanceof EmitContinuation12) {
                state = (EmitContinuation12) continuation;

                int mask = state.labelBits;
                int sign = mask & Integer.MIN_VALUE;

                if (sign != 0) {
                    state.labelBits = mask - Integer.MIN_VALUE;
                } else {
                    state = new EmitContinuation12(this, continuation);
                }
            } else {
                state = new EmitContinuation12(this, continuation);
            }

            Object result = state.result;
            Object f = IntrinsicsKt.getCOROUTINE_SUSPENDED();

            FlowCollector2 collector = this;
            boolean flag;

            int label = state.labelBits;

            // Label 0 is a fresh call. Label 1 resumes after a direct forward while enabled, label
            // 2 after the predicate, and label 3 after forwarding the first kept value. Any other
            // label is an illegal state.
            if (label != 0) {
                if (label != 1) {
                    if (label != 2) {
                        if (label != 3) {
                            int offset = ClientStreamTracer$1.equals();
                            int cycle = (offset * 5) % offset;
                            String p1 = "";

                            if (cycle != 0) {
                                p1 = ClientStreamTracer$1.equals("", 4);
                            }

                            String message = ClientStreamTracer$1.equals(p1, 177);
                            throw new IllegalStateException(message);
                        }

                        ResultKt.throwOnFailure(result);
                        return Unit.INSTANCE;
                    }

                    // Restores the value and collector saved before the predicate suspended;
                    // result now carries the predicate's answer.
                    v = state.resultValue;
                    collector = state.collector;

                    ResultKt.throwOnFailure(result);
                } else {
                    ResultKt.throwOnFailure(result);
                    return Unit.INSTANCE;
                }
            } else {
                ResultKt.throwOnFailure(result);
                // On a fresh call, an enabled flag sends the value straight downstream under label
                // 1; otherwise the predicate runs under label 2.
                flag = ((BooleanHolder) source).enabled;

                boolean cond2 = flag;

                if (!cond2) {
                    SuspendFunction2 fn = (SuspendFunction2) function;

                    // Saved before invoking, because a suspended predicate resumes this method at
                    // label 2 with only the continuation to go on.
                    state.collector = this;
                    state.resultValue = v;
                    state.labelBits = 2;

                    result = fn.invoke(v, state);

                    boolean cond6 = result == f;
                    if (cond6) {
                        return f;
                    }
                } else {
                    ValueCollector out = (ValueCollector) downstream;

                    state.labelBits = 1;

                    Object emitted = out.emit(v, state);

                    boolean cond7 = emitted == f;
                    if (cond7) {
                        return f;
                    }
                    return Unit.INSTANCE;
                }
            }

            // Reached directly from a predicate that did not suspend, or on resume at label 2;
            // result must be a Boolean or this cast fails.
            flag = ((Boolean) result).booleanValue();

            // A false predicate result switches the flag on and passes the value downstream
            if (!flag) {
                ((BooleanHolder) collector.source).enabled = true;

                // Drops the saved references before the downstream call; label 3 means a resume
                // only checks for failure and finishes.
                state.collector = null;
                state.resultValue = null;
                state.labelBits = 3;

                Object out = ((ValueCollector) collector.downstream).emit(v, state);

                boolean cond10 = out == f;
                if (cond10) {
                    return f;
                }
            }

            return Unit.INSTANCE;
        }

        // kind 1 (kind 0 returns above)
        {
            EmitContinuation6 state;

            // Same resume check as the kind 0 branch, using EmitContinuation6 and its label field.
            if (continuation instanceof EmitContinuation6) {
                state = (EmitContinuation6) continuation;

                int mask = state.label;
                int sign = mask & Integer.MIN_VALUE;

                if (sign != 0) {
                    state.label = mask - Integer.MIN_VALUE;
                } else {
                    state = new EmitContinuation6(this, continuation);
                }
            } else {
                state = new EmitContinuation6(this, continuation);
            }

            Object result = state.result;
            Object f = IntrinsicsKt.getCOROUTINE_SUSPENDED();

            ActionHolder slot;
            FlowCollector2 collector;

            int label = state.label;

            // Label 1 resumes after the accumulator function suspended and label 2 after the
            // downstream emit; any other label is illegal.
            if (label != 0) {
                if (label != 1) {
                    if (label != 2) {
                        int seed = StringDecoder.randomPositiveInt();
                        int cycle = (seed << 2) % seed;
                        String p2 = "";

                        if (cycle != 0) {
                            p2 = StringDecoder.decodeXor(85, "");
                        }

                        String message = StringDecoder.decodeXor(65, p2);
                        throw new IllegalStateException(message);
                    }

                    ResultKt.throwOnFailure(result);
                    return Unit.INSTANCE;
                }

                slot = state.slot;
                collector = state.collector;

                ResultKt.throwOnFailure(result);
            } else {
                ResultKt.throwOnFailure(result);

                // Feeds the accumulator its current value and the new value. Saving slot and
                // collector first lets a suspended call resume at label 1 with them.
                ActionHolder holder = (ActionHolder) this.source;

                Function3 action = (Function3) function;
                Object prev = holder.value;

                state.collector = this;
                state.slot = holder;
                state.label = 1;

                Object outcome = action.invoke(prev, v, state);

                boolean signal = outcome == f;
                if (signal) {
                    return f;
                }

                slot = holder;
                collector = this;
                result = outcome;
            }

            // Stores the new accumulator, then emits it reread from the source holder, which is
            // the same object as slot. For example, with slot.value 3, a summing function and
            // value 4, slot becomes 7 and 7 is emitted.
            slot.value = result;

            ValueCollector channel = (ValueCollector) collector.downstream;
            Object item = ((ActionHolder) collector.source).value;

            // Clears the saved references; label 2 makes a resume only check for failure before
            // returning Unit.
            state.collector = null;
            state.slot = null;
            state.label = 2;

            Object post = channel.emit(item, state);

            boolean act = post == f;
            if (act) {
                return f;
            }

            return Unit.INSTANCE;
        }
    }
}
