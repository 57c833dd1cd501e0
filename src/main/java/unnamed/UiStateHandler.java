/*
 * Reacts to values pushed from the settings screen, with index picking one of four reactions on
 * the same fragment. Index 0 takes a back-press callback and resets the view model's UI state;
 * index 1 takes a boolean and moves the page controller's sheet, saving and restoring its state;
 * index 2 takes text for the input field; any other index takes an Integer for the seek bar. Each
 * case casts obj to its own type, so the caller must pass the type matching the index.
 */
package unnamed;

import kotlinx.coroutines.flow.MutableStateFlow;

import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import io.grpc.ClientStreamTracer$1;

import kotlin.Unit;

public final class UiStateHandler implements Action2 {
    /**
     * Fixed at construction; selects which case of invoke runs.
     */
    public final byte index;
    public final StyleSettingsFragment fragment;

    public UiStateHandler(StyleSettingsFragment fragment, byte index) {
        this.index = index;
        this.fragment = fragment;
    }

    @Override // unnamed.Action2
    public final Object invoke(Object obj) {
        int i = this.index;
        StyleSettingsFragment fragment = this.fragment;
        switch (i) {
            case 0:
                androidx.activity.OnBackPressedCallback listenerHost = (androidx.activity.OnBackPressedCallback) obj;
                int key = ClientStreamTracer$1.equals();
                int flag = (key << 1) % key;
                ClientStreamTracer$1.equals(flag != 0 ? StringDecoder.decode(11, "") : "", -45);
                // getClass here serves only to throw NullPointerException on a null callback.
                listenerHost.getClass();
                ResultCache resultCache = fragment.getViewModel();
                // Clears the remembered sheet state so a later false in case 1 restores nothing.
                resultCache.savedState = null;
                MutableStateFlow uiState = resultCache.stateFlow;
                Object value;
                // Retries compareAndSet until no other writer changed the flow between read and
                // set; the value read is used only for the comparison.
                do {
                    value = uiState.getValue();
                } while (!uiState.compareAndSet(value, InitialUiState.instance));
                return Unit.INSTANCE;
            case 1:
                boolean booleanValue = ((Boolean) obj).booleanValue();
                ResultCache viewModel = fragment.getViewModel();
                BookPageController bookPageController = viewModel.pageController;
                // On true the current sheet state is saved before the sheet is expanded to its
                // initial state.
                if (booleanValue) {
                    viewModel.savedState = (IdleState) ((StateFlowHolder) bookPageController.mainHandler).state.getValue();
                    bookPageController.emitInitialState();
                } else if (viewModel.savedState != null) {
                    // The sheet goes back to the state saved before the keyboard showed
                    switch (viewModel.savedState) {
                        case EXPANDED:
                            bookPageController.emitInitialState();
                            break;
                        case HALF_EXPANDED:
                            bookPageController.emitFinalState();
                            break;
                        case HIDDEN:
                            ((EventChannel) bookPageController.loadingFlag).offer(IdleState.IDLE);
                            break;
                    }
                }
                // Only a change of the dirty flag acts; when it flips to false, a coroutine
                // running EmitSuspendLambda2 is launched in the view model's scope.
                if (fragment.dirty != booleanValue) {
                    fragment.dirty = booleanValue;
                    if (!booleanValue) {
                        ResultCache viewModel2 = fragment.getViewModel();
                        BitUtils.launch(CoroutineScopes.getViewModelScope(viewModel2), null, null, new EmitSuspendLambda2(viewModel2, null, (byte) 1), 3);
                    }
                }
                return Unit.INSTANCE;
            case 2:
                String text = (String) obj;
                EditText editText = fragment.inputField;
                if (editText != null) {
                    // The text is set only when it differs from what the field already shows.
                    if (!Checks.areEqual(editText.getText().toString(), text)) {
                        TextView textView = fragment.inputField;
                        if (textView != null) {
                            textView.setText(text);
                            break;
                        } else {
                            int key2 = ClientStreamTracer$1.equals();
                            int flag2 = key2 * 3 % key2;
                            // A null input field goes to Checks.throwUninitialized.
                            Checks.throwUninitialized(ClientStreamTracer$1.equals(flag2 != 0 ? ClientStreamTracer$1.equals("", 42) : "", 3));
                            throw null;
                        }
                    }
                } else {
                    int key3 = ClientStreamTracer$1.equals();
                    int flag3 = (key3 << 1) % key3;
                    Checks.throwUninitialized(ClientStreamTracer$1.equals(flag3 != 0 ? StringDecoder.decode(79, "") : "", 140));
                    throw null;
                }
                break;
            default:
                int intValue = ((Integer) obj).intValue();
                ProgressBar progressBar = fragment.seekBar;
                if (progressBar != null) {
                    // Sets the seek bar to the pushed value; a null seek bar goes to
                    // Checks.throwUninitialized instead.
                    progressBar.setProgress(intValue);
                    break;
                } else {
                    int key4 = StringDecoder.key();
                    int flag4 = (key4 << 1) % key4;
                    Checks.throwUninitialized(StringDecoder.decode(615, flag4 != 0 ? StringDecoder.decode(11, "") : ""));
                    throw null;
                }
        }
        return Unit.INSTANCE;
    }
}
