/*
 * Runs one of four StyleMenuFragment3 reactions by kind, each returning Unit: copying a value into
 * the edit text, clearing the view model's saved session on back, saving or restoring the panel
 * state around the soft keyboard, and moving the seek bar.
 */
package unnamed;

import androidx.activity.OnBackPressedCallback;

import kotlin.Unit;
import kotlinx.coroutines.flow.MutableStateFlow;

// What the margin setting (StyleMenuFragment3) does on its events, chosen by kind: 0 the text of the
// value shows in the field, 1 the back key, 2 the soft keyboard shows or hides, 3 the value moves the slider.
public final class SearchCallback implements Action2 {
    public final byte kind;
    public final StyleMenuFragment3 fragment;

    public SearchCallback(StyleMenuFragment3 fragment, byte kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj) {
        StyleMenuFragment3 fragment = this.fragment;
        switch (this.kind) {
            case 0: {
                String text = (String) obj;
                // The field is written only when its text differs, so a value that matches what
                // the field already shows does not rewrite it.
                if (!Checks.areEqual(fragment.editText.getText().toString(), text)) {
                    fragment.editText.setText(text);
                }
                return Unit.INSTANCE;
            }
            case 1: {
                ((OnBackPressedCallback) obj).getClass();
                CounterViewModel viewModel = fragment.getViewModel();
                // Back drops the saved panel state and puts null into the value flow.
                viewModel.session = null;
                ((MutableStateFlow) viewModel.valueFlow).setValue(null);
                return Unit.INSTANCE;
            }
            case 2: {
                boolean shown = ((Boolean) obj).booleanValue();
                CounterViewModel viewModel = fragment.getViewModel();
                BookPageController controller = viewModel.tracker;
                if (shown) {
                    // The panel's state is kept while the keyboard covers it.
                    viewModel.session = (IdleState) ((StateFlowHolder) controller.mainHandler).state.getValue();
                    controller.emitInitialState();
                } else if (viewModel.session == IdleState.EXPANDED) {
                    controller.emitInitialState();
                } else if (viewModel.session == IdleState.HALF_EXPANDED) {
                    controller.emitFinalState();
                }
                // isReady follows the keyboard flag. Only a change from shown to hidden launches
                // EmitSuspendLambda kind 1 in the view model scope, so repeated hide events start
                // it just once.
                if (fragment.isReady != shown) {
                    fragment.isReady = shown;
                    if (!shown) {
                        BitUtils.launch(CoroutineScopes.getViewModelScope(viewModel), null, null, new EmitSuspendLambda(viewModel, null, (byte) 1), 3);
                    }
                }
                return Unit.INSTANCE;
            }
            default:
                // Any other kind takes an Integer and sets the slider to it.
                fragment.seekBar.setProgress(((Integer) obj).intValue());
                return Unit.INSTANCE;
        }
    }
}
