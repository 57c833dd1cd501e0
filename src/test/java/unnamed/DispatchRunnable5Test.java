package unnamed;

import static org.junit.Assert.assertEquals;

import jp.galnorex.kreader.android.epub.support.ApplicationStatus;
import jp.galnorex.kreader.android.epub.viewer.epub.finishreading.FinishReadingActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/** The finish-reading screen's stop hands the paused reading session to the upload: its recorded time starts anew. */
@RunWith(RobolectricTestRunner.class)
@Config(application = ApplicationStatus.class)
// one sandbox with SplashActivityTest, whose application loads the protection library too
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class DispatchRunnable5Test {
    @Test
    public void theStoppedScreensReadingTimeGoesToTheUpload() {
        ApplicationStatus application = (ApplicationStatus) RuntimeEnvironment.getApplication();
        FinishReadingActivity screen = Robolectric.buildActivity(FinishReadingActivity.class).get();
        ReadingTracker tracker = new ReadingTracker(application, null, null);
        screen.isLoading = tracker;
        // 90 s read, then onStop pauses the session and posts its background task
        tracker.startSession();
        tracker.currentTime = System.currentTimeMillis() - 90_000L;
        tracker.pause();
        assertEquals(90_000L, tracker.readingTime, 1_000L);

        new DispatchRunnable5(screen, application, (byte) 6).run();

        assertEquals(0L, tracker.readingTime);
    }
}
