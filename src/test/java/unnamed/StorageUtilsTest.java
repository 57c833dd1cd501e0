package unnamed;

import static org.junit.Assert.assertTrue;

import android.app.Application;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.RobolectricTestRunner;

/** The download folder's remaking: a plain file in its place gives way to a new, empty folder. */
@RunWith(RobolectricTestRunner.class)
public class StorageUtilsTest {
    @Test
    public void aPlainFileInTheFolderPlaceIsReplacedByAFolder() throws Exception {
        Application context = RuntimeEnvironment.getApplication();
        // the folder's name is a hidden string (""), so the folder is the files directory itself
        File place = context.getFilesDir();
        FileUtils2.deleteRecursive(place);
        assertTrue(place.createNewFile());

        FileWrapper folder = StorageUtils.getOrCreateFile(context);

        assertTrue(folder.isDirectory());
    }
}
