package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Context;
import android.content.ContextWrapper;

import java.io.File;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The startup scan for books whose file is missing: once a scan has found none, the next start skips it. */
@RunWith(RobolectricTestRunner.class)
public class StartupTaskTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @After
    public void forgetTheDatabase() {
        DatabaseUpgradeHelper.instance = null;
    }

    @Test
    public void aScanThatFoundNothingMissingIsNotRunAgain() {
        Context context = RuntimeEnvironment.getApplication();
        // the app's database file has a hidden name: the scan opens a file of the test's own
        File file = new File(folder.getRoot(), "app.db");
        DatabaseUpgradeHelper.instance = new DatabaseUpgradeHelper(new ContextWrapper(context) {
            @Override
            public File getDatabasePath(String name) {
                return file;
            }
        });
        int[] finished = new int[1];
        new StartupTask(() -> finished[0]++, context);

        StartupTask next = new StartupTask(() -> finished[0]++, context);

        assertEquals(2, finished[0]);
        assertNull(next.pending);
    }
}
