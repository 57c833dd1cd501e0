/*
 * Coroutine body that emits Unit into one of two flows held by a ResultCache, chosen by variant: 0
 * targets eventFlow and any other value targets signalFlow. invoke builds a fresh copy through
 * create and runs it, so each call gets its own started flag. When the emit suspends,
 * invokeSuspend runs twice: the first pass emits and the resumed pass only checks the result.
 */
package unnamed;

import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;

public final class EmitSuspendLambda2 extends SuspendLambda implements SuspendFunction2 {
    /**
     * Stays false until the emit is issued; a resumed call sees true and goes straight to the
     * result check.
     */
    public boolean started;
    public final byte variant;
    public final ResultCache resultCache;

    public EmitSuspendLambda2(ResultCache resultCache, Continuation cont, byte variant) {
        super(2, cont);
        this.variant = variant;
        this.resultCache = resultCache;
    }

    @Override
    public final Object invoke(Object scopeArg, Object contArg) {
        byte variant = this.variant;
        CoroutineScope scope = (CoroutineScope) scopeArg;
        Continuation cont = (Continuation) contArg;

        switch (variant) {
            case 0: return ((EmitSuspendLambda2) create(scope, cont)).invokeSuspend(Unit.INSTANCE);
            default: return ((EmitSuspendLambda2) create(scope, cont)).invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override
    public final Continuation create(Object value, Continuation cont) {
        byte variant = this.variant;
        ResultCache cache = this.resultCache;

        // The value argument is ignored; the copy keeps the same cache and variant, and only the
        // continuation changes.
        switch (variant) {
            case 0:
                return new EmitSuspendLambda2(cache, cont, (byte) 0);
            default:
                return new EmitSuspendLambda2(cache, cont, (byte) 1);
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        byte variant = this.variant;
        Object coroutineSuspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        ResultCache cache = this.resultCache;

        switch (variant) {
            case 0:
                if (!this.started) {
                    // Rethrows a failure passed in before any emit happens.
                    ResultKt.throwOnFailure(result);
                    this.started = true;
                    Object emitted = cache.eventFlow.emit(Unit.INSTANCE, this);
                    // COROUTINE_SUSPENDED is handed back to the caller, which later resumes this
                    // object with started already true.
                    if (emitted == coroutineSuspended) {
                        return coroutineSuspended;
                    }
                    return Unit.INSTANCE;
                }
                ResultKt.throwOnFailure(result);
                return Unit.INSTANCE;
            default:
                if (!this.started) {
                    ResultKt.throwOnFailure(result);
                    // a set skip flag is cleared and swallows this signal
                    boolean skipped = cache.skipNextSignal.compareAndSet(true, false);
                    // If skipNextSignal was true, this call emits nothing and leaves the flag
                    // false, so the next call emits. Otherwise signalFlow gets Unit.
                    if (!skipped) {
                        this.started = true;
                        Object emitted = cache.signalFlow.emit(Unit.INSTANCE, this);
                        if (emitted == coroutineSuspended) {
                            return coroutineSuspended;
                        }
                        return Unit.INSTANCE;
                    }
                    return Unit.INSTANCE;
                }
                ResultKt.throwOnFailure(result);
                return Unit.INSTANCE;
        }
    }
}
