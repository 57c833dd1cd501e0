/*
 * Collects values from flows for a WriteMenuFragment and applies them to its text input field,
 * window and view model. The kind byte passed at construction picks the single branch of emit that
 * runs for every value. Kind 0 hides the keyboard, 1 syncs the field text, 2 focuses the field
 * when a Boolean is true, 3 configures the window, 4 resets the view model's state flow, and any
 * other kind handles a DialogChoice. Branches that need the input field call
 * Checks.throwUninitialized with a decoded name when it is null.
 */
package unnamed;

import kotlinx.coroutines.flow.MutableStateFlow;

import androidx.core.view.WindowInsetsControllerCompat;
import android.app.Activity;
import android.os.Build;
import android.view.View;
import android.view.Window;
import android.widget.EditText;
import android.widget.TextView;

import io.grpc.ClientStreamTracer$1;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class InputFieldCollector implements ValueCollector {
    /**
     * Fixed for the collector's lifetime. Values 0 to 4 have dedicated branches, and every other
     * value falls to the DialogChoice branch.
     */
    public final byte kind;
    public final WriteMenuFragment fragment;

    public InputFieldCollector(WriteMenuFragment fragment, byte kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final Object emit(Object value, Continuation continuation) {
        switch (this.kind) {
            case 0: {
                View view = this.fragment.getView();
                if (view != null) {
                    ViewerSettingsDialog.hideKeyboard(view);
                }

                return Unit.INSTANCE;
            }
            case 1: {
                StickyEditUiState uiState = (StickyEditUiState) value;
                EditText inputField = this.fragment.inputField;
                if (inputField != null) {
                    // Skipping equal text avoids calling setText on every emission, which would
                    // replace the text and move the caret while the user types.
                    if (Checks.areEqual(inputField.getText().toString(), uiState.name)) {
                        return Unit.INSTANCE;
                    }

                    TextView textView = this.fragment.inputField;
                    if (textView != null) {
                        textView.setText(uiState.name);
                        return Unit.INSTANCE;
                    }

                    // the decode key depends on the runtime seed
                    int seed = ClientStreamTracer$1.equals();
                    String key = (seed << 2) % seed == 0 ? "" : ClientStreamTracer$1.equals("", 44);
                    Checks.throwUninitialized(ClientStreamTracer$1.equals(key, 146));
                    throw null;
                }

                int seed = ClientStreamTracer$1.equals();
                String key = seed * 3 % seed == 0 ? "" : StringDecoder.decode(113, "");
                Checks.throwUninitialized(ClientStreamTracer$1.equals(key, 6));
                throw null;
            }
            case 2: {
                // A false value is ignored. Only a true value moves focus into the field.
                boolean visible = (Boolean) value;
                if (!visible) {
                    return Unit.INSTANCE;
                }

                EditText inputField = this.fragment.inputField;
                if (inputField != null) {
                    // Puts the caret after the last character. For example, text "abc" gives a
                    // selection of 3.
                    inputField.setSelection(inputField.getText().length());
                    View focusView = this.fragment.inputField;
                    if (focusView != null) {
                        Activity activity = this.fragment.getActivity();
                        if (activity != null) {
                            Window window = activity.getWindow();
                            if (window != null) {
                                WindowInsetsControllerCompat controller = new WindowInsetsControllerCompat(window, focusView);
                                // Mask 8 is WindowInsetsCompat.Type.ime(), so this hides the soft
                                // keyboard before the field requests focus.
                                controller.hide(8);
                                focusView.requestFocus();
                            }
                        }

                        // Clearing the loading flag happens even when there is no activity or
                        // window. The fragment task is then posted 100 ms later, after the focus
                        // change.
                        this.fragment.getViewModel().loadingFlow.setValue(Boolean.FALSE);
                        View postTarget = this.fragment.inputField;
                        if (postTarget != null) {
                            postTarget.postDelayed(new DispatchTask2(this.fragment, (byte) 19), 100L);
                            return Unit.INSTANCE;
                        }

                        int seed = StringDecoder.seed();
                        String key = seed * 5 % seed == 0 ? "" : ClientStreamTracer$1.equals("", 115);
                        Checks.throwUninitialized(StringDecoder.decode(129, key));
                        throw null;
                    }

                    int seed = StringDecoder.seed();
                    String key = (seed << 2) % seed == 0 ? "" : StringDecoder.decode(35, "");
                    Checks.throwUninitialized(StringDecoder.decode(127, key));
                    throw null;
                }

                int seed = StringDecoder.seed();
                String key = (seed << 2) % seed == 0 ? "" : StringDecoder.decode(50, "");
                Checks.throwUninitialized(StringDecoder.decode(65, key));
                throw null;
            }
            case 3: {
                EditText inputField = this.fragment.inputField;
                if (inputField != null) {
                    this.fragment.configureWindow(inputField);
                    return Unit.INSTANCE;
                }

                int seed = StringDecoder.seed();
                String key = seed * 3 % seed == 0 ? "" : StringDecoder.decode(59, "");
                Checks.throwUninitialized(StringDecoder.decode(875, key));
                throw null;
            }
            case 4: {
                BookRepository3 viewModel = this.fragment.getViewModel();
                // Clearing loadJob before the state change means later code sees no job attached.
                viewModel.loadJob = null;
                MutableStateFlow state = viewModel.stateFlow;

                boolean updated;
                // The compareAndSet retry loop repeats the read and write if another writer
                // changes the flow in between, so no concurrent update is lost. A non-null option
                // becomes AbsentValue2 and null becomes Absent2.
                do {
                    Object current = state.getValue();
                    NamedOption option = (NamedOption) current;
                    NamedOption next;
                    if (option != null) {
                        next = AbsentValue2.INSTANCE;
                    } else {
                        next = Absent2.INSTANCE;
                    }

                    updated = state.compareAndSet(current, next);
                } while (!updated);

                return Unit.INSTANCE;
            }
            default: {
                DialogChoice action = (DialogChoice) value;
                BookRepository3 viewModel = this.fragment.getViewModel();
                int seed = StringDecoder.seed();
                String key = (seed << 1) % seed == 0 ? "" : StringDecoder.decode(59, "");
                StringDecoder.decode(689, key);
                // The choice is dispatched by ordinal. Ordinal 0 launches a tagged suspend lambda
                // in the view model's scope, 1 resets the state, and 2 clears the job and sets
                // ReadyOption. Any other ordinal reaches throwAssertion.
                int ordinal = action.ordinal();
                if (ordinal == 0) {
                    CoroutineLauncher.launchCoroutine(CoroutineScopes.getViewModelScope(viewModel), null, null, new TaggedSuspendLambda(viewModel, null, (byte) 11), 3);
                    return Unit.INSTANCE;
                } else if (ordinal == 1) {
                    viewModel.resetState();
                    return Unit.INSTANCE;
                } else if (ordinal == 2) {
                    viewModel.loadJob = null;
                    MutableStateFlow state = viewModel.stateFlow;
                    boolean updated;
                    do {
                        Object current = state.getValue();
                        // The same retry loop is used here, but the value written is always
                        // ReadyOption, whatever the current value is.
                        updated = state.compareAndSet(current, ReadyOption.INSTANCE);
                    } while (!updated);
                    return Unit.INSTANCE;
                } else {
                    ThrowingAdapter.throwAssertion();
                    return null;
                }
            }
        }
    }
}
