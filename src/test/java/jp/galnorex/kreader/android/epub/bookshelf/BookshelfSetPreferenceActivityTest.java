package jp.galnorex.kreader.android.epub.bookshelf;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.text.InputFilter;
import android.widget.EditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

/** The shelf-set screen's new-set dialog: it proposes the next set's name, in a field of limited length. */
@RunWith(RobolectricTestRunner.class)
public class BookshelfSetPreferenceActivityTest {
    @Test
    public void theNewSetDialogProposesTheNextNameWithALengthLimit() {
        // the screen is not created (its create reads the shelf database through hidden SQL); two sets exist
        BookshelfSetPreferenceActivity activity = Robolectric.buildActivity(BookshelfSetPreferenceActivity.class).get();
        activity.setTheme(androidx.appcompat.R.style.Theme_AppCompat);
        activity.setCount = 2;

        activity.showRenameDialog();

        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        EditText name = (EditText) shadowOf(dialog).getView();
        assertEquals(activity.getString(R.string.default_name, "3"), name.getText().toString());
        assertTrue(name.getFilters()[0] instanceof InputFilter.LengthFilter);
    }
}
