package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.util.Base64;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.Map;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import jp.galnorex.kreader.android.epub.bookshelf.ApplicationPreferenceActivityTest;

/** The comic page search: a page's image read in part or whole, scaled to the asked size and answered on the main thread; a broken one answers null. */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@RunWith(RobolectricTestRunner.class)
public class SearchTaskTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void pagesAreReadInPartOrWholeAndABrokenOneAnswersNull() throws Exception {
        File book = folder.getRoot();
        Bitmap red = Bitmap.createBitmap(40, 20, Bitmap.Config.ARGB_8888);
        red.eraseColor(Color.RED);
        try (FileOutputStream out = new FileOutputStream(new File(book, "p1.png"))) {
            red.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // a GIF, which the region decoder does not read: it is decoded whole
        Files.write(new File(book, "p2.gif").toPath(),
                Base64.decode("R0lGODlhAQABAIAAAAAA/wAAACwAAAAAAQABAAACAkQBADs=", 0));
        Files.write(new File(book, "p3.jpg").toPath(), new byte[] {1, 2, 3, 4});
        // three times the asked size: read in part, not straight into the answer (no power-of-two downscale)
        try (FileOutputStream out = new FileOutputStream(new File(book, "p4.png"))) {
            Bitmap.createScaledBitmap(red, 60, 30, false).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // the book's images as BookDocument holds them; its own source decrypts its files, plain ones stand in here
        BitmapSource2 source = new BitmapSource2(new BitmapCache(path -> new FileInputStream(new File(book, path)), 0));

        Map<String, Object> answers = new HashMap<>();
        SearchQueue search = new SearchQueue();
        for (String page : new String[] {"p1.png", "p2.gif", "p3.jpg", "p4.png"}) {
            // as BookPageView.findTextOnPage queues it
            search.queue.add(new SearchTask(new Handler(Looper.getMainLooper()), new DownloadCallback(
                    (ResultCallback4) answer -> {
                        assertSame(Looper.getMainLooper(), Looper.myLooper());
                        answers.put(page, answer);
                    }, (byte) 0), source, page, 20, 20));
        }
        ApplicationPreferenceActivityTest.waitOnTheMainLooper(5000, () -> answers.size() >= 4);
        for (QueueWorkerThread worker : search.workers) {
            worker.stopped = true;
            worker.interrupt();
        }

        Bitmap part = (Bitmap) answers.get("p1.png");
        assertEquals(20, part.getWidth());
        assertEquals(10, part.getHeight());
        assertEquals(Color.RED, part.getPixel(5, 5));
        Bitmap whole = (Bitmap) answers.get("p2.gif");
        assertEquals(20, whole.getWidth());
        assertEquals(Color.BLUE, whole.getPixel(10, 10));
        assertNull(answers.get("p3.jpg"));
        assertEquals(4, answers.size());
        Bitmap scaled = (Bitmap) answers.get("p4.png");
        assertEquals(20, scaled.getWidth());
        assertEquals(Color.RED, scaled.getPixel(5, 5));
    }
}
