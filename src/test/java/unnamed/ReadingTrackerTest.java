package unnamed;

import static org.junit.Assert.assertEquals;

import jp.galnorex.kreader.android.epub.support.ApplicationStatus;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The EPUB viewer's reading report: the time read goes out in seconds, as the page viewers' reports carry it. */
@RunWith(RobolectricTestRunner.class)
@Config(application = ApplicationStatus.class)
public class ReadingTrackerTest {
    @Test
    public void aReportOfNinetySecondsReadSaysNinety() {
        ReadingTracker tracker = new ReadingTracker((ApplicationStatus) RuntimeEnvironment.getApplication(), null, null);
        // a session that began 90 s ago, then the screen is left
        tracker.startSession();
        tracker.currentTime = System.currentTimeMillis() - 90_000L;
        tracker.pause();

        assertEquals(90L, tracker.nextRequest().timestamp);
    }
}
