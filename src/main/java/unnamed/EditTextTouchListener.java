package unnamed;

import android.graphics.drawable.Drawable;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

/**
 * The touch listener of a search field with a clear icon at its end: a tap on the icon empties the field (its
 * text watcher then updates the list). Other touches go on to the field.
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
        if (clearIcon == null || event.getAction() != MotionEvent.ACTION_UP) {
            return false;
        }
        int iconStart = this.iconField.getWidth() - this.iconField.getPaddingRight() - clearIcon.getIntrinsicWidth();
        if (event.getX() > iconStart) {
            this.textField.setText("");
        }
        return false;
    }
}
