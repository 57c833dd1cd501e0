package unnamed;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

// The margin panel's view model's collectors (CounterViewModel): kind 0 turns each state of the panel's entry into the
// viewer's menu events, as its siblings of StyleViewModelFactory do (TaskCoroutine kinds 22 and 23, the font size
// page's EventCollector: one page back, or all pages off); kind 1 hands a new margin to the reader settings, as
// SyncCoroutine kind 1 does for the brightness.
public final class CounterCollector extends SuspendLambda implements SuspendFunction2 {
    public Object receiver;
    public final byte kind;
    public final CounterViewModel owner;

    public CounterCollector(CounterViewModel owner, Continuation continuation, byte kind) {
        super(2, continuation);
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        CounterCollector collector = new CounterCollector(this.owner, continuation, this.kind);
        collector.receiver = value;
        return collector;
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        return ((CounterCollector) create(value, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        ResultKt.throwOnFailure(result);
        CounterViewModel viewModel = this.owner;
        if (this.kind == 0) {
            EventSender events = viewModel.handler;
            Entry entry = (Entry) this.receiver;
            if (Checks.areEqual(entry, Expected.INSTANCE)) {
                events.send(SingletonToken3.INSTANCE);
            } else if (Checks.areEqual(entry, Unexpected.INSTANCE)) {
                events.send(SingletonMarker5.INSTANCE);
            } else if (Checks.areEqual(entry, Missing.INSTANCE)) {
                events.send(SingletonMarker5.INSTANCE);
                events.send(EventPopForward.INSTANCE);
            } else if (Checks.areEqual(entry, NoneOption2.INSTANCE)) {
                events.send(EventPopForward.INSTANCE);
            }
            return Unit.INSTANCE;
        }
        Integer margin = (Integer) this.receiver;
        ReaderSettings2 settings = viewModel.config;
        if (margin != null && margin.intValue() != settings.margin) {
            settings.setMargin(margin.intValue());
        }
        return Unit.INSTANCE;
    }
}
