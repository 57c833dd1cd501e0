/*
 * Runs as a three-argument suspend lambda that turns a count into signals on a collector. A
 * positive count emits START and ends. A count of zero or below waits the owner's timeoutMillis,
 * emits STOP, then waits Long.MAX_VALUE milliseconds, and emits STOP_AND_RESET only if that wait
 * returns. invoke builds a fresh instance per call, and invokeSuspend keeps its progress in label
 * and flow so it can resume after each suspension.
 */
package unnamed;

import kotlin.jvm.functions.Function3;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

public final class DelayedEmitter extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    /**
     * Resume point: 0 start, 1 after the START emit, 2 after the timeout delay, 3 after the STOP
     * emit, 4 after the endless delay, 5 after the STOP_AND_RESET emit.
     */
    public byte label;
    /**
     * Collector kept across suspensions so each resumed branch can read it back.
     */
    public ValueCollector flow;
    /**
     * Count passed to invoke; it is only checked at label 0.
     */
    public int count;
    public final SafeShort owner;

    public DelayedEmitter(SafeShort owner, Continuation downstream) {
        // Arity 3 matches the Function3 this lambda implements.
        super(3, downstream);
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object object, Object object2, Object object3) {
        ValueCollector flowCollector2 = (ValueCollector) object;
        int n2 = ((Number) object2).intValue();
        Continuation downstream2 = (Continuation) object3;
        // A fresh instance per call keeps label, flow and count from being shared between
        // invocations; the arguments are the collector, the count and the continuation.
        DelayedEmitter timedScheduler = new DelayedEmitter(this.owner, downstream2);
        timedScheduler.flow = flowCollector2;
        timedScheduler.count = n2;
        return timedScheduler.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object raw) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        ValueCollector collector;
        // The nested labeled blocks let each resume case skip the steps already done: breaking
        // emitStop continues at the STOP emit, awaitForever at the endless delay, and emitReset at
        // the final emit.
        emitReset:
        {
            awaitForever:
            {
                emitStop:
                {
                    switch (this.label) {
                        case 0:
                            ResultKt.throwOnFailure(raw);
                            collector = this.flow;
                            int count = this.count;
                            // For example a count of 2 emits START and finishes, while a count of
                            // 0 takes the timeout path below.
                            if (count > 0) {
                                this.label = 1;
                                if (collector.emit(CollectState.START, this) == suspended) {
                                    return suspended;
                                }
                                return Unit.INSTANCE;
                            }

                            long timeout = this.owner.timeoutMillis;
                            this.flow = collector;
                            this.label = 2;
                            // If this delay suspends, the coroutine re-enters with label 2, which
                            // breaks to the STOP emit just as a non-suspending return does.
                            if (CoroutineLauncher.delayMillis(timeout, this) == suspended) {
                                return suspended;
                            }
                            break emitStop;
                        case 1:
                            ResultKt.throwOnFailure(raw);
                            return Unit.INSTANCE;
                        case 2:
                            collector = this.flow;
                            ResultKt.throwOnFailure(raw);
                            break emitStop;
                        case 3:
                            collector = this.flow;
                            ResultKt.throwOnFailure(raw);
                            break awaitForever;
                        case 4:
                            collector = this.flow;
                            ResultKt.throwOnFailure(raw);
                            break emitReset;
                        case 5:
                            ResultKt.throwOnFailure(raw);
                            return Unit.INSTANCE;
                        // Any label without a resume point ends in IllegalStateException.
                        default:
                            int seed = StringDecoder.randomPositiveInt();
                            // always zero for a non-zero seed
                            int check = (seed << 1) % seed;
                            String prefix;
                            if (check == 0) {
                                prefix = "";
                            } else {
                                prefix = StringDecoder.decodeXor(29, "");
                            }
                            throw new IllegalStateException(StringDecoder.decodeXor(25, prefix));
                    }
                }

                this.flow = collector;
                this.label = 3;
                if (collector.emit(CollectState.STOP, this) == suspended) {
                    return suspended;
                }
            }

            this.flow = collector;
            this.label = 4;
            // A failed or cancelled delay makes throwOnFailure throw at label 4, so STOP_AND_RESET
            // is emitted only if this delay returns normally.
            if (CoroutineLauncher.delayMillis(Long.MAX_VALUE, this) == suspended) {
                return suspended;
            }
        }

        // flow is cleared before the last emit because no later state reads the collector.
        this.flow = null;
        this.label = 5;
        if (collector.emit(CollectState.STOP_AND_RESET, this) == suspended) {
            return suspended;
        }
        return Unit.INSTANCE;
    }
}
