package jp.galnorex.kreader.android.epub.bookshelf;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.SharedPreferences;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import jp.galnorex.kreader.android.epub.store.InnerStoreActivity;
import jp.galnorex.kreader.android.epub.support.ApplicationStatus;
import jp.galnorex.kreader.android.epub.viewer.comicviewer.ComicViewerDatatypeSettingsActivity;
import jp.galnorex.kreader.android.epub.viewer.epub.epubviewer.FreshReaderSettings;


/** The reading settings: a tap on the reading note row opens the store's reading note page, one on the reading
 * direction row the comic direction settings; the immersive switch saves the settings when it is turned; a tap on a
 * switch's row turns its switch. */
@RunWith(RobolectricTestRunner.class)
@Config(application = ApplicationStatus.class)
// one sandbox with SplashActivityTest, whose application loads the protection library too
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ReadingSettingsActivityTest {
    @Test
    public void theImmersiveSwitchSavesTheSettingsAtOnce() {
        ReadingSettingsActivity activity = createdScreen();
        // with nothing stored the download check starts on, and the footer marks this screen's tab
        assertTrue(activity.downloadCheckSwitch.isChecked());
        assertTrue(activity.findViewById(R.id.footer_view).findViewById(R.id.left).isSelected());
        // the bookmark reset switch shows the stored choice
        assertEquals(((ApplicationStatus) activity.getApplication()).getSettingsStore().immersive,
                activity.bookmarkResetSwitch.isChecked());
        // the immersive choice's hidden key shares one slot: the save is seen by the settings' plain keys
        SharedPreferences saved = activity.getSharedPreferences("", 0);
        saved.edit().clear().commit();

        activity.bookmarkResetSwitch.setChecked(!activity.bookmarkResetSwitch.isChecked());

        assertTrue(saved.contains("orientation"));
    }

    @Test
    public void aTapOnASyncRowTurnsItsSwitchAndTheSetting() {
        ReadingSettingsActivity activity = createdScreen();
        boolean before = activity.syncStickySwitch.isChecked();
        boolean bookmarkBefore = activity.syncBookmarkSwitch.isChecked();
        boolean markingBefore = activity.syncMarkingSwitch.isChecked();
        boolean downloadBefore = activity.downloadCheckSwitch.isChecked();
        boolean comicBefore = activity.comicDialogSwitch.isChecked();
        boolean resetBefore = activity.bookmarkResetSwitch.isChecked();
        boolean progressiveBefore = activity.progressiveModeSwitch.isChecked();
        // the marking switch shows the stored setting
        assertEquals(((ApplicationStatus) activity.getApplication()).getSettingsStore().nightMode, markingBefore);

        // the rows around the switches (their android:onClick, setSyncSticky, setSyncBookmarkPoint, setSyncMarking)
        ((android.view.View) activity.syncStickySwitch.getParent()).performClick();
        ((android.view.View) activity.syncBookmarkSwitch.getParent()).performClick();
        ((android.view.View) activity.syncMarkingSwitch.getParent()).performClick();
        ((android.view.View) activity.downloadCheckSwitch.getParent()).performClick(); // setDownloadCheck's row
        ((android.view.View) activity.comicDialogSwitch.getParent()).performClick(); // setComicDialogDisplay's row
        ((android.view.View) activity.bookmarkResetSwitch.getParent()).performClick(); // setBookmarkReset's row
        ((android.view.View) activity.progressiveModeSwitch.getParent()).performClick(); // setProgressiveModeStartState's row

        assertEquals(!before, activity.syncStickySwitch.isChecked());
        assertEquals(!before, ((ApplicationStatus) activity.getApplication()).getSettingsStore().tapToTurn);
        assertEquals(!bookmarkBefore, ((ApplicationStatus) activity.getApplication()).getSettingsStore().autoScroll);
        assertEquals(!markingBefore, ((ApplicationStatus) activity.getApplication()).getSettingsStore().nightMode);
        assertEquals(!downloadBefore, activity.downloadCheckSwitch.isChecked());
        assertEquals(!comicBefore, activity.comicDialogSwitch.isChecked());
        assertEquals(!resetBefore, activity.bookmarkResetSwitch.isChecked());
        // kept as the screen reads it back when it opens again
        assertEquals(!progressiveBefore, unnamed.PrefKeys.isProgressiveModeStart(activity));
    }

    /** The reading note and reading direction rows each show a word and, tapped where they show on the screen, open
     *  their pages; on a landscape phone they lie below the window's edge until the content is dragged up. */
    @Test
    @Config(qualifiers = "w640dp-h360dp-land")
    public void theReadingNoteAndDirectionRowsTappedWhereTheyShowOpenTheirPages() {
        FreshReaderSettings.install();
        ReadingSettingsActivity activity = Robolectric.buildActivity(ReadingSettingsActivity.class).create().visible().get();
        for (int id : new int[] {R.id.layout_reading_note, R.id.layout_reading_direction}) {
            ViewGroup row = (ViewGroup) activity.findViewById(id);
            assertNotEquals(0, row.getChildCount());
            assertNotEquals("", ((TextView) row.getChildAt(0)).getText().toString());
        }

        unnamed.FinishReadingClickListener2Test.dragIntoTheWindowAndTap(activity.findViewById(R.id.layout_reading_note));
        android.content.Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(InnerStoreActivity.class.getName(), next == null ? null : next.getComponent().getClassName());
        unnamed.FinishReadingClickListener2Test.dragIntoTheWindowAndTap(activity.findViewById(R.id.layout_reading_direction));
        next = shadowOf(activity).getNextStartedActivity();
        assertEquals(ComicViewerDatatypeSettingsActivity.class.getName(),
                next == null ? null : next.getComponent().getClassName());
    }

    private static ReadingSettingsActivity createdScreen() {
        FreshReaderSettings.install();
        return Robolectric.buildActivity(ReadingSettingsActivity.class).create().get();
    }
}
