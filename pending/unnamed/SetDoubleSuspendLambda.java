/*
 * Runs as a Kotlin coroutine body that writes one double into SharedPreferences under a given key,
 * stored as text rather than as a float. The constructor captures the backend, options, key and
 * value. create copies them into a new instance bound to a given continuation. invoke builds that
 * instance and runs invokeSuspend directly. invokeSuspend never suspends, so the write happens in
 * a single pass.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import android.content.SharedPreferences;

import io.flutter.plugins.sharedpreferences.SharedPreferencesPigeonOptions;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlinx.coroutines.CoroutineScope;

public final class SetDoubleSuspendLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ByteWrapperBaseLibraryParts backend;
    public final SharedPreferencesPigeonOptions options;
    public final String key;
    public final double value;

    public SetDoubleSuspendLambda(ByteWrapperBaseLibraryParts backend, SharedPreferencesPigeonOptions options, String key, double value, Continuation continuation) {
        super(2, continuation);
        this.backend = backend;
        this.options = options;
        this.key = key;
        this.value = value;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new SetDoubleSuspendLambda(this.backend, this.options, this.key, this.value, completion);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // A new instance is made for each call, so every run gets its own continuation while
        // sharing the same captured arguments.
        return ((SetDoubleSuspendLambda) this.create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        // This rethrows the failure if the coroutine was resumed with one, so nothing is written
        // in that case.
        ResultKt.throwOnFailure(result);
        SharedPreferences.Editor editor = this.backend
                .getPreferences(this.options)
                .edit();
        // StringBuffer.append(double) gives the decimal text of the value, e.g. 1.5 becomes "1.5".
        // Readers must therefore parse a string, not call getFloat.
        StringBuffer put = (new StringBuffer("")).append(this.value);
        put.append("");
        // apply() queues the write to disk and returns at once, so the method returns Unit without
        // waiting for persistence.
        editor.putString(this.key, put.toString()).apply();
        return Unit.INSTANCE;
    }
}
