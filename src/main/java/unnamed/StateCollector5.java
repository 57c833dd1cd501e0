/*
 * Kotlin suspend lambda of two arguments that reacts to state values for a ReadingMenuViewModel,
 * with the kind byte choosing one of two behaviours. invoke builds a fresh instance through
 * create, which stores the first argument in value, and then runs invokeSuspend on that new
 * instance. Kind 0 turns a TabsUiState into zero, one or two events sent to the owner's bundle.
 * Any other kind turns a DialogState ordinal into an action submitted to the owner's
 * mainRepository.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class StateCollector5 extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ReadingMenuViewModel owner;
    public final byte kind;
    /**
     * Set by create on the new instance; invokeSuspend reads it there, not on the instance invoke
     * was called on.
     */
    public Object value;

    public StateCollector5(ReadingMenuViewModel owner, Continuation continuation, byte kind) {
        // Arity 2 matches the two parameters of Function2.
        super(2, continuation);
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (this.kind) {
            case 0:
                // A kind-0 instance given anything other than a TabsUiState fails here with
                // ClassCastException.
                return ((StateCollector5)this.create((TabsUiState)p1, (Continuation)p2)).invokeSuspend(Unit.INSTANCE);
            default:
                return ((StateCollector5)this.create((DialogState)p1, (Continuation)p2)).invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        switch (this.kind) {
            case 0: {
                EventSender sink = this.owner.bundle;
                TabsUiState state = (TabsUiState)this.value;
                kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED();
                // Rethrows a failed result before any event is sent.
                kotlin.ResultKt.throwOnFailure(result);
                // States are compared by equality against singletons, and a state matching none of
                // the four sends nothing. For example, IdleUiState sends two events in order:
                // SingletonMarker5, then SingletonToken3.
                if (Checks.areEqual(state, TabsStateKey.INSTANCE)) {
                    sink.send((Object)NoneMarker.instance);
                } else if (Checks.areEqual(state, ErrorUiState.INSTANCE)) {
                    sink.send((Object)SingletonMarker5.INSTANCE);
                } else if (Checks.areEqual(state, IdleUiState.INSTANCE)) {
                    sink.send((Object)SingletonMarker5.INSTANCE);
                    sink.send((Object)SingletonToken3.INSTANCE);
                } else if (Checks.areEqual(state, ResultUiState.INSTANCE)) {
                    sink.send((Object)SingletonToken3.INSTANCE);
                }

                return Unit.INSTANCE;
            }
            default: {
                ActivityState settings = this.owner.mainRepository;
                DialogState page = (DialogState)this.value;
                kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED();
                kotlin.ResultKt.throwOnFailure(result);
                // Ordinal 0 does nothing, ordinal 1 submits PrimaryAction and ordinal 2 submits
                // SecondaryAction. A higher ordinal reaches throwAssertion, so a new DialogState
                // constant needs its own case here.
                switch (page.ordinal()) {
                    case 0:
                        return Unit.INSTANCE;
                    case 1:
                        settings.submit(PrimaryAction.INSTANCE);
                        return Unit.INSTANCE;
                    case 2:
                        settings.submit(SecondaryAction.INSTANCE);
                        return Unit.INSTANCE;
                    default:
                        ThrowingAdapter.throwAssertion();
                        return null;
                }
            }
        }
    }

    @Override
    public final Continuation create(Object input, Continuation continuation) {
        switch (this.kind) {
            case 0: {
                // Each branch passes its own kind, so the new instance keeps the same behaviour as
                // this one.
                StateCollector5 collector = new StateCollector5(this.owner, continuation, (byte)0);
                collector.value = input;
                return collector;
            }
            default: {
                StateCollector5 collector = new StateCollector5(this.owner, continuation, (byte)1);
                collector.value = input;
                return collector;
            }
        }
    }
}
