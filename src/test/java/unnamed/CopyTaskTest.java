package unnamed;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import java.util.ArrayList;

import jp.galnorex.kreader.android.epub.auth.LoginActivity;
import jp.galnorex.kreader.android.epub.bookshelf.BookshelfViewPagerActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CopyTaskTest {
    // A bookshelf menu's book fetch (kind 19) that the permission check ends as blocked resets the session.
    @Test
    public void blockedShelfFetchResetsTheSession() {
        BookshelfViewPagerActivity activity = Robolectric.buildActivity(BookshelfViewPagerActivity.class).get();
        CopyTask fetch = new CopyTask(new BookshelfMenuHandler(activity, null, new ArrayList(), (byte) 0), null, null, (byte) 19);
        PermissionCheckTask check = new PermissionCheckTask(activity, "", null, true, fetch, null, null);

        new ToastRunnable(check, 1, (byte) 0).run();

        assertEquals(LoginActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
