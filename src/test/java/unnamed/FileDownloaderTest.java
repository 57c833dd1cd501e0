package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.os.Environment;

import java.io.ByteArrayInputStream;
import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowStatFs;

/** A book's download saved (the step after the server's answer, which cannot be had here): into the app's own
 * folder. */
@RunWith(RobolectricTestRunner.class)
public class FileDownloaderTest {
    @Test
    public void aDownloadIntoTheAppsOwnStorageIsSavedThere() throws Exception {
        Application context = RuntimeEnvironment.getApplication();
        ShadowStatFs.registerStats(Environment.getDataDirectory(), 1000, 1000, 1000);

        FileWrapper saved = FileDownloader.saveStream(context, Book.INTERNAL, "b-7", 3,
                new ByteArrayInputStream(new byte[] {1, 2, 3}), null);

        assertTrue(saved.exists());
        assertEquals(3, saved.length());
        assertTrue(saved.getAbsolutePath().startsWith(context.getFilesDir().getAbsolutePath()));
    }
}
