package jp.galnorex.kreader.android.epub.viewer.epub.epubviewer;

import static org.junit.Assert.assertEquals;

import android.widget.EditText;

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

/** The page animation duration screen: the value kept with OK is the one the screen and the page viewer read. */
@RunWith(RobolectricTestRunner.class)
@Config(application = ApplicationStatus.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AnimationDurationControlActivityTest {
    @Test
    public void aDurationKeptWithOkIsTheOneTheScreenAndTheViewerRead() {
        ApplicationStatus app = (ApplicationStatus) RuntimeEnvironment.getApplication();
        app.getSharedPreferences("", 0).edit().clear().commit();
        ReaderSettings2 settings = new ReaderSettings2();
        ReaderSettings2.loadSettings(new TaggedHolder("", app), settings);
        app.settingsStore = settings;
        AnimationDurationControlActivity activity = Robolectric.buildActivity(AnimationDurationControlActivity.class).create().get();

        ((EditText) activity.findViewById(R.id.seekbar_edittext)).setText("80");
        activity.onOkButton(null);

        // the value the screen shows when it opens again, and for which PageViewActivity slides its pages
        assertEquals(80, settings.animationDuration);
    }
}
