package jp.galnorex.kreader.android.epub.bookshelf;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.SharedPreferences;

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
        // the immersive choice's hidden key shares one slot: the save is seen by the settings' plain keys
        SharedPreferences saved = activity.getSharedPreferences("", 0);
        saved.edit().clear().commit();

        activity.bookmarkResetSwitch.setChecked(!activity.bookmarkResetSwitch.isChecked());

        assertTrue(saved.contains("orientation"));
    }

    @Test
    public void aTapOnTheStickySyncRowTurnsItsSwitchAndTheSetting() {
        ReadingSettingsActivity activity = createdScreen();
        boolean before = activity.syncStickySwitch.isChecked();

        // the row around the switch (its android:onClick, setSyncSticky)
        ((android.view.View) activity.syncStickySwitch.getParent()).performClick();

        assertEquals(!before, activity.syncStickySwitch.isChecked());
        assertEquals(!before, ((ApplicationStatus) activity.getApplication()).getSettingsStore().tapToTurn);
    }

    /** The reading note and reading direction rows, tapped where they show on the screen, open their pages. */
    @Test
    public void theReadingNoteAndDirectionRowsTappedWhereTheyShowOpenTheirPages() {
        FreshReaderSettings.install();
        ReadingSettingsActivity activity = Robolectric.buildActivity(ReadingSettingsActivity.class).create().visible().get();

        tapWhereItShows(activity, activity.findViewById(R.id.layout_reading_note));
        assertEquals(InnerStoreActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        tapWhereItShows(activity, activity.findViewById(R.id.layout_reading_direction));
        assertEquals(ComicViewerDatatypeSettingsActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    /** A finger's tap on the middle of the view, dispatched from the screen's root laid out 1000 pixels wide and as
     *  high as its rows (the test's window is shorter than the screen). */
    private static void tapWhereItShows(ReadingSettingsActivity activity, android.view.View view) {
        android.view.View root = ((android.view.ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
        root.measure(android.view.View.MeasureSpec.makeMeasureSpec(1000, android.view.View.MeasureSpec.EXACTLY),
                android.view.View.MeasureSpec.makeMeasureSpec(0, android.view.View.MeasureSpec.UNSPECIFIED));
        root.layout(0, 0, 1000, root.getMeasuredHeight());
        float x = view.getWidth() / 2f;
        float y = view.getHeight() / 2f;
        for (android.view.View v = view; v != root; v = (android.view.View) v.getParent()) {
            x += v.getLeft();
            y += v.getTop();
        }
        long now = android.os.SystemClock.uptimeMillis();
        root.dispatchTouchEvent(android.view.MotionEvent.obtain(now, now, android.view.MotionEvent.ACTION_DOWN, x, y, 0));
        root.dispatchTouchEvent(android.view.MotionEvent.obtain(now, now + 10, android.view.MotionEvent.ACTION_UP, x, y, 0));
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    private static ReadingSettingsActivity createdScreen() {
        FreshReaderSettings.install();
        return Robolectric.buildActivity(ReadingSettingsActivity.class).create().get();
    }
}
