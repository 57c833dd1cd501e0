package unnamed;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

// A touch on a shelf screen's list (kind 0) or on the area around the search field (kind 1) ends the search
// field's editing: the keyboard hides and the field gives up the focus.
public final class ListTouchHandler implements View.OnTouchListener {
    public final BaseBookshelfActivity activity;
    public final byte kind;

    public ListTouchHandler(BaseBookshelfActivity activity, byte kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        if (event.getActionMasked() != MotionEvent.ACTION_DOWN) {
            return false;
        }
        InputMethodManager imm = (InputMethodManager) this.activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
        if (this.activity.searchInput != null) {
            this.activity.searchInput.clearFocus();
        }
        return false;
    }
}
