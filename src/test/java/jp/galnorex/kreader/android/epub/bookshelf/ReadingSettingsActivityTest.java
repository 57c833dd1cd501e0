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
        boolean progressiveBefore = activity.progressiveModeSwitch.isChecked();
        // the marking switch shows the stored setting
        assertEquals(((ApplicationStatus) activity.getApplication()).getSettingsStore().nightMode, markingBefore);

        // the rows around the switches (their android:onClick: setSyncSticky, setSyncBookmarkPoint, setSyncMarking,
        // setDownloadCheck, setComicDialogDisplay, setBookmarkReset, setProgressiveModeStartState): each tap turns
        // the switch in its own row
        for (android.widget.Switch tapped : new android.widget.Switch[] {activity.syncStickySwitch,
                activity.syncBookmarkSwitch, activity.syncMarkingSwitch, activity.downloadCheckSwitch,
                activity.comicDialogSwitch, activity.bookmarkResetSwitch, activity.progressiveModeSwitch}) {
            boolean was = tapped.isChecked();
            ((android.view.View) tapped.getParent()).performClick();
            assertEquals(!was, tapped.isChecked());
        }

        assertEquals(!before, ((ApplicationStatus) activity.getApplication()).getSettingsStore().tapToTurn);
        assertEquals(!bookmarkBefore, ((ApplicationStatus) activity.getApplication()).getSettingsStore().autoScroll);
        assertEquals(!markingBefore, ((ApplicationStatus) activity.getApplication()).getSettingsStore().nightMode);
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

    /** The direction label (onStart) tells the direction the comic settings keep. */
    @Test
    public void theDirectionLabelTellsTheKeptDirection() {
        FreshReaderSettings.install();
        ReadingSettingsActivity activity = startedScreen();
        String rightToLeft = activity.statusText.getText().toString();
        // with no direction kept (not left to right), the label says right to left
        assertEquals(activity.getString(R.string.reading_direction_right_to_left), rightToLeft);
        assertEquals(android.view.View.VISIBLE, activity.statusText.getVisibility());

        unnamed.PrefKeys.setPermissionState(activity, unnamed.ReadingDirection.LEFT_TO_RIGHT);
        activity = startedScreen();

        assertEquals(activity.getString(R.string.reading_direction_left_to_right),
                activity.statusText.getText().toString());
        assertNotEquals(rightToLeft, activity.statusText.getText().toString());
    }

    private static ReadingSettingsActivity createdScreen() {
        FreshReaderSettings.install();
        return Robolectric.buildActivity(ReadingSettingsActivity.class).create().get();
    }

    private static ReadingSettingsActivity startedScreen() {
        org.robolectric.android.controller.ActivityController<ReadingSettingsActivity> controller =
                Robolectric.buildActivity(ReadingSettingsActivity.class).create();
        // the base start's hidden preference slot, which the hidden keys share, and its hidden activity service, which
        // the notice shown passes by
        controller.get().getSharedPreferences("", 0).edit().clear().commit();
        controller.get().getSharedPreferences(unnamed.PrefKeys.NOTICE_PREFS, 0).edit()
                .putBoolean(unnamed.PrefKeys.NOTICE_SHOWN, true).commit();
        return controller.start().get();
    }
}
