/*
 * Runs a deferred focus change on the owning fragment's text field: type 0 clears its focus and
 * hides the keyboard for it, and any other type only clears its focus.
 */
package unnamed;

import android.view.View;
import android.widget.EditText;

public final class FocusRunnable implements Runnable {
    public final byte type;
    public final StyleMenuFragment3 owner;

    public FocusRunnable(StyleMenuFragment3 owner, byte type) {
        this.type = type;
        this.owner = owner;
    }

    @Override
    public final void run() {
        switch (this.type) {
            case 0: {
                View localTextView = this.owner.editText;
                // The field is read again before each use, and a null field is reported through
                // Checks; the throw null that follows stops the method if that call ever returns.
                if (localTextView == null) {
                    Checks.throwUninitialized(StringDecoder.decode(3, ""));
                    throw null;
                }
                localTextView.clearFocus();

                EditText localEditText = this.owner.editText;
                if (localEditText == null) {
                    Checks.throwUninitialized(StringDecoder.decode(76, ""));
                    throw null;
                }
                StyleMenuFragment3.hideKeyboard(localEditText);
                return;
            }
            default: {
                View localTextView = this.owner.editText;
                if (localTextView == null) {
                    Checks.throwUninitialized(StringDecoder.decode(123, ""));
                    throw null;
                }
                localTextView.clearFocus();
                return;
            }
        }
    }
}
