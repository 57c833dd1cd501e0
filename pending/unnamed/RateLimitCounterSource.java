/*
 * Wraps one fixed rate-limit counter as a source of a single value. call() returns the counter
 * directly. emitComplete wraps it in a ScalarEmitter, attaches that to the given emitter and runs
 * it at once.
 */
package unnamed;

import com.google.firebase.inappmessaging.internal.RateLimitProto;

public final class RateLimitCounterSource extends FlowWrapper implements CallableTask {
    public RateLimitCounterSource(RateLimitProto.Counter counter) {
        this.counter = counter;
    }

    @Override // unnamed.CallableTask
    public final Object call() {
        return this.counter;
    }

    @Override // unnamed.FlowWrapper
    public final void emitComplete(Emitter3 observableEmitter) {
        ScalarEmitter scalarEmitter = new ScalarEmitter(observableEmitter, this.counter);
        observableEmitter.attach(scalarEmitter);
        scalarEmitter.run();
    }

    public final RateLimitProto.Counter counter;
}
