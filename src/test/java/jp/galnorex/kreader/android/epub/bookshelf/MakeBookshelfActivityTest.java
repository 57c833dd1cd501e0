package jp.galnorex.kreader.android.epub.bookshelf;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import android.content.Context;
import android.view.MotionEvent;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The shelf making screen. */
@RunWith(RobolectricTestRunner.class)
public class MakeBookshelfActivityTest {
    @Test
    public void itsToolbarIsTheOnlyActionBar() {
        // the screen is not created (its create reads the designs through hidden SQL): under the manifest's theme its
        // layout and toolbar are set as create sets them
        MakeBookshelfActivity activity = Robolectric.buildActivity(MakeBookshelfActivity.class).get();
        activity.setContentView(R.layout.activity_create_bookshelf);
        Toolbar toolbar = (Toolbar) activity.findViewById(R.id.Toolbar);
        activity.setSupportActionBar(toolbar);

        // no window action bar above the toolbar
        assertNull(activity.getActionBar());
    }

    /** A touch on the screen takes the focus off the name field: hideKeyboard (the first commit's MakeBookshelfActivity
     *  98-101, from the screen's onTouchEvent 414-417) hides the keyboard and asks the content layout for the focus. */
    @Test
    public void aTouchOnTheScreenTakesTheFocusOffTheNameField() {
        // not created, as above: the fields that create sets
        MakeBookshelfActivity activity = Robolectric.buildActivity(MakeBookshelfActivity.class).get();
        activity.setContentView(R.layout.activity_create_bookshelf);
        activity.nameEditText = (EditText) activity.findViewById(R.id.BookshelfNameEditText);
        activity.rootLayout = (LinearLayout) activity.findViewById(R.id.MakeBookshelfContentLayout);
        activity.inputMethodManager = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        activity.nameEditText.requestFocus();

        activity.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, 0, 0));

        assertFalse(activity.nameEditText.hasFocus());
    }
}
