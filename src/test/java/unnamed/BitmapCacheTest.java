package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Rect;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;
import java.util.zip.ZipOutputStream;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/** A comic's page images, read from its archive whole or in part for the page search; a bad one is refused. */
// the real decoders, so that a broken image fails as it does on a device
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@RunWith(RobolectricTestRunner.class)
public class BitmapCacheTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void pagesAreDecodedWholeOrInPartAndAMissingOrBrokenPageIsRefused() throws Exception {
        File book = folder.newFile("book.zip");
        try (ZipOutputStream zip = new ZipOutputStream(new FileOutputStream(book))) {
            zip.putNextEntry(new ZipEntry("p1.png"));
            Bitmap.createBitmap(40, 20, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, zip);
            zip.putNextEntry(new ZipEntry("broken.jpg"));
            zip.write(new byte[] {1, 2, 3, 4});
        }
        BitmapCache cache = new BitmapCache(new ZipFile(book), 1);

        Bitmap whole = cache.decode("p1.png", Bitmap.Config.ARGB_8888, 2);
        assertEquals(20, whole.getWidth());
        assertEquals(10, whole.getHeight());
        Bitmap part = cache.decoderFor("p1.png").decodeRegion(new Rect(0, 0, 10, 20), new BitmapFactory.Options());
        assertEquals(10, part.getWidth());
        assertEquals(20, part.getHeight());

        BookshelfException2 broken = assertThrows(BookshelfException2.class,
                () -> cache.decode("broken.jpg", Bitmap.Config.ARGB_8888, 1));
        assertEquals(999999, broken.code);
        assertEquals("broken.jpg", broken.getMessage());
        assertThrows(FileNotFoundException.class, () -> cache.decode("p9.png", Bitmap.Config.ARGB_8888, 1));

        // the cache keeps as many whole pages as it is given, the last used ones; 0 keeps none
        assertTrue(cache.cacheEnabled);
        cache.memCache.put("p1.png", whole);
        cache.memCache.put("p2.png", part);
        assertNull(cache.memCache.get("p1.png"));
        assertSame(part, cache.memCache.get("p2.png"));
        assertFalse(new BitmapCache(new ZipFile(book), 0).cacheEnabled);
    }

    @Test
    public void aBookKeptAsFilesIsReadThroughItsLoader() throws Exception {
        File book = folder.newFolder("book");
        try (FileOutputStream out = new FileOutputStream(new File(book, "p1.png"))) {
            Bitmap.createBitmap(40, 20, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        BitmapCache cache = new BitmapCache(path -> new FileInputStream(new File(book, path)), 0);

        assertNull(cache.archive);
        assertFalse(cache.cacheEnabled);
        Bitmap whole = cache.decode("p1.png", Bitmap.Config.ARGB_8888, 1);
        assertEquals(40, whole.getWidth());
        assertEquals(20, whole.getHeight());
        assertThrows(FileNotFoundException.class, () -> cache.decode("p9.png", Bitmap.Config.ARGB_8888, 1));
    }
}
