package unnamed;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;

import androidx.work.WorkManager;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The app's screen tracker, as the application registers it for every screen's lifecycle. */
@RunWith(RobolectricTestRunner.class)
public class ActivityTrackerTest {
    /** Another screen than the one that opened the book. */
    public static class OtherScreen extends Activity {
    }

    @After
    public void forgetTheDownload() {
        TaskManager.clearAll(RuntimeEnvironment.getApplication(), false);
        TaskManager.current = null;
        BookTaskHandler.instance = null;
        ActivityTracker.currentActivityName = "";
    }

    /** A screen opened a book whose download runs first (the priority download the task manager keeps as its
     *  current one, which opens the book when it ends); once another screen is shown, the download is no longer
     *  the current one. */
    @Test
    public void anotherScreenShownDropsTheOpenedBooksDownloadAsTheCurrentOne() {
        Context context = RuntimeEnvironment.getApplication();
        try {
            WorkManager.getInstance(context);
        } catch (IllegalStateException notYet) {
            context.getContentResolver().acquireContentProviderClient(context.getPackageName() + ".androidx-startup").close();
        }
        Activity opener = Robolectric.buildActivity(Activity.class).get();
        Activity other = Robolectric.buildActivity(OtherScreen.class).get();
        ActivityTracker tracker = new ActivityTracker();
        tracker.onActivityResumed(opener);
        TaskManager.processItem(context, new BookInfo2("b-7", DefaultValues.STANDARD, true, false, Book.INTERNAL,
                ReadingDirection.DEFAULT, false));
        BookTaskHandler.getInstance().open(opener, new DownloadableBook("b-7"), true);
        assertTrue(TaskManager.isCurrent("b-7"));

        tracker.onActivityResumed(other);

        assertFalse(TaskManager.isCurrent("b-7"));
    }
}
