package unnamed;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.AlertDialog;
import android.view.KeyEvent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;

import jp.galnorex.kreader.android.epub.support.ApplicationStatus;
import jp.galnorex.kreader.android.epub.viewer.epub.epubviewer.PageViewActivity;
import jp.galnorex.kreader.android.epub.viewer.epub.epubviewer.SettingsActivity;

/**
 * The storage browser's folder question: a key pressed on it clears the dialog flag that showing it set. The page
 * viewer's progress dialog takes the volume keys when the settings screen's page-by-volume switch is on.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = ApplicationStatus.class)
// one sandbox with SplashActivityTest, whose application loads the protection library too
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class KeyHandlerTest {
    @Test
    public void aKeyOnTheFolderQuestionClearsTheDialogFlag() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ApplicationStatus app = (ApplicationStatus) activity.getApplication();
        // as ReaderWebViewClient asks it for a picked folder
        new ShelfActionHandler(activity, (byte) 26).showConfirmDialog(null, null);
        assertTrue(app.optedIn);

        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
        dialog.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertFalse(app.optedIn);
    }

    @Test
    public void theViewersProgressDialogTakesTheVolumeKeyWhenPagingByVolumeIsOn() {
        PageViewActivity viewer = Robolectric.buildActivity(PageViewActivity.class).get();
        // the stored reading settings sit under hidden keys: the viewer reads settings of the test's own
        ((ApplicationStatus) viewer.getApplication()).settingsStore = new ReaderSettings2();
        SettingsActivity settingsScreen = Robolectric.buildActivity(SettingsActivity.class).get();
        settingsScreen.settings = viewer.getReaderSettings();
        // the settings screen's "move page by volume button" check
        new SettingsSwitchListener(settingsScreen, (byte) 0).onCheckedChanged(null, true);

        // as PageViewActivity.onCreate puts it on its progress dialog
        KeyHandler keys = new KeyHandler(viewer, (byte) 4);
        assertTrue(keys.onKey(null, KeyEvent.KEYCODE_VOLUME_DOWN,
                new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_VOLUME_DOWN)));
    }
}
