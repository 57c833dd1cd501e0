/*
 * A continuation that resumes its delegate only after a one-time decision held in an atomic int.
 * While the decision is 0, resumeWithImpl atomically changes it to 2 and returns without
 * dispatching. If it finds 1, it intercepts the delegate and dispatches the value after converting
 * it to a state. Any other value makes it throw. afterCompletion goes through the same path.
 */
package unnamed;

import io.grpc.ClientStreamTracer$1;

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

import kotlin.coroutines.Continuation;

public final class DecisionContinuation extends CoroutineBase {
    /**
     * The updater works on the volatile int field named by a string computed when the class loads.
     * It needs that field to stay a volatile int.
     */
    public static final AtomicIntegerFieldUpdater decisionUpdater;

    private volatile int _decision$volatile;

    static {
        int seed = StringDecoder.seed();
        String key = (seed * 3 % seed == 0) ? "" : ClientStreamTracer$1.equals("", 47);
        decisionUpdater = AtomicIntegerFieldUpdater.newUpdater(DecisionContinuation.class, StringDecoder.decode(9, key));
    }

    @Override
    public final void afterCompletion(Object value) {
        resumeWithImpl(value);
    }

    @Override
    public final void resumeWithImpl(Object value) {
        int i;
        // Retries because the compare-and-set fails if another thread changes the decision between
        // the read and the write. The loop ends when a nonzero decision is seen or when 0 has
        // become 2.
        while (true) {
            i = decisionUpdater.get(this);
            if (i != 0) {
                break;
            }
            boolean bool = decisionUpdater.compareAndSet(this, 0, 2);
            if (bool)
                return;
        }
        // With decision 1, the value goes through DeviceUtil.toState and is dispatched on the
        // intercepted delegate instead of being resumed directly.
        if (i == 1) {
            Continuation continuation2 = CoroutineInterceptKt.intercepted(delegate);
            DispatchHelper.dispatch(DeviceUtil.toState(value), continuation2);
            return;
        }
        // Any other decision, including the 2 left by an earlier resume, ends in an
        // IllegalStateException.
        int j = ClientStreamTracer$1.equals();
        String key = (j * 5 % j != 0) ? ClientStreamTracer$1.equals("", 97) : "";
        throw new IllegalStateException(ClientStreamTracer$1.equals(key, 25).toString());
    }

    public DecisionContinuation(JobContext context, Continuation<Object> continuation) {
        super(context, continuation);
    }
}
