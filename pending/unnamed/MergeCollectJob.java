/*
 * Collects one source flow of a merge into the collector they share, through an IndexedEmitter
 * that wraps that collector with this job's index. Each job decrements the shared counter
 * remaining once its collection ends, whether it ends normally or with a throwable. The job that
 * brings the counter to zero closes the collector. started tells the first entry, which begins
 * collecting, apart from a resumption after collect suspended. invoke and create copy all fields
 * into a fresh instance bound to the new continuation.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import java.util.concurrent.atomic.AtomicInteger;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlinx.coroutines.CoroutineScope;

public final class MergeCollectJob extends SuspendLambda implements SuspendFunction2 {
    public final Flow[] flows;
    public final int index;
    /**
     * Set just before collect starts, so a resumed invokeSuspend takes the else branch and does
     * not collect the flow twice.
     */
    public boolean started;
    public final AtomicInteger remaining;
    public final FlowCollector collector;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((MergeCollectJob) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    public MergeCollectJob(Flow[] flows, int index, AtomicInteger remaining, FlowCollector collector, Continuation continuation) {
        super(2, continuation);
        this.flows = flows;
        this.index = index;
        this.remaining = remaining;
        this.collector = collector;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new MergeCollectJob(this.flows, this.index, this.remaining, this.collector, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object value = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        boolean flag = this.started;
        AtomicInteger atomicInteger = this.remaining;
        FlowCollector flowCollector2 = this.collector;
        if (!flag) {
            // On first entry a failed resume result is thrown before any collecting starts, so the
            // counter is not decremented.
            ResultKt.throwOnFailure(obj);
            Object collect;
            try {
                Flow flow = this.flows[this.index];
                IndexedEmitter indexedEmitter = new IndexedEmitter(flowCollector2, this.index);
                this.started = true;
                // collect returns the COROUTINE_SUSPENDED marker when it suspends; the runtime
                // later calls invokeSuspend again, carrying collect's outcome in obj.
                collect = flow.collect(indexedEmitter, this);
            } catch (Throwable th) {
                // A failing flow still counts as finished; for example, if remaining starts at 3,
                // the third job to end sees 0 and closes the collector even if it failed.
                if (atomicInteger.decrementAndGet() == 0) {
                    DialogUtil.closeCollector(flowCollector2);
                }
                throw rethrow(th);
            }
            if (collect == value) {
                return value;
            }
        } else {
            try {
                // On resumption, obj carries a failure thrown inside collect, which is counted and
                // then rethrown.
                ResultKt.throwOnFailure(obj);
            } catch (Throwable th) {
                if (atomicInteger.decrementAndGet() == 0) {
                    DialogUtil.closeCollector(flowCollector2);
                }
                throw rethrow(th);
            }
        }
        // the last finished collector closes the shared target
        if (atomicInteger.decrementAndGet() == 0) {
            DialogUtil.closeCollector(flowCollector2);
        }
        return Unit.INSTANCE;
    }

    // rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
