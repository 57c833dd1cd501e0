package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import androidx.work.WorkManager;

import jp.galnorex.kreader.android.epub.support.ApplicationStatus;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.Collections;
import java.util.Map;

/** The font download: its files go to the download worker, and the batch ends in its done dialog when the worker has fetched them. */
@RunWith(RobolectricTestRunner.class)
@Config(application = ApplicationStatus.class)
// one sandbox with SplashActivityTest, whose application loads the protection library too
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class DialogControllerTest {
    @After
    public void forgetTheDownload() {
        TaskManager.clearAll(RuntimeEnvironment.getApplication(), false);
    }

    @Test
    public void theFontFilesAreDownloadedAndTheirBatchEnds() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        try {
            WorkManager.getInstance(activity);
        } catch (IllegalStateException notYet) {
            activity.getContentResolver().acquireContentProviderClient(activity.getPackageName() + ".androidx-startup").close();
        }
        ApplicationStatus app = (ApplicationStatus) activity.getApplication();
        app.optedIn = true;
        // the file map of the font download (StorageUtils.createDefaultParams): address argument -> file name
        Map<String, String> files = Collections.singletonMap("fonts", "fonts.zip");
        DialogController batch = new DialogController(activity, files);

        batch.show(new BookDialogController(activity, new FontDownloadListener((byte) 0), batch, files));

        NamedValue5 file = TaskManager.findActive("fonts.zip");
        assertTrue(file instanceof ResourceTask);
        // the worker's report of the fetched file
        TaskManager.onSuccess(activity, file);
        shadowOf(Looper.getMainLooper()).idle();

        assertFalse(app.optedIn);
        // the batch's done end (BookDialogController.onPause), whose OK marks the fonts as downloaded
        assertEquals(activity.getString(R.string.storage_setting_select_storage_error_message),
                shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
    }
}
