package unnamed;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The EPUB viewer's reading report: the time read goes out in seconds, as the page viewers' reports carry it. */
@RunWith(RobolectricTestRunner.class)
public class ReadingTrackerTest {
    @Test
    public void aReportOfNinetySecondsReadSaysNinety() {
        ReadingTracker tracker = new ReadingTracker(null, null, null);
        // a session that began 90 s ago, then the screen is left
        tracker.startSession();
        tracker.currentTime = System.currentTimeMillis() - 90_000L;
        tracker.pause();

        assertEquals(90L, tracker.nextRequest().timestamp);
    }
}
