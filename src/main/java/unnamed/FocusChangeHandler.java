package unnamed;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

// A text field of a list or shelf screen: the keyboard shows while the field has the focus and hides when it
// loses it. The reading settings dialog's number fields (ViewerSettingsDialog; kind as resolveValue reads it:
// 0 the secondary field, 1 the primary, 2 the tertiary) also hand the typed value to its slider when they lose it.
public final class FocusChangeHandler implements View.OnFocusChangeListener {
    public final Object owner;
    public final byte kind;

    public FocusChangeHandler(Object owner, byte kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        if (!hasFocus && this.owner instanceof ViewerSettingsDialog) {
            ViewerSettingsDialog dialog = (ViewerSettingsDialog) this.owner;
            int value = dialog.resolveValue((TextView) view, SettingKind.values()[this.kind]);
            if (this.kind == 1) {
                dialog.getViewModel().onLineHeightChanged(value);
            } else if (this.kind == 0) {
                dialog.getViewModel().onFontWeightChanged(value);
            } else {
                dialog.getViewModel().onWordSpacingChanged(value);
            }
        }
        InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm == null) {
            return;
        }
        if (hasFocus) {
            imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
        } else {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }
}
