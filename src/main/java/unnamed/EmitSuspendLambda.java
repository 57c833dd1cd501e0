/*
 * Suspend lambda that emits Unit into one of two flows of a CounterViewModel, chosen by the
 * $notify byte: zero targets stateChannel and nonzero targets eventChannel. invoke builds a fresh
 * instance through create and runs invokeSuspend on it with Unit. invokeSuspend works as a
 * two-step state machine. On the first run it emits, and it may return the suspension marker. On
 * resumption the started flag sends it down the completion path instead.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import io.grpc.ClientStreamTracer$1;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlinx.coroutines.CoroutineScope;

public final class EmitSuspendLambda extends SuspendLambda implements SuspendFunction2 {
    // set before the first emit; true when the coroutine is resumed
    public boolean started;
    /**
     * Holds only zero or nonzero. It picks the target flow and is carried over unchanged by
     * create.
     */
    public final byte $notify;
    public final CounterViewModel this$0;

    public EmitSuspendLambda(CounterViewModel counterViewModel, Continuation continuation, byte notify) {
        super(2, continuation);
        this.$notify = notify;
        this.this$0 = counterViewModel;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        byte notify = this.$notify;
        CounterViewModel counterViewModel = this.this$0;
        // The incoming value is ignored. Only the view model and the flag, reduced to 0 or 1, go
        // into the new instance.
        if (notify != 0) {
            return new EmitSuspendLambda(counterViewModel, continuation, (byte) 1);
        }
        return new EmitSuspendLambda(counterViewModel, continuation, (byte) 0);
    }

    @Override
    public final Object invoke(Object scope, Object continuationArg) {
        byte notify = this.$notify;
        CoroutineScope coroutineScope = (CoroutineScope) scope;
        Continuation continuation = (Continuation) continuationArg;
        if (notify != 0) {
            return ((EmitSuspendLambda) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
        }
        return ((EmitSuspendLambda) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        byte notify = this.$notify;
        CounterViewModel counterViewModel = this.this$0;
        // Returning this marker tells the caller the emit suspended. The coroutine machinery later
        // calls invokeSuspend again with the emit's result.
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        boolean resumed = this.started;
        if (notify == 0) {
            if (!resumed) {
                kotlin.ResultKt.throwOnFailure(obj);
                // Set before emitting, so a resumption after suspending finishes instead of
                // emitting a second time.
                this.started = true;
                if (counterViewModel.stateChannel.emit(Unit.INSTANCE, this) == suspended) {
                    return suspended;
                }
                return Unit.INSTANCE;
            }
            if (!resumed) {
                int key = ClientStreamTracer$1.equals();
                int check = key * 3 % key;
                String message = check != 0 ? StringDecoder.decode(60, "") : "";
                throw new IllegalStateException(ClientStreamTracer$1.equals(message, 495));
            }
            // On resumption this rethrows a failure carried in the result, and otherwise completes
            // with Unit.
            kotlin.ResultKt.throwOnFailure(obj);
            return Unit.INSTANCE;
        }
        if (!resumed) {
            kotlin.ResultKt.throwOnFailure(obj);
            // a set flag is cleared and the emit skipped once
            if (!counterViewModel.started.compareAndSet(true, false)) {
                this.started = true;
                // Reached only when the view model's started flag was already false. When it was
                // true, the flag is cleared and nothing is emitted, so the next run emits.
                if (counterViewModel.eventChannel.emit(Unit.INSTANCE, this) == suspended) {
                    return suspended;
                }
                return Unit.INSTANCE;
            }
            return Unit.INSTANCE;
        }
        if (!resumed) {
            int key = ClientStreamTracer$1.equals();
            int check = key * 3 % key;
            String message = check == 0 ? "" : ClientStreamTracer$1.equals("", 79);
            throw new IllegalStateException(ClientStreamTracer$1.equals(message, 150));
        }
        kotlin.ResultKt.throwOnFailure(obj);
        return Unit.INSTANCE;
    }
}
