package unnamed;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.util.concurrent.InlineExecutorService;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowPausedAsyncTask;

/** Opening an owned book online fetches its data first (BookTask mode 4) and, when that fails, still hands it to the reader. */
@RunWith(RobolectricTestRunner.class)
public class ShelfActionHandlerTest {
    @Test
    public void anOwnedBookOpenedOnlineIsFetchedThenHandedToTheReader() {
        ShadowPausedAsyncTask.overrideExecutor(new InlineExecutorService());
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        DownloadableBook book = new DownloadableBook("b1");
        book.owned = true;
        book.readingDirection = ReadingDirection.LEFT_TO_RIGHT;

        new ShelfActionHandler(activity, (byte) 26).startReading(activity, null, book, Book.INTERNAL, false);
        Dialog fetching = ShadowDialog.getLatestDialog();
        assertTrue(fetching instanceof ProgressDialog2);
        ShadowLooper.idleMainLooper();

        // the fetch fails here (no server): the progress closes and launchReader asks for the sign-in (no account stored)
        assertFalse(fetching.isShowing());
        assertNotNull(ShadowAlertDialog.getLatestAlertDialog());
    }
}
