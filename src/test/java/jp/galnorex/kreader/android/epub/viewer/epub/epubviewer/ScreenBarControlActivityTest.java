package jp.galnorex.kreader.android.epub.viewer.epub.epubviewer;

import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.CheckBox;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import jp.galnorex.kreader.android.epub.support.ApplicationStatus;

/** The screen bar dialog: tapping a row toggles the check box in that row; a touch outside closes the dialog. */
@RunWith(RobolectricTestRunner.class)
@Config(application = ApplicationStatus.class)
// one sandbox with SplashActivityTest, whose application loads the protection library too
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ScreenBarControlActivityTest {
    @Test
    public void tappingEachRowTogglesItsBox() {
        ScreenBarControlActivity activity = Robolectric.buildActivity(ScreenBarControlActivity.class).create().get();
        CheckBox box = activity.findViewById(R.id.checkbox_statusbar);
        boolean before = box.isChecked();

        ((View) box.getParent()).performClick();

        assertNotEquals(before, box.isChecked());
        // the navigation bar's row (its android:onClick, onClickNavigationbarRow) toggles the box in it
        CheckBox navigation = activity.findViewById(R.id.checkbox_navigationbar);
        boolean navigationBefore = navigation.isChecked();
        ((View) navigation.getParent()).performClick();
        assertNotEquals(navigationBefore, navigation.isChecked());
    }

    /** A touch outside the dialog's window closes the dialog. */
    @Test
    public void aTouchOutsideTheDialogClosesIt() {
        ScreenBarControlActivity activity = Robolectric.buildActivity(ScreenBarControlActivity.class).create().get();
        android.graphics.Rect window = new android.graphics.Rect();
        activity.getWindow().getDecorView().getHitRect(window);

        activity.dispatchTouchEvent(android.view.MotionEvent.obtain(0, 0, android.view.MotionEvent.ACTION_DOWN,
                window.right + 10, window.bottom + 10, 0));

        assertTrue(activity.isFinishing());
    }

    /** The back key closes the dialog at once (its boxes are kept as they are ticked). */
    @Test
    public void theBackKeyClosesTheDialog() {
        ScreenBarControlActivity activity = Robolectric.buildActivity(ScreenBarControlActivity.class).create().get();

        activity.dispatchKeyEvent(
                new android.view.KeyEvent(android.view.KeyEvent.ACTION_DOWN, android.view.KeyEvent.KEYCODE_BACK));

        assertTrue(activity.isFinishing());
    }
}
