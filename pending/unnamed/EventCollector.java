/*
 * A two-argument suspend block whose kind picks one of two jobs for its ResultCache: kind 0 turns
 * an ItemState into events sent through the cache's sender, and any other kind hands an Integer to
 * the cache's tracker. invoke first calls create to get a fresh copy holding the argument in L$0,
 * then runs invokeSuspend on that copy. Neither branch suspends; both return Unit at once.
 */
package unnamed;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class EventCollector extends SuspendLambda implements TwoArgInvokable {
    public Object L$0;
    public final byte kind;
    public final ResultCache this$0;

    public EventCollector(final ResultCache a, final Continuation continuation, final byte kind) {
        super(0x2, continuation);
        this.kind = kind;
        this.this$0 = a;
    }

    @Override
    public final kotlin.coroutines.Continuation create(final Object object, final kotlin.coroutines.Continuation a) {
        // Any nonzero kind becomes 1 in the copy, so the copy takes the same branch of invoke and
        // invokeSuspend as this block.
        final EventCollector collector = new EventCollector(this.this$0, a, kind == 0 ? (byte) 0 : (byte) 1);
        collector.L$0 = object;
        return collector;
    }

    @Override
    public final Object invoke(final Object o, final Object o5) {
        if (kind == 0) {
            // The cast follows the kind, so passing an argument of the other type throws
            // ClassCastException.
            return ((EventCollector) this.create((ItemState)o, (Continuation)o5)).invokeSuspend(Unit.INSTANCE);
        }
        return ((EventCollector) this.create((Integer)o, (Continuation)o5)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(final Object value) {
        final Object l$0 = this.L$0;
        if (kind != 0) {
            final Integer index = (Integer) l$0;
            IntrinsicsKt.getCOROUTINE_SUSPENDED();
            ResultKt.throwOnFailure(value);
            final PositionTracker tracker = this.this$0.tracker;
            // Calling getClass on the argument makes a null index throw NullPointerException
            // before the tracker is touched.
            index.getClass();
            tracker.update(index);
            return Unit.INSTANCE;
        }
        final EventSender collection = this.this$0.sender;
        final Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        ResultKt.throwOnFailure(value);
        // TokenItemState sends SingletonToken3, MarkerItemState sends SingletonMarker5,
        // MarkerPopItemState sends SingletonMarker5 and then EventPopForward in that order,
        // PopItemState sends only EventPopForward, and any other state sends nothing.
        if (Checks.areEqual(l$0, TokenItemState.INSTANCE)) {
            collection.send(SingletonToken3.INSTANCE);
        }
        else {
            if (!Checks.areEqual(l$0, MarkerItemState.INSTANCE)) {
                if (Checks.areEqual(l$0, MarkerPopItemState.INSTANCE)) {
                    collection.send(SingletonMarker5.INSTANCE);
                    collection.send(EventPopForward.INSTANCE);
                }
                else if (Checks.areEqual(l$0, PopItemState.INSTANCE)) {
                    collection.send(EventPopForward.INSTANCE);
                }
                return Unit.INSTANCE;
            }
            collection.send(SingletonMarker5.INSTANCE);
        }
        return Unit.INSTANCE;
    }
}
