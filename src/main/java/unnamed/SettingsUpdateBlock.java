/*
 * Coroutine body that posts a navigation event to the page view model's navigator. The event is an
 * EditTapAreaResult built from the page count as text and the two flags, wrapped with the URL in a
 * TaggedException. invoke creates a fresh copy bound to the given continuation and runs it at once
 * with Unit.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlinx.coroutines.CoroutineScope;

public final class SettingsUpdateBlock extends SuspendLambda implements SuspendFunction2 {
    public final int pageCount;
    public final boolean prefetch;
    public final boolean forceRefresh;
    public final String url;
    public final PageViewModel viewModel;

    public SettingsUpdateBlock(int pageCount, boolean prefetch, boolean forceRefresh, String url, PageViewModel viewModel, Continuation continuation) {
        // Arity 2 matches invoke, which takes a scope and a continuation.
        super(2, continuation);
        this.pageCount = pageCount;
        this.prefetch = prefetch;
        this.forceRefresh = forceRefresh;
        this.url = url;
        this.viewModel = viewModel;
    }

    public final Continuation create(Object value, Continuation continuation) {
        // Copies the captured values so each call has its own coroutine state; the value argument
        // is not used.
        SettingsUpdateBlock newCoroutine = new SettingsUpdateBlock(pageCount, prefetch, forceRefresh, url, viewModel, continuation);
        return newCoroutine;
    }

    public final Object invoke(Object scope, Object continuation) {
        return ((SettingsUpdateBlock)this.create((CoroutineScope)scope, (Continuation)continuation)).invokeSuspend(Unit.INSTANCE);
    }

    public final Object invokeSuspend(Object result) {
        // The suspension marker is read but discarded, since the body never suspends and finishes
        // in one pass.
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        // Rethrows if the resumed result is a failure, before anything is posted.
        kotlin.ResultKt.throwOnFailure(result);

        // pageCount is passed as text, so 12 becomes "12".
        EditTapAreaResult tapAreaResult = new EditTapAreaResult(String.valueOf(this.pageCount), this.prefetch, this.forceRefresh);
        TaggedException resultParam = new TaggedException(this.url, tapAreaResult);
        this.viewModel.navigator.post(resultParam);
        return Unit.INSTANCE;
    }
}
