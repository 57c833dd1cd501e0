package jp.galnorex.kreader.android.epub.viewer.epub.epubviewer;

import static org.junit.Assert.assertNotEquals;

import android.view.View;
import android.widget.CheckBox;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import jp.galnorex.kreader.android.epub.support.ApplicationStatus;

/** The screen bar dialog: tapping a row toggles the check box in that row. */
@RunWith(RobolectricTestRunner.class)
@Config(application = ApplicationStatus.class)
// one sandbox with SplashActivityTest, whose application loads the protection library too
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ScreenBarControlActivityTest {
    @Test
    public void tappingTheStatusBarRowTogglesItsBox() {
        ScreenBarControlActivity activity = Robolectric.buildActivity(ScreenBarControlActivity.class).create().get();
        CheckBox box = activity.findViewById(R.id.checkbox_statusbar);
        boolean before = box.isChecked();

        ((View) box.getParent()).performClick();

        assertNotEquals(before, box.isChecked());
    }
}
