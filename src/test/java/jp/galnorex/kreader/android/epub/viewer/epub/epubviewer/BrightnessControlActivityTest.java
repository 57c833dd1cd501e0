package jp.galnorex.kreader.android.epub.viewer.epub.epubviewer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.SeekBar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import jp.galnorex.kreader.android.epub.support.ApplicationStatus;

import unnamed.ReaderSettings2;
import unnamed.TaggedHolder;

/** The brightness screen: OK keeps the brightness chosen on the bar (the back key puts the old one back). */
@RunWith(RobolectricTestRunner.class)
@Config(application = ApplicationStatus.class)
// one sandbox with SplashActivityTest, whose application loads the protection library too
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class BrightnessControlActivityTest {
    @Test
    public void okKeepsTheBrightnessChosenOnTheBar() {
        // the settings' hidden keys share one slot (see MarginControlActivityTest): a fresh store, the screen created
        RuntimeEnvironment.getApplication().getSharedPreferences("", 0).edit().clear().commit();
        ReaderSettings2 settings = new ReaderSettings2();
        ReaderSettings2.loadSettings(new TaggedHolder("", RuntimeEnvironment.getApplication()), settings);
        ((ApplicationStatus) RuntimeEnvironment.getApplication()).settingsStore = settings;
        BrightnessControlActivity activity = Robolectric.buildActivity(BrightnessControlActivity.class).create().get();
        SeekBar bar = activity.findViewById(R.id.brightness_control_seek_bar);
        int value = bar.getProgress() == 10 ? 20 : 10;
        bar.setProgress(value);

        activity.findViewById(android.R.id.button1).performClick();

        assertEquals(value, settings.brightness);
        assertTrue(activity.isFinishing());
    }
}
