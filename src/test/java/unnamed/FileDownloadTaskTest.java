package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

/** The download of a file that the app needs before it can show it (a store image, an attachment). */
@RunWith(RobolectricTestRunner.class)
public class FileDownloadTaskTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private final List<File> ready = new ArrayList<>();

    private Object run(String url, File target) throws Exception {
        FileDownloadTask task = new FileDownloadTask(url, target, ready::add);
        task.execute(new String[0]);
        Object result = task.get(10, TimeUnit.SECONDS);
        shadowOf(Looper.getMainLooper()).idle();
        return result;
    }

    @Test
    public void downloadStoresTheFileAndHandsItOn() throws Exception {
        File source = folder.newFile("source.bin");
        byte[] bytes = {1, 2, 3, 4, 5, 6, 7};
        Files.write(source.toPath(), bytes);
        File target = new File(folder.getRoot(), "target.bin");

        assertEquals(Boolean.TRUE, run(source.toURI().toString(), target));
        assertArrayEquals(bytes, Files.readAllBytes(target.toPath()));
        assertEquals(List.of(target), ready);
    }

    @Test
    public void aFailedDownloadHandsNothingOn() throws Exception {
        File target = new File(folder.getRoot(), "target.bin");
        String missing = new File(folder.getRoot(), "missing.bin").toURI().toString();

        assertEquals(Boolean.FALSE, run(missing, target));
        assertFalse(target.exists());
        assertTrue(ready.isEmpty());
    }
}
