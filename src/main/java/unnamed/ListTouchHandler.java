package unnamed;

import android.app.Activity;
import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import jp.galnorex.kreader.android.epub.books.BookListActivity;

// A touch on the book list (kinds 0 and 2) ends the search field's editing: the keyboard hides and the field gives
// up the focus. A touch on the area around the search field (kind 1) leaves the search.
public final class ListTouchHandler implements View.OnTouchListener {
    public final Activity activity;
    public final byte kind;

    // activity: the BookListActivity (the shelf screens use BookshelfTouchListener).
    public ListTouchHandler(Activity activity, byte kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        if (this.kind == 1) {
            // a touch on the area leaves the search, as the shelf screens' BookshelfTouchListener default kind does:
            // the area is shown, so the back key's steps are the search's
            ((BookListActivity) this.activity).handleBackPress();
            return false;
        }
        // a finger down or moving on the list lets its scroll slide the bars (handleListScroll reads the flag), as the
        // shelf screens' BookshelfTouchListener kind 0 sets their dirty
        int action = event.getAction();
        ((BookListActivity) this.activity).headerShown = action == 0 || action == 2;
        if (event.getActionMasked() != MotionEvent.ACTION_DOWN) {
            return false;
        }
        InputMethodManager imm = (InputMethodManager) this.activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
        EditText searchInput = ((BookListActivity) this.activity).searchInput;
        if (searchInput != null) {
            searchInput.clearFocus();
        }
        return false;
    }
}
