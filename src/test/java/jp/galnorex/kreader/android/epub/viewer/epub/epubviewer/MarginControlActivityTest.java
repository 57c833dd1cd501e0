package jp.galnorex.kreader.android.epub.viewer.epub.epubviewer;

import static org.junit.Assert.assertEquals;

import android.widget.EditText;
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

/** The margin screen: each bar's value goes to the field that OK stores that margin from. */
@RunWith(RobolectricTestRunner.class)
@Config(application = ApplicationStatus.class)
// one sandbox with SplashActivityTest, whose application loads the protection library too
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MarginControlActivityTest {
    @Test
    public void theTopBarsValueGoesToTheTopFieldNotTheSideField() {
        // the settings' hidden keys share one slot, where the application and the screen's base put values of their
        // own: the settings are loaded first from a fresh store, as getSettingsStore loads them (the base's onStart
        // reads that slot too, so the screen is only created)
        RuntimeEnvironment.getApplication().getSharedPreferences("", 0).edit().clear().commit();
        ReaderSettings2 settings = new ReaderSettings2();
        ReaderSettings2.loadSettings(new TaggedHolder("", RuntimeEnvironment.getApplication()), settings);
        ((ApplicationStatus) RuntimeEnvironment.getApplication()).settingsStore = settings;
        MarginControlActivity activity = Robolectric.buildActivity(MarginControlActivity.class).create().get();
        String side = ((EditText) activity.findViewById(R.id.margin_side_edit)).getText().toString();
        SeekBar top = activity.findViewById(R.id.margin_top_seekBar);
        int value = top.getProgress() == 1 ? 2 : 1;
        top.setProgress(value);

        assertEquals(String.valueOf(value), ((EditText) activity.findViewById(R.id.margin_top_edit)).getText().toString());
        // OK stores each margin from its field (onOkButton): the side margin stays
        assertEquals(side, ((EditText) activity.findViewById(R.id.margin_side_edit)).getText().toString());
    }
}
