package unnamed;

import android.view.View;

import androidx.appcompat.widget.SwitchCompat;

import kotlinx.coroutines.flow.MutableStateFlow;

// Clicks in the viewer's options dialog. Kind 0: the dialog's own area around the panel cancels it, as the twin
// dialog's does (ActionClickListener6 kind 7), so that onCancel answers. Kind 1: the switch sets whether the tap
// zones turn pages the other way (PageState2.expanded, the answer's reverse); the dialog's answer carries it when
// the dialog is left (ViewerOptionsDialogFragment.onCancel, SettingsUpdateBlock).
public final class OptionsClickListener implements View.OnClickListener {
    public final ViewerOptionsDialogFragment fragment;
    public final byte kind;

    public OptionsClickListener(ViewerOptionsDialogFragment fragment, byte kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        if (this.kind == 0) {
            this.fragment.requireDialog().cancel();
            return;
        }
        boolean expanded = ((SwitchCompat) view).isChecked();
        MutableStateFlow state = (MutableStateFlow) ((PageViewModel) this.fragment.viewModel.getValue()).state;
        Object old;
        do {
            old = state.getValue();
        } while (!state.compareAndSet(old, PageState2.copy((PageState2) old, 0, expanded, 8)));
    }
}
