package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.os.SystemClock;
import android.view.MotionEvent;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The comic viewer's book as its pager lays it out: pages in the pack's order, in spreads, right to left. */
@RunWith(RobolectricTestRunner.class)
public class PageLayoutTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void aRightToLeftComicShowsItsFirstPageAloneThenSpreadsWithTheLaterPageOnTheLeft() throws Exception {
        Book2 comic = comic("{\"configuration\":{\"page-progression-direction\":\"rtl\",\"contents\":["
                + "{\"file\":\"a\",\"index\":1,\"type\":\"jpeg\",\"original-file-path\":\"p1\"},"
                + "{\"file\":\"b\",\"index\":2,\"type\":\"jpeg\",\"original-file-path\":\"p2\"},"
                + "{\"file\":\"c\",\"index\":3,\"type\":\"text\",\"original-file-path\":\"toc\"},"
                + "{\"file\":\"d\",\"index\":4,\"type\":\"jpeg\",\"original-file-path\":\"p4\"},"
                + "{\"file\":\"e\",\"index\":5,\"type\":\"jpeg\",\"original-file-path\":\"p5\"}]}}").loadBook();
        PagerView view = new PagerView(RuntimeEnvironment.getApplication());
        view.applyScaleType(true, PageSizeMode.SINGLE);

        PageLayout pager = view.createPager(comic);

        assertTrue(pager.rightToLeft);
        // a page of a type that is not an image is left out of the book
        assertEquals("p1 SINGLE 0|p4 LEFT 1|p2 RIGHT 1|p5 RIGHT 2", describe(pager.pages));
        assertEquals(3, pager.getSheetCount());
        // a stored place (the page's spine id) finds its page
        assertEquals(1, pager.findIndex("4"));
    }

    @Test
    public void aPageWhoseFileEntryHasLinksButNoFixedLayoutSpecStillOpens() throws Exception {
        Book2 comic = comic("{\"a\":{\"FileLinkInfo\":{\"PageLinkInfoList\":[]}},\"configuration\":{\"contents\":["
                + "{\"file\":\"a\",\"index\":1,\"type\":\"jpeg\",\"original-file-path\":\"p1\"}]}}").loadBook();

        assertEquals(1, ((BookDocument) comic).pages.size());
    }

    @Test
    public void aLeftToRightComicPutsTheEarlierPageOfASpreadOnTheLeft() throws Exception {
        Book2 comic = comic("{\"configuration\":{\"page-progression-direction\":\"ltr\",\"contents\":["
                + "{\"file\":\"a\",\"index\":1,\"type\":\"jpeg\",\"original-file-path\":\"p1\"},"
                + "{\"file\":\"b\",\"index\":2,\"type\":\"jpeg\",\"original-file-path\":\"p2\"},"
                + "{\"file\":\"c\",\"index\":3,\"type\":\"jpeg\",\"original-file-path\":\"p3\"}]}}").loadBook();
        PagerView view = new PagerView(RuntimeEnvironment.getApplication());
        view.applyScaleType(true, PageSizeMode.SINGLE);

        PageLayout pager = view.createPager(comic);

        assertFalse(pager.rightToLeft);
        assertEquals("p1 SINGLE 0|p2 LEFT 1|p3 RIGHT 1", describe(pager.pages));
    }

    @Test
    public void aFlickBackOnTheSecondPageTurnsBackToTheFirst() throws Exception {
        Book2 comic = comic("{\"configuration\":{\"page-progression-direction\":\"ltr\",\"contents\":["
                + "{\"file\":\"a\",\"index\":1,\"type\":\"jpeg\",\"original-file-path\":\"p1\"},"
                + "{\"file\":\"b\",\"index\":2,\"type\":\"jpeg\",\"original-file-path\":\"p2\"},"
                + "{\"file\":\"c\",\"index\":3,\"type\":\"jpeg\",\"original-file-path\":\"p3\"}]}}").loadBook();
        PagerView view = new PagerView(RuntimeEnvironment.getApplication());
        view.setPageChangingGesture(ControllerPageGesture.FLICK);
        PageLayout pager = view.createPager(comic);
        pager.setViewSize(1000, 1600);
        pager.currentIndex = 1;
        pager.setReady(true);

        // a quick swipe to the right: in a left-to-right book the page before
        long time = SystemClock.uptimeMillis();
        view.onTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, 200f, 800f, 0));
        view.onTouchEvent(MotionEvent.obtain(time, time + 10, MotionEvent.ACTION_MOVE, 500f, 800f, 0));
        view.onTouchEvent(MotionEvent.obtain(time, time + 20, MotionEvent.ACTION_UP, 800f, 800f, 0));

        assertEquals((int) pager.getPageOffsetX(0), view.scroller.getFinalX());
    }

    @Test
    public void aComicWithNoImagePageDoesNotOpen() throws Exception {
        CacheBackedSource comic = comic("{\"configuration\":{\"contents\":["
                + "{\"file\":\"c\",\"index\":1,\"type\":\"text\",\"original-file-path\":\"toc\"}]}}");

        ContentException refused = assertThrows(ContentException.class, comic::loadBook);
        assertEquals(1007, ((PackException) refused.getCause()).code);
    }

    // the book's files as the viewer's source reads them (its own source, CachedResourceStream, decrypts them with a
    // hidden digest name, so it cannot run here)
    private CacheBackedSource comic(String pack) throws Exception {
        File book = folder.newFolder();
        try (FileOutputStream out = new FileOutputStream(new File(book, "configuration_pack.json"))) {
            out.write(pack.getBytes(StandardCharsets.UTF_8));
        }
        return new CacheBackedSource() {
            @Override
            public InputStream open(String path) throws IOException {
                return new FileInputStream(new File(book, path));
            }
        };
    }

    private static String describe(ArrayList pages) {
        StringBuilder text = new StringBuilder();
        for (Object page : pages) {
            PageEntry entry = (PageEntry) page;
            text.append(text.length() == 0 ? "" : "|").append(entry.context.rootPath()).append(' ')
                    .append(entry.mode).append(' ').append(entry.limit);
        }
        return text.toString();
    }
}
