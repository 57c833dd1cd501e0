package jp.galnorex.kreader.android.epub.viewer.epub.epubviewer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.view.WindowManager;
import android.widget.SeekBar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.android.controller.ActivityController;

import jp.galnorex.kreader.android.epub.support.ApplicationStatus;

import unnamed.ReaderSettings2;

/** The brightness screen: OK keeps the brightness chosen on the bar (the back key puts the old one back). */
@RunWith(RobolectricTestRunner.class)
@Config(application = ApplicationStatus.class)
// one sandbox with SplashActivityTest, whose application loads the protection library too
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class BrightnessControlActivityTest {
    @Test
    public void okKeepsTheBrightnessChosenOnTheBar() {
        ReaderSettings2 settings = FreshReaderSettings.install();
        BrightnessControlActivity activity = Robolectric.buildActivity(BrightnessControlActivity.class).create().get();
        SeekBar bar = activity.findViewById(R.id.brightness_control_seek_bar);
        int value = bar.getProgress() == 10 ? 20 : 10;
        bar.setProgress(value);

        activity.findViewById(android.R.id.button1).performClick();

        assertEquals(value, settings.brightness);
        assertTrue(activity.isFinishing());
    }

    /** A finger's tap three quarters along the screen's row sets the brightness there (its bar is the row's track). */
    @Test
    public void aTapAlongTheBarsRowSetsTheBrightnessThere() {
        ReaderSettings2 settings = FreshReaderSettings.install();
        BrightnessControlActivity activity = Robolectric.buildActivity(BrightnessControlActivity.class).create().get();
        SeekBar bar = activity.findViewById(R.id.brightness_control_seek_bar);

        jp.galnorex.kreader.android.epub.viewer.menu.ViewerMenusTest.tapThreeQuartersAlongItsRow(bar,
                (android.view.View) bar.getParent());

        assertTrue(settings.brightness > 60 && settings.brightness < 90);
    }

    /** The screen's cancel button (its android:onClick, onCancelButton) puts back the brightness it opened with. */
    @Test
    public void theCancelButtonPutsBackTheBrightnessTheScreenOpenedWith() {
        ReaderSettings2 settings = FreshReaderSettings.install();
        int opened = settings.brightness;
        BrightnessControlActivity activity = Robolectric.buildActivity(BrightnessControlActivity.class).create().get();
        SeekBar bar = activity.findViewById(R.id.brightness_control_seek_bar);
        bar.setProgress(opened == 10 ? 20 : 10);

        activity.findViewById(android.R.id.button2).performClick();

        assertEquals(opened, settings.brightness);
        assertTrue(activity.isFinishing());
    }

    /** The back key puts back the brightness the screen opened with and closes it, as its cancel button does. */
    @Test
    public void theBackKeyPutsBackTheBrightnessTheScreenOpenedWith() {
        ReaderSettings2 settings = FreshReaderSettings.install();
        int opened = settings.brightness;
        BrightnessControlActivity activity = Robolectric.buildActivity(BrightnessControlActivity.class).create().get();
        ((SeekBar) activity.findViewById(R.id.brightness_control_seek_bar)).setProgress(opened == 10 ? 20 : 10);

        activity.dispatchKeyEvent(
                new android.view.KeyEvent(android.view.KeyEvent.ACTION_DOWN, android.view.KeyEvent.KEYCODE_BACK));

        assertEquals(opened, settings.brightness);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void turningTheDeviceKeepsTheScreenAndFitsItToTheNewWidth() {
        ((ApplicationStatus) RuntimeEnvironment.getApplication()).settingsStore = new ReaderSettings2();
        ActivityController<BrightnessControlActivity> controller =
                Robolectric.buildActivity(BrightnessControlActivity.class).create();
        BrightnessControlActivity activity = controller.get();

        RuntimeEnvironment.setQualifiers("+land");
        controller.configurationChange();

        assertSame(activity, controller.get());
        assertEquals((int) (activity.getDisplaySize(activity.getResources().getConfiguration()).x * 0.9),
                activity.getWindow().getAttributes().width);
    }

    @Test
    public void theScreenIsADialogOverThePageAsHighAsItsContent() {
        ((ApplicationStatus) RuntimeEnvironment.getApplication()).settingsStore = new ReaderSettings2();
        BrightnessControlActivity activity = Robolectric.buildActivity(BrightnessControlActivity.class).create().get();

        // onCreate sets only the width (90% of the screen's); the page stays seen around the window
        assertTrue(activity.getWindow().isFloating());
        assertEquals(WindowManager.LayoutParams.WRAP_CONTENT, activity.getWindow().getAttributes().height);
    }
}
