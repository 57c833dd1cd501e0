package jp.galnorex.kreader.android.epub.viewer.epub.epubviewer;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import unnamed.DialogType;

/** The page viewer's dialog for a book file it could not read: the load error's message, with its two buttons. */
@RunWith(RobolectricTestRunner.class)
public class NoticeDialogFragmentTest {
    @Test
    public void aLoadErrorShowsItsMessageAndBothButtons() {
        PageViewActivity activity = Robolectric.buildActivity(PageViewActivity.class).get();
        AlertDialog dialog = (AlertDialog) PageViewActivity.NoticeDialogFragment
                .newInstance(activity, DialogType.LOAD_ERROR).onCreateDialog(null);
        dialog.show();

        assertEquals(activity.getString(2131886857), shadowOf(dialog).getMessage().toString());
        assertEquals(activity.getString(2131886260), dialog.getButton(AlertDialog.BUTTON_POSITIVE).getText().toString());
        assertEquals(activity.getString(2131886501), dialog.getButton(AlertDialog.BUTTON_NEGATIVE).getText().toString());
    }
}
