/*
 * A suspend lambda of two arguments whose byte state chooses its job. In state 12 it removes one
 * key from the SharedPreferences that a PreferenceHolder holds and commits the change. In state 14
 * it carries a PendingAction with a coroutine scope as receiver. invoke builds a fresh instance
 * through create and runs invokeSuspend on it with Unit. Neither state has a suspension point.
 */
package unnamed;

import android.content.SharedPreferences;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;

// States of TaskCoroutine that nothing in the tree creates any more (no "new TaskCoroutine" outside its own create),
// moved here verbatim so that TaskCoroutine compiles: a shared preference key's removal (12) and a pending action's
// launch (14). This file stays in pending/.
public final class TaskCoroutineUncreatedRoles extends SuspendLambda implements SuspendFunction2 {
    /**
     * Chooses the branch in create, invoke and invokeSuspend. Any value other than 12 or 14 makes
     * each of them return null.
     */
    public final byte state;
    /**
     * Not final because create sets it after construction in state 14, where it holds the scope.
     * In state 12 it holds the PreferenceHolder.
     */
    public Object receiver;
    public final Object argument;

    public TaskCoroutineUncreatedRoles(Object receiver, Object argument, Continuation continuation, byte state) {
        super(2, continuation);
        this.state = state;
        this.receiver = receiver;
        this.argument = argument;
    }

    /**
     * Leaves receiver null; for state 14, create fills it right after calling this constructor.
     */
    public TaskCoroutineUncreatedRoles(Object argument, Continuation continuation, byte state) {
        super(2, continuation);
        this.state = state;
        this.argument = argument;
    }

    @Override
    public final Continuation create(Object receiver, Continuation continuation) {
        // State 12 ignores the receiver passed in and copies its own holder and key, so the new
        // instance removes the same key. State 14 takes the passed receiver instead.
        switch (state) {
            case 12 -> {
                PreferenceHolder holder = (PreferenceHolder) this.receiver;
                String key = (String) argument;
                return new TaskCoroutineUncreatedRoles(holder, key, continuation, (byte) 12);
            }
            case 14 -> {
                PendingAction action = (PendingAction) argument;
                TaskCoroutineUncreatedRoles coroutine = new TaskCoroutineUncreatedRoles(action, continuation, (byte) 14);
                coroutine.receiver = receiver;
                return coroutine;
            }
            default -> {
                return null;
            }
        }
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        switch (state) {
            case 12 -> ((TaskCoroutineUncreatedRoles) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(
                    Unit.INSTANCE);
            case 14 -> {
                ((TaskCoroutineUncreatedRoles) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(
                        Unit.INSTANCE);
                throw null;
            }
            default -> {
                return null;
            }
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        switch (state) {
            case 12 -> {
                // The suspended marker is fetched but not compared, since nothing here suspends.
                // throwOnFailure rethrows if the result it is resumed with carries a failure.
                IntrinsicsKt.getCOROUTINE_SUSPENDED();
                kotlin.ResultKt.throwOnFailure(result);
                PreferenceHolder holder = (PreferenceHolder) this.receiver;
                String key = (String) this.argument;
                SharedPreferences prefs = holder.get();
                SharedPreferences.Editor editor = prefs.edit();
                editor = editor.remove(key);
                // commit writes synchronously and returns whether the write succeeded. That
                // boolean is boxed and returned as the lambda's result.
                return editor.commit();
            }
            case 14 -> {
                IntrinsicsKt.getCOROUTINE_SUSPENDED();
                kotlin.ResultKt.throwOnFailure(result);
                CoroutineScope scope = (CoroutineScope) this.receiver;
                throw null;
            }
            default -> {
                return null;
            }
        }
    }
}
