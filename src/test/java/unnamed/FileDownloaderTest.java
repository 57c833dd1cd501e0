package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.os.Environment;

import java.io.ByteArrayInputStream;
import java.io.File;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowStatFs;

/** A book's download saved (the step after the server's answer, which cannot be had here): into the app's own
 * folder, and into the folder that the user chose for the chosen folder's storage. */
@RunWith(RobolectricTestRunner.class)
public class FileDownloaderTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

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

    @Test
    public void aDownloadForTheChosenFolderIsSavedInThatFolder() throws Exception {
        Application context = RuntimeEnvironment.getApplication();
        File chosen = folder.newFolder("sd");
        // the folder the storage browser keeps (its preference key is a hidden string, "")
        context.getSharedPreferences(context.getPackageName(), 0).edit().putString("", chosen.getPath()).commit();
        ShadowStatFs.registerStats(Environment.getDataDirectory(), 1000, 1000, 1000);
        ShadowStatFs.registerStats(chosen, 1000, 1000, 1000);

        FileWrapper saved = FileDownloader.saveStream(context, Book.CUSTOM, "b-7", 3,
                new ByteArrayInputStream(new byte[] {1, 2, 3}), null);

        assertEquals(3, saved.length());
        assertTrue(saved.getAbsolutePath().startsWith(chosen.getAbsolutePath()));
    }
}
