package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Handler;

import java.util.HashMap;

import jp.galnorex.kreader.android.epub.auth.AdditionalLoginActivity;
import jp.galnorex.kreader.android.epub.books.mybook.MyBookListActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowPausedAsyncTask;

/**
 * The additional-login screen's sync-state reload (TaggedHandler kind 3) keeps each badge's state where the login's
 * twin step keeps it and ends the screen when the load answers.
 */
@RunWith(RobolectricTestRunner.class)
public class LoginDialogClickListener3Test {
    @Test
    public void aLoadedSyncStateClosesTheScreen() {
        AdditionalLoginActivity activity = Robolectric.buildActivity(AdditionalLoginActivity.class).get();
        activity.requestType = 0;
        TaggedHandler reload = new TaggedHandler(new LoginDialogClickListener3(activity, null), (byte) 3);
        UploadTask3 load = new UploadTask3(new Handler(), reload, null, activity, null, new HashMap());

        new ActivityTask(load, 0, (byte) 6).run();

        assertTrue(activity.isFinishing());
        assertFalse(AppSettings.isPermissionGranted(activity, BadgeType.FIRST.code));
    }

    /** A finished login that no screen asked for ends on the user's books, as the screen's other end opens them. */
    @Test
    public void aFinishedLoginOpensMyBooks() {
        ShadowPausedAsyncTask.overrideExecutor(task -> { });
        AdditionalLoginActivity activity = Robolectric.buildActivity(AdditionalLoginActivity.class).get();
        activity.requestType = 1;

        activity.finishLogin();

        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(MyBookListActivity.class.getName(), started.getComponent().getClassName());
        assertEquals(0, started.getFlags() & Intent.FLAG_ACTIVITY_NO_ANIMATION);
        assertTrue(activity.isFinishing());
        assertTrue(PrefKeys.isLoggedIn(activity));
    }
}
