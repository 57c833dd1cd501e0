package unnamed;

import androidx.lifecycle.MutableLiveData;

// The view model of the viewer's text input dialog (InputDialogFragment), made by the viewer's ViewModelFactory:
// the dialog shows its two labels (title, hint) and hands its answers to the viewer's menu events.
public final class InputDialogViewModel extends BaseViewModel {
    public final EventSender actions;
    public final MutableLiveData state;

    public InputDialogViewModel(EventSender actions, LabelTexts labels, AsyncCallbackHost scope) {
        super();
        this.actions = actions;
        this.state = new MutableLiveData(labels);
    }
}
