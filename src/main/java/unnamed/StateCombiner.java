/*
 * Combines two upstream values into a new UI state for one of two owners, chosen by kind. Kind 0
 * turns a ClickLockState and a BookBounds into a PageState2 for a PageViewModel, and any other
 * kind turns two Integers into PageLabels for a SyncCoordinator. invoke() builds a fresh instance
 * per call, stores both arguments in it and runs invokeSuspend() directly, which never suspends. A
 * null input yields the owner's current state value unchanged.
 */
package unnamed;

import kotlin.jvm.functions.Function3;
import kotlinx.coroutines.flow.StateFlow;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import io.grpc.ClientStreamTracer$1;

import java.util.Arrays;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

public final class StateCombiner extends SuspendLambda
    implements Function3<Object, Object, Object, Object> {

    /**
     * Per-call inputs, written by invoke() on the new instance just before invokeSuspend() reads
     * them.
     */
    public Object firstArg;
    public Object secondArg;

    public final BaseViewModel delegate;

    public final byte kind;

    public StateCombiner(BaseViewModel delegate, Continuation continuation, byte kind) {
        super(3, continuation);
        this.kind = kind;
        this.delegate = delegate;
    }

    @Override
    public final Object invoke(Object a, Object b, Object c) {
        byte kind = this.kind;
        BaseViewModel delegate = this.delegate;

        switch (kind) {
            case (byte) 0:
                // A new instance per call keeps each call's firstArg and secondArg apart from
                // other calls. The casts throw ClassCastException if delegate or the arguments
                // have the wrong type.
                StateCombiner self = new StateCombiner((PageViewModel) delegate, (Continuation) c, (byte) 0);
                self.firstArg = (ClickLockState) a;
                self.secondArg = (BookBounds) b;
                return self.invokeSuspend(Unit.INSTANCE);
            default:
                StateCombiner self0 = new StateCombiner((SyncCoordinator) delegate, (Continuation) c, (byte) 1);
                self0.firstArg = (Integer) a;
                self0.secondArg = (Integer) b;
                return self0.invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override
    public final Object invokeSuspend(Object object) {

        byte kind = this.kind;
        BaseViewModel delegate = this.delegate;

        switch (kind) {
            case (byte) 0:
                ClickLockState uiState = (ClickLockState) this.firstArg;
                BookBounds bounds = (BookBounds) this.secondArg;

                IntrinsicsKt.getCOROUTINE_SUSPENDED();
                // throwOnFailure rethrows if the incoming result object carries a failure, before
                // any state is read.
                kotlin.ResultKt.throwOnFailure(object);

                PageViewModel owner = (PageViewModel) delegate;
                StateFlow stateFlow = owner.state;
                if (uiState == null) {
                    return (PageState2) stateFlow.getValue();
                }

                int mode = owner.view.textWidth;
                // Example: unlocked with textWidth 2 gives false, while locked, or any other
                // textWidth, gives true.
                boolean isHorizontal = uiState.locked || mode != 2;

                // True when selected, or when enabled and the view's layoutDirection is VERTICAL.
                boolean isLast = uiState.isSelected
                        || (uiState.isEnabled && owner.view.layoutDirection == Orientation.VERTICAL);

                boolean isFirst = bounds == BookBounds.FIRST;

                // Size and expanded are carried over from the current state, so only the three
                // flags change.
                return new PageState2(
                        isHorizontal,
                        isLast,
                        isFirst,
                        ((PageState2) stateFlow.getValue()).size,
                        ((PageState2) stateFlow.getValue()).expanded);

            default:
                SyncCoordinator first = (SyncCoordinator) delegate;
                SyncTarget second = first.target;
                Integer dateShort = (Integer) this.firstArg;
                Integer SECONDARY = (Integer) this.secondArg;

                IntrinsicsKt.getCOROUTINE_SUSPENDED();
                kotlin.ResultKt.throwOnFailure(object);

                // Both inputs must be present to build labels; if either is null, the current
                // labels are returned as they are.
                if (dateShort == null) {
                    return (PageLabels) first.state.getValue();
                }

                if (SECONDARY == null) {
                    return (PageLabels) first.state.getValue();
                }

                // Fills the primary template with both numbers; for a template of "%d/%d" and
                // inputs 3 and 10, the result is "3/10".
                String formatted0 = String.format(
                        second.primary,
                        Arrays.copyOf(new Object[]{dateShort, SECONDARY}, 2)
                );
                // check is zero for most seeds, which selects the empty source string
                int seed = StringDecoder.seed();
                int check = seed * 3 % seed;
                String raw20 = check != 0 ? StringDecoder.decode(1, "000000") : "";
                StringDecoder.decode(85, raw20);

                // The secondary template always receives 1 as its first argument, with SECONDARY
                // second.
                String formatted1 = String.format(
                        second.secondary,
                        Arrays.copyOf(new Object[]{new Integer(1), SECONDARY}, 2)
                );
                int seed1 = StringDecoder.seed();
                int check1 = (seed1 << 2) % seed1;
                String raw21 = check1 != 0 ? ClientStreamTracer$1.equals("", 63) : "";
                StringDecoder.decode(3, raw21);

                return new PageLabels(formatted0, formatted1);
        }
    }
}
