/*
 * Runs as a two-argument coroutine body: create makes a fresh copy for each start, invoke runs it,
 * and invokeSuspend turns the channel into a flow and collects it with this object as both
 * collector and continuation. Each received value reaches emit, which hands it straight to the
 * activity. The started flag makes a resumed call, after collection suspended, return Unit instead
 * of starting a second collection.
 */
package unnamed;

import jp.galnorex.kreader.android.epub.viewer.EpubViewerActivity;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.channels.Channel;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.FlowKt;

// Takes the viewer's input events from their channel, in order, while the viewer lives, and hands each to
// EpubViewerActivity.handleInputAction (the text input dialog's answers).
public final class InputActionCollector extends SuspendLambda implements Function2<Object, Object, Object>, FlowCollector {
    public final EpubViewerActivity activity;
    public final Channel channel;
    public boolean started;

    public InputActionCollector(EpubViewerActivity activity, Channel channel, Continuation continuation) {
        super(2, continuation);
        this.activity = activity;
        this.channel = channel;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new InputActionCollector(this.activity, this.channel, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((InputActionCollector) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        // On the first entry started is false and collection begins; a resume after suspension
        // finds it true and just finishes.
        if (!this.started) {
            this.started = true;
            // With receiveAsFlow each channel element is received once, so a value handled here is
            // not seen by any other collector of the same channel.
            Object collected = FlowKt.receiveAsFlow(this.channel).collect(this, this);
            if (collected == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                return collected;
            }
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Object emit(Object value, Continuation continuation) {
        // emit returns without suspending, so the next value is taken only after handleInputAction
        // has returned.
        this.activity.handleInputAction(value);
        return Unit.INSTANCE;
    }
}
