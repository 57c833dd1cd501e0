package jp.galnorex.kreader.android.epub.bookshelf;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Looper;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

/** The shelf editing screen. */
@RunWith(RobolectricTestRunner.class)
public class EditBookshelfActivityTest {
    @Test
    public void itsToolbarIsTheOnlyActionBar() {
        // the screen is not created (its create reads the shelf, named by a hidden extra, through hidden SQL): under
        // the manifest's theme its layout and toolbar are set as create sets them
        EditBookshelfActivity activity = Robolectric.buildActivity(EditBookshelfActivity.class).get();
        activity.setContentView(R.layout.activity_edit_bookshelf);
        Toolbar toolbar = (Toolbar) activity.findViewById(R.id.android_toolbar);
        activity.setSupportActionBar(toolbar);

        // no window action bar above the toolbar
        assertNull(activity.getActionBar());
    }

    @Test
    public void closingTheBlankNameNoticeBringsTheKeyboardBack() {
        EditBookshelfActivity activity = withTheFieldsCreateSets();

        // the design row saves the (blank) name first: its notice is shown, and its OK closes it
        activity.onClickSkinRow(null);
        AlertDialog notice = ShadowAlertDialog.getLatestAlertDialog();
        assertNotNull(notice);
        notice.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        // the notice's dismiss listener (KeyboardShowListener kind 0) shows the keyboard again
        assertTrue(shadowOf(activity.imm).isSoftInputVisible());
    }

    @Test
    public void aNameOfMoreThanAHundredLettersIsRefusedAsTooLong() {
        EditBookshelfActivity activity = withTheFieldsCreateSets();

        // the name tapped (onClickBookshelfNameTextView) and typed a hundred and one letters long, then the design row
        activity.findViewById(R.id.book_bookshelf_display_name).performClick();
        activity._nameEditText.setText(new String(new char[101]).replace('\0', 'a'));
        activity.onClickSkinRow(null);

        // the notice is the too-long one (saveName's tooLong side), not the blank name's
        AlertDialog notice = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(activity.getString(R.string.edit_bookshelf_message),
                notice == null ? null : shadowOf(notice).getMessage().toString());
    }

    // the screen, not created (as in the first test), with the fields that create sets (the keyboard service by its name,
    // hidden there)
    private static EditBookshelfActivity withTheFieldsCreateSets() {
        EditBookshelfActivity activity = Robolectric.buildActivity(EditBookshelfActivity.class).get();
        activity.setContentView(R.layout.activity_edit_bookshelf);
        activity._nameEditText = (EditText) activity.findViewById(R.id.book_bookshelf_edit_name);
        activity.imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        activity.touchArea = (LinearLayout) activity.findViewById(R.id.book_bookshelf_list_touch_area);
        return activity;
    }
}
