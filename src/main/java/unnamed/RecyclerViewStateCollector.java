/*
 * Coroutine body taking two arguments, where started acts as its state label: the first
 * invokeSuspend starts a suspending call and returns COROUTINE_SUSPENDED, and the resumed call
 * sees started set and only checks the result. create copies owner, recycler view and mode onto a
 * new continuation, and invoke always goes through create, so each run gets its own started flag.
 * Mode 1 builds a mode 0 instance and hands it to repeatOnLifecycle, which leads to the list-state
 * collection.
 */
package unnamed;

import androidx.lifecycle.RepeatOnLifecycleKt;

import androidx.lifecycle.Lifecycle;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.flow.StateFlow;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import androidx.recyclerview.widget.RecyclerView;

import io.grpc.ClientStreamTracer$1;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

// Mode 0 collects the owner's list state into the recycler view;
// any other mode runs mode 0 while the owner is at least STARTED.
public final class RecyclerViewStateCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * False until the first invokeSuspend has launched its suspending call; true means the call is
     * resuming.
     */
    public boolean started;
    public final byte mode;

    public final TableOfContentsFragment owner;

    public final RecyclerView recyclerView;

    public RecyclerViewStateCollector(TableOfContentsFragment owner,
        RecyclerView recyclerView, Continuation continuation, byte mode) {
        super(2, continuation);
        this.mode = mode;
        this.owner = owner;
        this.recyclerView = recyclerView;
    }

    @Override
    public final Continuation create(final Object value, Continuation continuation) {
        // Any non-zero mode is normalised to 1 in the copy.
        switch (this.mode) {
            case 0:
                return new RecyclerViewStateCollector(this.owner, this.recyclerView, continuation, (byte)0);
            default:
                return new RecyclerViewStateCollector(this.owner, this.recyclerView, continuation, (byte)1);
        }
    }

    @Override
    public final Object invoke(final Object scope, final Object continuation) {
        switch (this.mode) {
            case 0:
                return ((RecyclerViewStateCollector) this.create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
            default:
                return ((RecyclerViewStateCollector) this.create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        Object suspended;
        boolean started;
        switch (this.mode) {
            case 0:
                suspended = kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED();
                started = this.started;
                if (!started) {
                    ResultKt.throwOnFailure(result);
                    StateFlowHolder listState = this.owner.viewModel().listState;
                    Emitter2 collector = new Emitter2(this.owner, this.recyclerView, (byte)9);
                    // Set before collecting so that when the coroutine resumes, this instance
                    // takes the resumption path instead of collecting again.
                    this.started = true;
                    Object collected = listState.flow.collect(collector, this);
                    if (collected == suspended) {
                        return suspended;
                    }
                    // Collection is not expected to return normally, so a non-suspended return is
                    // reported as KotlinNothingValueException.
                    throw new kotlin.KotlinNothingValueException();
                }
                if (!started) {
                    int seed = StringDecoder.seed();
                    int index = (seed << 1) % seed;
                    String text = index == 0 ? "" : ClientStreamTracer$1.equals("", 121);
                    throw new IllegalStateException(StringDecoder.decode(429, text));
                }
                // On resumption a failed result is rethrown; a successful one still ends in
                // KotlinNothingValueException.
                ResultKt.throwOnFailure(result);
                throw new kotlin.KotlinNothingValueException();
            default:
                suspended = kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED();
                started = this.started;
                if (!started) {
                    ResultKt.throwOnFailure(result);
                    Lifecycle.State state = Lifecycle.State.STARTED;
                    // Built with a null continuation as a template; repeatOnLifecycle calls it
                    // through invoke, which makes a fresh copy per run.
                    RecyclerViewStateCollector block = new RecyclerViewStateCollector(this.owner, this.recyclerView, null, (byte)0);
                    this.started = true;
                    // The owner fragment serves as the lifecycle owner; this suspends while
                    // repeatOnLifecycle reruns the block each time the lifecycle reaches STARTED.
                    Object repeated = RepeatOnLifecycleKt.repeatOnLifecycle(this.owner, state, block, this);
                    if (repeated == suspended) {
                        return suspended;
                    }
                    return Unit.INSTANCE;
                }
                if (!started) {
                    int seed = ClientStreamTracer$1.equals();
                    int index = (seed << 1) % seed;
                    String text = index != 0 ? StringDecoder.decode(14, "") : "";
                    throw new IllegalStateException(ClientStreamTracer$1.equals(text, 143));
                }
                // Resumed after repeatOnLifecycle finishes: rethrows a failure, otherwise
                // completes with Unit.
                ResultKt.throwOnFailure(result);
                return Unit.INSTANCE;
        }
    }
}
