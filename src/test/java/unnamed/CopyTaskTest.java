package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import java.util.ArrayList;

import jp.galnorex.kreader.android.epub.auth.LoginActivity;
import jp.galnorex.kreader.android.epub.bookshelf.BookshelfViewPagerActivity;
import jp.galnorex.kreader.android.epub.viewer.EpubViewerActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CopyTaskTest {
    // A bookshelf menu's book fetch (kind 19) that the permission check ends as blocked resets the session: the
    // signed-in token is gone and the login screen opens.
    @Test
    public void blockedShelfFetchResetsTheSession() {
        BookshelfViewPagerActivity activity = Robolectric.buildActivity(BookshelfViewPagerActivity.class).get();
        activity.getSharedPreferences(BookActionHandler.SESSION_PREFS, 0).edit().putString("token", "t").commit();
        CopyTask fetch = new CopyTask(new BookshelfMenuHandler(activity, null, new ArrayList(), (byte) 0), null, null,
                (byte) 19);
        PermissionCheckTask check = new PermissionCheckTask(activity, "", null, true, fetch, null, null);

        new ToastRunnable(check, 1, (byte) 0).run();

        // what every screen asks before it sends the token
        assertFalse(new BookActionHandler(activity, (byte) 24).hasCredentials());
        android.content.Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next == null ? null : next.getComponent().getClassName());
    }

    // The shelf cover's book picture (BookCache2.bindBookCover) is the file the app keeps under the book's id.
    @Test
    public void aShelfCoversBookPictureIsTheFileKeptUnderItsBooksId() throws java.io.IOException {
        EpubViewerActivity activity = Robolectric.buildActivity(EpubViewerActivity.class).get();
        java.io.File cover = new java.io.File(activity.getFilesDir(), "b-8");
        cover.createNewFile();
        CopyTask coverTask = new CopyTask((byte) 16);
        coverTask.primary = activity;
        DownloadableBook book = new DownloadableBook("b-8");
        book.id = 12; // its row in the book table

        android.widget.RelativeLayout layout = coverTask.createImageLayout(100, 140, 20, book);

        Object request = layout.getChildAt(0).getTag(com.bumptech.glide.R.id.glide_custom_view_target_tag);
        org.junit.Assert.assertTrue(String.valueOf(request).contains(cover.getPath()));
    }
}
