/*
 * Reacts to each edit of an EditText by calling back into its TextInputLayout, and resets the
 * EditText's minimum height to a value held by the layout when the number of lines drops. Only
 * afterTextChanged does any work. The line count is kept between calls so that a change can be
 * detected.
 */
package unnamed;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import com.google.android.material.textfield.TextInputLayout;

public final class InputWatcher implements TextWatcher {
    public final TextInputLayout layout;
    public final EditText editText;
    /**
     * This is set at construction, so the first edit is compared with the line count the text had
     * at that moment.
     */
    public int previousLineCount;

    public InputWatcher(TextInputLayout textInputLayout, EditText editText) {
        this.layout = textInputLayout;
        this.editText = editText;
        this.previousLineCount = editText.getLineCount();
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override
    public void afterTextChanged(Editable editable) {
        this.layout.w(!this.layout.L0, false);
        boolean z = this.layout.v;
        if (z) {
            this.layout.p(editable);
        }
        boolean z2 = this.layout.D;
        if (z2) {
            this.layout.x(editable);
        }
        int lineCount = this.editText.getLineCount();
        int i = this.previousLineCount;
        // An unchanged count skips this block. For example, going from 3 lines to 2 resets the
        // minimum height and stores 2, while going from 2 to 3 only stores 3.
        if (lineCount != i) {
            // Restore the layout's minimum height when lines are removed
            if (lineCount < i) {
                EditText editText = this.editText;
                // The setter is only called when the height actually differs, so an edit that
                // removes lines does not set the same value again.
                if (editText.getMinimumHeight() != this.layout.E0) {
                    editText.setMinimumHeight(this.layout.E0);
                }
            }
            this.previousLineCount = lineCount;
        }
    }
}
