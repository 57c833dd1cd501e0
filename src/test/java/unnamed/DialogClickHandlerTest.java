package unnamed;

import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.os.Handler;
import android.os.Looper;

import jp.galnorex.kreader.android.epub.books.mybook.MyBookListActivity;
import jp.galnorex.kreader.android.epub.bookshelf.BookshelfListActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

/** The OK of the message that the shelf list's takeover shows when it failed. */
@RunWith(RobolectricTestRunner.class)
public class DialogClickHandlerTest {
    private final boolean needsRefresh = MyBookListActivity.needsRefresh;

    @After
    public void restore() {
        MyBookListActivity.needsRefresh = needsRefresh;
        ActivityCleaner.clear();
    }

    @Test
    public void theFailedTakeoversOkLetsTheTakeoverBeAskedAgain() {
        BookshelfListActivity activity = Robolectric.buildActivity(BookshelfListActivity.class).get();
        activity.setTheme(androidx.appcompat.R.style.Theme_AppCompat);
        // the takeover question's OK (BookshelfListActivity: DialogClickHandler2 kind 8 with the wait dialog), whose
        // request (MultiTaskRunnable2 kind 11) got no answer; the question is still kept as the one showing
        activity.confirmDialog = new AlertDialog.Builder(activity).create();
        DialogClickHandler2 question = new DialogClickHandler2(activity, new ProgressDialog2(activity), (byte) 8);
        MultiTaskRunnable2 request = new MultiTaskRunnable2((byte) 11, question, new Handler(Looper.getMainLooper()), false);

        new MultiTaskRunnable2((byte) 10, request, null, false).run();
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertNull(activity.confirmDialog);
    }
}
