package jp.galnorex.kreader.android.epub.viewer.epub.epubviewer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.KeyEvent;
import android.widget.CheckBox;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import jp.galnorex.kreader.android.epub.support.ApplicationStatus;

import unnamed.ReaderSettings2;

/** The reverse tap range box: the flag it ticks is the one the viewers' tap zones (ReaderGestureListener) read. */
@RunWith(RobolectricTestRunner.class)
@Config(application = ApplicationStatus.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class TapRangeControlActivityTest {
    @Test
    public void theReverseTapRangeBoxReversesTheTapZones() {
        ReaderSettings2 settings = new ReaderSettings2();
        ((ApplicationStatus) RuntimeEnvironment.getApplication()).settingsStore = settings;
        TapRangeControlActivity activity = Robolectric.buildActivity(TapRangeControlActivity.class).create().get();
        CheckBox box = activity.findViewById(R.id.chk_reverse_tap_range);

        box.setChecked(true);
        assertTrue(settings.reversePaging);
        box.setChecked(false);
        assertFalse(settings.reversePaging);
    }

    /** A tap on the reverse box's row ticks it; the back key then puts back the setting the screen opened with and
     * closes the screen. */
    @Test
    public void theBackKeyPutsBackTheReverseTapRangeTheRowTicked() {
        ReaderSettings2 settings = new ReaderSettings2();
        TapRangeControlActivity activity = screenWithItsReverseRowTapped(settings);
        assertTrue(settings.reversePaging);
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));

        assertFalse(settings.reversePaging);
        assertTrue(activity.isFinishing());
    }

    /** The screen's cancel button (its android:onClick, onCancelButton) puts back the reverse tap range the row ticked
     *  and the scroll interval slid. */
    @Test
    public void theCancelButtonPutsBackTheReverseTapRangeAndTheScrollInterval() {
        ReaderSettings2 settings = new ReaderSettings2();
        settings.fontFamily = "3";
        TapRangeControlActivity activity = screenWithItsReverseRowTapped(settings);
        android.widget.SeekBar bar = activity.findViewById(R.id.seek_scroll_interval);
        assertEquals(3, bar.getProgress()); // the slider opens at the stored interval (b9beeaca 98)
        bar.setProgress(4);
        org.robolectric.Shadows.shadowOf(bar).getOnSeekBarChangeListener().onStopTrackingTouch(bar);

        activity.findViewById(android.R.id.button2).performClick();

        assertFalse(settings.reversePaging);
        // the slid scroll interval is put back too (b9beeaca TapRangeControlActivity 44)
        assertEquals("3", settings.fontFamily);
        assertTrue(activity.isFinishing());
    }

    /** The screen's OK button (its android:onClick, onOkButton) closes it and keeps the reverse tap range the row ticked. */
    @Test
    public void theOkButtonKeepsTheReverseTapRange() {
        ReaderSettings2 settings = new ReaderSettings2();
        TapRangeControlActivity activity = screenWithItsReverseRowTapped(settings);

        activity.findViewById(android.R.id.button1).performClick();

        assertTrue(settings.reversePaging);
        assertTrue(activity.isFinishing());
    }

    // The screen on the app's reading settings, its reverse box's row tapped (which ticks the box).
    private static TapRangeControlActivity screenWithItsReverseRowTapped(ReaderSettings2 settings) {
        ((ApplicationStatus) RuntimeEnvironment.getApplication()).settingsStore = settings;
        TapRangeControlActivity activity = Robolectric.buildActivity(TapRangeControlActivity.class).create().get();
        ((android.view.View) activity.findViewById(R.id.chk_reverse_tap_range).getParent()).performClick();
        return activity;
    }
}
