/*
 * The lock is taken with no owner token; label records the step so a suspended coroutine resumes
 * in the right place. If the lock suspends, the resume at step 1 goes on to the action; if the
 * action suspends, its resume at step 2 releases the lock in a finally block. A failure while
 * waiting for the lock rethrows without unlocking, since the lock was never held, and every path
 * after the lock is held releases it once.
 */
package unnamed;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.sync.Mutex;

// Runs a suspending action while holding the given lock (kind 3: the EPUB viewer's work that must not overlap).
public final class TaskCoroutine2 extends SuspendLambda implements Function2<Object, Object, Object> {
    public final byte kind;
    public final Mutex lock;
    public final Function1 action;
    /**
     * 0 before locking, 1 waiting for the lock, 2 running the action.
     */
    public int label;

    public TaskCoroutine2(Mutex lock, Function1 action, Continuation continuation, byte kind) {
        super(2, continuation);
        this.kind = kind;
        this.lock = lock;
        this.action = action;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // The copy starts again at label 0 with the same lock, action and kind.
        return new TaskCoroutine2(this.lock, this.action, continuation, this.kind);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((TaskCoroutine2) create(scope, (Continuation) continuation)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        switch (this.label) {
            case 0:
                ResultKt.throwOnFailure(result);
                // Set before locking so that a suspended lock call resumes at case 1, not at the
                // start.
                this.label = 1;
                if (this.lock.lock(null, this) == suspended) {
                    return suspended;
                }
                break;
            case 1:
                ResultKt.throwOnFailure(result);
                break;
            case 2:
                try {
                    // The action's outcome comes back here; the finally unlocks whether it is a
                    // value or a rethrown failure.
                    ResultKt.throwOnFailure(result);
                    return result;
                } finally {
                    this.lock.unlock(null);
                }
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        Object value;
        try {
            // Set before the action so a suspended action resumes at case 2, where the lock is
            // released.
            this.label = 2;
            value = this.action.invoke(this);
            if (value == suspended) {
                return suspended;
            }
        } catch (Throwable error) {
            // An action that throws without suspending still releases the lock before the error
            // goes on.
            this.lock.unlock(null);
            throw error;
        }
        this.lock.unlock(null);
        return value;
    }
}
