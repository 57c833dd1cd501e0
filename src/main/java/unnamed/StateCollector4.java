package unnamed;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

// The style menu's view model's collector of its page state (SettingsViewModel.pageFlow, as the first commit started
// it: kind 0), as SyncCoroutine kind 0 is the reading settings': each end state of the page becomes the viewer's menu
// events. Kind 1 (the first commit's collector of pageConfigHolder) is not written: its work is not shown.
public final class StateCollector4 extends SuspendLambda implements SuspendFunction2 {
    public Object receiver;
    public final byte kind;
    public final SettingsViewModel owner;

    public StateCollector4(SettingsViewModel owner, Continuation continuation, byte kind) {
        super(2, continuation);
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        StateCollector4 collector = new StateCollector4(this.owner, continuation, this.kind);
        collector.receiver = value;
        return collector;
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        return ((StateCollector4) create(value, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        ResultKt.throwOnFailure(result);
        EventSender events = this.owner.tracker;
        Entry entry = (Entry) this.receiver;
        if (Checks.areEqual(entry, Expected.INSTANCE)) {
            events.send(NoneMarker.instance);
        } else if (Checks.areEqual(entry, Unexpected.INSTANCE)) {
            events.send(SingletonMarker5.INSTANCE);
        } else if (Checks.areEqual(entry, Missing.INSTANCE)) {
            events.send(SingletonMarker5.INSTANCE);
            events.send(SingletonToken3.INSTANCE);
        } else if (Checks.areEqual(entry, NoneOption2.INSTANCE)) {
            events.send(SingletonToken3.INSTANCE);
        }
        return Unit.INSTANCE;
    }
}
