/*
 * Reacts to values collected from flows on behalf of a StyleSettingsFragment, with the branch
 * fixed by the kind byte given at construction. Kinds 0 and 2 post a DelayedPost task to the
 * fragment's input field. Kind 1 resets the view model's state flow, and kind 3 either resets it
 * or launches a coroutine, depending on a DialogChoice. Any other kind sets the view model's flag
 * when the DEFAULT display mode arrives. Successful branches return Unit.INSTANCE to the
 * collector.
 */
package unnamed;

import kotlinx.coroutines.flow.MutableStateFlow;

import android.view.View;

import io.grpc.ClientStreamTracer$1;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class StateAction implements ValueCollector {

    /**
     * 0 to 3 select specific branches; any other value treats the emitted value as a DisplayMode.
     */
    public final byte kind;
    public final StyleSettingsFragment owner;

    public StateAction(StyleSettingsFragment styleSettingsFragment, byte kind) {
        this.kind = kind;
        this.owner = styleSettingsFragment;
    }

    @Override
    public final Object emit(Object v, Continuation completion) {
        byte kind = this.kind;
        StyleSettingsFragment styleSettingsFragment = this.owner;
        Unit unit = null;
        switch (kind) {
            // The Unit value is only a trigger; post defers DelayedPost tag 0 to the view's
            // message queue instead of running it inside the collector.
            case 0: {
                Unit state = (Unit) v;
                View view = styleSettingsFragment.inputField;
                if (view != null) {
                    view.post(new DelayedPost(styleSettingsFragment, (byte) 0));
                    return Unit.INSTANCE;
                }
                // Reached only when the input field is null; a message is built and passed to
                // Checks.fail.
                int seed = ClientStreamTracer$1.equals();
                int check = (seed << 2) % seed;
                String name;
                if (check != 0) {
                    name = ClientStreamTracer$1.equals(")4eci71obbao=mg;:yuxrurq}yy,.v,z,6k30ce", 79);
                } else {
                    name = "gjsi|";
                }
                Checks.fail(ClientStreamTracer$1.equals(name, 36));
                throw null;
            }
            // Clears the saved state, then replaces the flow value in a read-compute-compareAndSet
            // loop. A non-null current value becomes NoneOption2, and null becomes Missing. When
            // the value is null and flag is false, report runs first on each attempt, so a retry
            // repeats it.
            case 1: {
                Unit state2 = (Unit) v;
                ResultCache viewModel2 = styleSettingsFragment.getViewModel();
                viewModel2.savedState = null;
                MutableStateFlow mutableStateFlow = viewModel2.stateFlow;
                while (true) {
                    Object value = mutableStateFlow.getValue();
                    Entry value2 = (Entry) value;
                    Entry styleSettingsUpdate2;
                    if (value2 != null) {
                        styleSettingsUpdate2 = NoneOption2.INSTANCE;
                    } else {
                        if (!viewModel2.flag) {
                            int seed = ClientStreamTracer$1.equals();
                            int check = seed * 5 % seed;
                            String name;
                            if (check == 0) {
                                name = ">9& 4\r08:%2";
                            } else {
                                name = ClientStreamTracer$1.equals("of2/35<+470'8?", 126);
                            }
                            viewModel2.report(ClientStreamTracer$1.equals(name, 109));
                        }
                        styleSettingsUpdate2 = Missing.INSTANCE;
                    }
                    // compareAndSet succeeds only if no other writer changed the value since it
                    // was read; otherwise the loop reads again.
                    if (mutableStateFlow.compareAndSet(value, styleSettingsUpdate2)) {
                        return Unit.INSTANCE;
                    }
                }
            }
            // Same as kind 0, but posts DelayedPost tag 1, and the failure message for a null
            // field comes from StringDecoder.
            case 2: {
                Unit state3 = (Unit) v;
                View styleSettingsFragment2 = styleSettingsFragment.inputField;
                if (styleSettingsFragment2 != null) {
                    styleSettingsFragment2.post(new DelayedPost(styleSettingsFragment, (byte) 1));
                    return Unit.INSTANCE;
                }
                int seed = StringDecoder.seed();
                int check = (seed << 1) % seed;
                String name;
                if (check == 0) {
                    name = "naz~e";
                } else {
                    name = ClientStreamTracer$1.equals("ps+, }\u007f,/%381b>d01k3:jn:4=!&t)v$.r\")~,x", 22);
                }
                Checks.fail(StringDecoder.decode(1421, name));
                throw null;
            }
            case 3: {
                DialogChoice observerLambda2 = (DialogChoice) v;
                ResultCache viewModel3 = styleSettingsFragment.getViewModel();
                MutableStateFlow mutableStateFlow2 = viewModel3.stateFlow;
                int seed = StringDecoder.seed();
                int check = seed * 5 % seed;
                String name;
                if (check == 0) {
                    name = "89/520";
                } else {
                    name = ClientStreamTracer$1.equals("|,c4dfe`{6nn<vh?gi-c`4a(`1;98;4l:ks ", 110);
                }
                StringDecoder.decode(1113, name);
                // getClass throws NullPointerException on a null choice before its ordinal is
                // read.
                observerLambda2.getClass();
                int ordinal = observerLambda2.ordinal();
                if (ordinal == 0) {
                    // Choice 0 leaves the state flow alone and launches EmitSuspendLambda2 in the
                    // view model's scope.
                    CoroutineLauncher.launchCoroutine(ViewerUtils.getViewModelScope(viewModel3), null, null, new EmitSuspendLambda2(viewModel3, null, (byte) 0), 3);
                    return Unit.INSTANCE;
                }
                // Choices 1 and 2 clear the saved state and set Unexpected or Expected whatever
                // the current value; the loop retries only if a concurrent write lands between
                // read and set.
                if (ordinal == 1) {
                    viewModel3.savedState = null;
                    while (true) {
                        Object value3 = mutableStateFlow2.getValue();
                        Entry value4 = (Entry) value3;
                        if (mutableStateFlow2.compareAndSet(value3, Unexpected.INSTANCE)) {
                            return Unit.INSTANCE;
                        }
                    }
                }
                if (ordinal == 2) {
                    viewModel3.savedState = null;
                    while (true) {
                        Object value5 = mutableStateFlow2.getValue();
                        Entry value6 = (Entry) value5;
                        if (mutableStateFlow2.compareAndSet(value5, Expected.INSTANCE)) {
                            return Unit.INSTANCE;
                        }
                    }
                }
                // Ordinals above 2 reach Checks.unreachable; if that returns, the method returns
                // null, since unit is null.
                Checks.unreachable();
                return unit;
            }
            default: {
                DisplayMode displayMode = (DisplayMode) v;
                ResultCache observerLambda = styleSettingsFragment.getViewModel();
                int seed = StringDecoder.seed();
                int check = (seed << 1) % seed;
                String name;
                if (check != 0) {
                    name = StringDecoder.decode(33, "\ud83c\ude20");
                } else {
                    name = "desafd";
                }
                StringDecoder.decode(5, name);
                // getClass rejects a null mode with NullPointerException before the switch.
                displayMode.getClass();
                switch (displayMode) {
                    case DEFAULT:
                        // Only DEFAULT sets the flag, which kind 1 checks to skip the report call
                        // when the flow value is null.
                        observerLambda.flag = true;
                        return Unit.INSTANCE;
                    default:
                        Checks.unreachable();
                        return unit;
                }
            }
        }
    }
}
