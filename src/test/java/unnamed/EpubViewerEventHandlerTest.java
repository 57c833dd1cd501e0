package unnamed;

import static org.junit.Assert.assertEquals;

import jp.galnorex.kreader.android.epub.viewer.EpubViewerActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The viewer's page slider let go on a page: the page change joins the screen's message queue. */
@RunWith(RobolectricTestRunner.class)
public class EpubViewerEventHandlerTest {
    @Test
    public void aPageChangeReachesTheScreensMessageQueue() {
        EpubViewerActivity activity = new EpubViewerActivity();
        PageChanged change = new PageChanged(5);

        // what ReaderViewModel.postMessage hands to its viewerMessages observer (kind 14) after the slider's page reset
        new EpubViewerEventHandler(activity, (byte) 14).invoke(new SingleEvent(change));

        assertEquals(change, activity.messageQueue.peek());
    }
}
