package jp.galnorex.kreader.android.epub.viewer.epub.epubviewer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.os.Looper;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import unnamed.DialogType;
import unnamed.PendingIntents;

/** The page viewer's dialog for a book file it could not read: the load error's message, with its two buttons. */
@RunWith(RobolectricTestRunner.class)
public class NoticeDialogFragmentTest {
    @After
    public void forgetTheHandedOverBook() {
        PendingIntents.latest.set(null);
        PageViewActivity.NoticeDialogFragment.activity = null;
    }

    /**
     * A load error shows its message and both buttons; its positive answer (ClearCacheExitListener) hands the unreadable book to the shelf screens, which
     * take it at their start (PendingIntents.latest, BookshelfViewPagerActivity.onStart deletes it from the shelf), as
     * the EPUB viewer's answer to the same dialog does (StateCollector3), and closes the viewer.
     */
    @Test
    public void aLoadErrorsPositiveAnswerHandsTheBookToTheShelfAndCloses() {
        PageViewActivity activity = Robolectric.buildActivity(PageViewActivity.class).get();
        activity.bookId2 = "b1";
        AlertDialog dialog = (AlertDialog) PageViewActivity.NoticeDialogFragment
                .newInstance(activity, DialogType.LOAD_ERROR).onCreateDialog(null);
        dialog.show();
        assertEquals(activity.getString(2131886857), shadowOf(dialog).getMessage().toString());
        assertEquals(activity.getString(2131886260), dialog.getButton(AlertDialog.BUTTON_POSITIVE).getText().toString());
        assertEquals(activity.getString(2131886501), dialog.getButton(AlertDialog.BUTTON_NEGATIVE).getText().toString());

        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("b1", PendingIntents.latest.getAndSet(null));
        assertTrue(activity.isFinishing());
    }
}
