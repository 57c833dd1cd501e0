package unnamed;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

/**
 * The touch listener of a search field with a clear icon at its end: a tap on the icon empties the field (its
 * text watcher then shows or hides the icon; the list changes at the next search key). A tap elsewhere gives the
 * field the focus and the keyboard.
 */
public final class EditTextTouchListener implements View.OnTouchListener {
    public final Object owner;
    public final EditText iconField;
    public final EditText textField;
    public final byte kind;

    public EditTextTouchListener(Object owner, EditText iconField, EditText textField, byte kind) {
        this.owner = owner;
        this.iconField = iconField;
        this.textField = textField;
        this.kind = kind;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        Drawable clearIcon = this.iconField.getCompoundDrawables()[2];
        if (event.getAction() != MotionEvent.ACTION_UP) {
            return false;
        }
        int iconStart = clearIcon == null ? Integer.MAX_VALUE
                : this.iconField.getWidth() - this.iconField.getPaddingRight() - clearIcon.getIntrinsicWidth();
        if (event.getX() > iconStart) {
            this.textField.setText("");
        } else {
            // elsewhere on the field: it takes the focus and the keyboard again, which the search key took away
            // (as the filter dialog's and the shelf screens' search fields do, SearchTouchListener kinds 0 and 2)
            this.textField.setFocusable(true);
            this.textField.setFocusableInTouchMode(true);
            this.textField.requestFocus();
            ((InputMethodManager) this.textField.getContext().getSystemService(Context.INPUT_METHOD_SERVICE))
                    .showSoftInput(this.textField, 1);
        }
        return false;
    }
}
