package unnamed;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import jp.galnorex.kreader.android.epub.viewer.menu.KeywordSearchPopupView;

// Kind 1 is the viewer's keyword search field (KeywordSearchPopupView), which takes every key.
// The keyboard's done key in the writes menu's field (2, WriteMenuFragment) sets the window up again: the keyboard
// hides and the field loses the focus. The keyboard's done key in the number field of a style setting: 3 is the font size
// (StyleSettingsFragment), 4 the margin (StyleMenuFragment3), 5 any of the viewer settings dialog's three
// fields (ViewerSettingsDialog). The field loses the focus, which commits the typed value, and the keyboard hides.
public final class EditorActionListener implements TextView.OnEditorActionListener {
    public final byte kind;
    public final Object owner;

    public EditorActionListener(Object owner, byte kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final boolean onEditorAction(TextView view, int actionId, KeyEvent event) {
        if (this.kind == 1) {
            KeywordSearchPopupView.onEditorAction((KeywordSearchPopupView) this.owner, actionId);
            return false;
        }
        if (actionId != EditorInfo.IME_ACTION_DONE) {
            return false;
        }
        EditText field;
        switch (this.kind) {
            case 0:
                // The reader's search field (SearchFragment, which searches as it is typed): the keyboard hides.
                ((SearchFragment) this.owner).hideKeyboard(view);
                return true;
            case 2:
                ((WriteMenuFragment) this.owner).configureWindow(view);
                return true;
            case 3:
                field = ((StyleSettingsFragment) this.owner).inputField;
                field.clearFocus();
                StyleSettingsFragment.hideKeyboard(field);
                return true;
            case 4:
                field = ((StyleMenuFragment3) this.owner).editText;
                field.clearFocus();
                StyleMenuFragment3.hideKeyboard(field);
                return true;
            case 5:
                view.clearFocus();
                ViewerSettingsDialog.hideKeyboard(view);
                return true;
            default:
                return false;
        }
    }
}
