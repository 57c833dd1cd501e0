/*
 * ValueCollector for a StyleMenuFragment3 whose emit picks its behaviour by kind. Kinds 0 and 2
 * post FocusRunnable variant 0 or 1 to the owner's editText. Kind 1 clears the view model's
 * session and moves valueFlow to Missing when the current value is null, otherwise to NoneOption2.
 * Any other kind reads the emitted value as a DialogChoice and acts on its ordinal. Every
 * completed path returns Unit.INSTANCE.
 */
package unnamed;

import android.view.View;

import io.grpc.ClientStreamTracer$1;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class StateEmitter implements ValueCollector {
    public final byte kind;
    public final StyleMenuFragment3 owner;

    public StateEmitter(StyleMenuFragment3 styleMenuFragment3, byte b) {
        this.kind = b;
        this.owner = styleMenuFragment3;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        Object value;
        Entry next;
        switch (this.kind) {
            case 0:
                View view = this.owner.editText;
                if (view != null) {
                    // View.post runs the focus work later on the view's thread rather than inside
                    // emit.
                    view.post(new FocusRunnable(this.owner, (byte) 0));
                    return Unit.INSTANCE;
                }
                int key = ClientStreamTracer$1.equals();
                String s = key * 5 % key == 0 ? "" : StringDecoder.decode(41, "");
                // A null editText goes to Checks.throwUninitialized; if that call returns, the
                // throw null that follows raises a NullPointerException.
                Checks.throwUninitialized(ClientStreamTracer$1.equals(s, 78));
                throw null;
            case 1:
                CounterViewModel viewModel = this.owner.getViewModel();
                // The session is cleared before the flow update, so observers of the new state see
                // no session.
                viewModel.session = null;
                kotlinx.coroutines.flow.MutableStateFlow stateFlow = (kotlinx.coroutines.flow.MutableStateFlow) viewModel.valueFlow;
                // Compare-and-set loop: it retries if another writer changes valueFlow between the
                // read and the swap. This way the choice between Missing and NoneOption2 is always
                // made from the value actually replaced.
                do {
                    value = stateFlow.getValue();
                    if (((Entry) value) == null) {
                        next = Missing.INSTANCE;
                    } else {
                        next = NoneOption2.INSTANCE;
                    }
                } while (!stateFlow.compareAndSet(value, next));
                return Unit.INSTANCE;
            case 2:
                View view2 = this.owner.editText;
                if (view2 != null) {
                    view2.post(new FocusRunnable(this.owner, (byte) 1));
                    return Unit.INSTANCE;
                }
                int key2 = ClientStreamTracer$1.equals();
                String s2 = key2 * 3 % key2 == 0 ? "" : StringDecoder.decode(69, "");
                Checks.throwUninitialized(ClientStreamTracer$1.equals(s2, 5));
                throw null;
            default:
                DialogChoice action = (DialogChoice) obj;
                CounterViewModel viewModel2 = this.owner.getViewModel();
                kotlinx.coroutines.flow.MutableStateFlow stateFlow2 = (kotlinx.coroutines.flow.MutableStateFlow) viewModel2.valueFlow;
                int key3 = ClientStreamTracer$1.equals();
                String s3 = key3 * 5 % key3 == 0 ? "" : StringDecoder.decode(99, "");
                ClientStreamTracer$1.equals(s3, 31);
                switch (action.ordinal()) {
                    // Ordinal 0 launches EmitSuspendLambda in the view model's scope and leaves
                    // session and flow untouched here.
                    case 0:
                        CoroutineLauncher.launchCoroutine(ViewerUtils.getViewModelScope(viewModel2), null, null, new EmitSuspendLambda(viewModel2, null, (byte) 0), 3);
                        return Unit.INSTANCE;
                    case 1:
                        viewModel2.session = null;
                        // Ordinal 1 replaces the value with Unexpected whatever it was; the loop
                        // repeats only when a concurrent change makes the swap fail.
                        do {
                            value = stateFlow2.getValue();
                        } while (!stateFlow2.compareAndSet(value, Unexpected.INSTANCE));
                        return Unit.INSTANCE;
                    case 2:
                        viewModel2.session = null;
                        // Ordinal 2 does the same with Expected.
                        do {
                            value = stateFlow2.getValue();
                        } while (!stateFlow2.compareAndSet(value, Expected.INSTANCE));
                        return Unit.INSTANCE;
                    default:
                        // Any other ordinal reaches throwAssertion; the null return follows only
                        // if that call returns.
                        ThrowingAdapter.throwAssertion();
                        return null;
                }
        }
    }
}
