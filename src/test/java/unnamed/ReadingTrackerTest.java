package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.ContextWrapper;
import android.text.format.Time;

import java.io.File;
import java.util.Arrays;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The EPUB viewer's reading report: the time read goes out in seconds, as the page viewers' reports carry it. */
@RunWith(RobolectricTestRunner.class)
public class ReadingTrackerTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void aReportOfNinetySecondsReadSaysNinety() {
        ReadingTracker tracker = new ReadingTracker(null, null, null);
        // a session that began 90 s ago, then the screen is left
        tracker.startSession();
        tracker.currentTime = System.currentTimeMillis() - 90_000L;
        tracker.pause();

        assertEquals(90L, tracker.nextRequest().timestamp);
    }

    @Test
    public void aReportNamesTheFirstAndLastPageAndThePagesRead() {
        ReadingTracker tracker = new ReadingTracker(null, null, null);
        // the viewer starts on page 5 of 100 (EpubViewerActivity.onStart), then pages 6 and 7 come up in turn
        tracker.startSession();
        tracker.recordPosition(5, 100);
        tracker.recordBatch("", new int[]{6});
        tracker.addCount(1L);
        tracker.recordBatch("", new int[]{7});
        tracker.addCount(1L);
        tracker.pause();

        BookRequest request = tracker.nextRequest();
        assertEquals(5L, request.startTime);
        assertEquals(7L, request.endTime);
        assertEquals(2L, request.duration);
        assertEquals(Arrays.asList(5, 6, 7), request.parsedValues);
    }

    /** The first page of a book (StateCollector3's recordSingle) starts the record anew through the first commit's
     *  LoadBookInfo; the time that page is then read still goes into the report. */
    @Test
    public void theTimeReadOnANewBooksFirstPageIsReported() {
        // the book database under its hidden name: a file of the test's folder
        DatabaseUpgradeHelper database = new DatabaseUpgradeHelper(new ContextWrapper(RuntimeEnvironment.getApplication()) {
            @Override
            public File getDatabasePath(String name) {
                return new File(folder.getRoot(), "app.db");
            }
        });
        ReadingTracker tracker = new ReadingTracker(null, database, null);
        tracker.startSession();
        tracker.recordSingle(5, "book-1");
        // the page stays 90 s, then the screen is left
        tracker.currentTime -= 90_000L;
        tracker.pause();

        assertEquals(90L, tracker.nextRequest().timestamp);
    }

    /** The report is sent when the screen stops (EpubViewerActivity.onStop); the next one starts at the screen's next
     *  start, as the page viewers' onStart takes their start time, not at the stop before it. */
    @Test
    public void aReportAfterAReturnToTheBookStartsAtTheReturn() {
        ReadingTracker tracker = new ReadingTracker(null, null, null);
        tracker.startSession();
        tracker.recordPosition(5, 100);
        tracker.recordStop(100, new int[]{5});
        tracker.flush();
        tracker.nextRequest();
        // the reader comes back an hour after that stop
        tracker.sessionStart -= 3_600_000L;
        tracker.startSession();
        tracker.recordStop(100, new int[]{6});
        tracker.flush();

        Time start = new Time();
        start.parse3339(tracker.nextRequest().tag);
        assertTrue(System.currentTimeMillis() - start.toMillis(false) < 60_000L);
    }

    /** The finish-reading screen's first start takes no start of its own (FinishReadingActivity.onStart resumes the
     *  session only after its own stop): the part that its stop reports runs on from the viewer's report before it. */
    @Test
    public void theFinishScreensFirstReportStartsAtTheViewersReport() {
        ReadingTracker tracker = new ReadingTracker(null, null, null);
        // the viewer stops and sends its report (EpubViewerActivity.onStop) as the finish-reading screen comes up
        tracker.startSession();
        tracker.recordStop(100, new int[]{5});
        tracker.flush();
        tracker.nextRequest();
        // that screen is left (its onStop pauses and sends) a minute later
        tracker.currentTime -= 60_000L;
        tracker.sessionStart -= 60_000L;
        tracker.pause();

        BookRequest request = tracker.nextRequest();
        Time start = new Time();
        start.parse3339(request.tag);
        Time end = new Time();
        end.parse3339(request.note);
        assertTrue(end.toMillis(false) - start.toMillis(false) >= 59_000L);
    }
}
