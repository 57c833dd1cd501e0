package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The stored covers and banners: kept in the files folder under their address' last part, dropped by name. */
@RunWith(RobolectricTestRunner.class)
public class PageCacheTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void anImageIsKeptUnderItsAddressLastPartAndClearedWithItsRecord() throws Exception {
        String banner = "https://example.invalid/img/banner/top.png?v=3";
        assertEquals("/top.png", PageCache.fileName(banner));
        assertEquals("/cover.jpg", PageCache.fileName("cover.jpg"));
        String path = PageCache.cachePath(context, banner);
        assertEquals(new File(context.getFilesDir(), "top.png").getAbsolutePath(), path);

        File named = new File(path);
        File data = new File(PageCache.cachePath(context, "https://example.invalid/a/data.jpg"));
        File other = new File(PageCache.cachePath(context, "other.png"));
        assertTrue(named.createNewFile() && data.createNewFile() && other.createNewFile());
        PageCache.clear(context, banner, "https://example.invalid/a/data.jpg");
        assertFalse(named.exists());
        assertFalse(data.exists());
        assertTrue(other.exists());

        // a record with no data, or whose image is gone, clears without fault
        PageCache.clear(context, "other.png", null);
        assertFalse(other.exists());
        PageCache.remove(context, "other.png");
    }
}
