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
import jp.galnorex.kreader.android.epub.widget.SoftKeyboard;

/**
 * The animation duration screen: a duration typed and sent with the keyboard's key moves the bar to it; the value kept
 * with OK is the one the screen and the page viewer read.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = ApplicationStatus.class)
// one sandbox with SplashActivityTest, whose application loads the protection library too
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AnimationDurationControlActivityTest {
    @Test
    public void aDurationTypedThenSentWithTheKeyboardsKeyMovesTheBar() {
        AnimationDurationControlActivity activity = freshScreen();
        SeekBar bar = activity.findViewById(R.id.seekbar);
        int value = bar.getProgress() == 1 ? 2 : 1;
        EditText field = activity.findViewById(R.id.seekbar_edittext);
        field.setText(String.valueOf(value));

        SoftKeyboard.pressActionKey(field);

        assertEquals(value, bar.getProgress());
        // and keeps it, as OK does, for the viewer
        assertEquals(value, ((ApplicationStatus) RuntimeEnvironment.getApplication()).settingsStore.animationDuration);
    }

    @Test
    public void aDurationKeptWithOkIsTheOneTheScreenAndTheViewerRead() {
        AnimationDurationControlActivity activity = freshScreen();
        EditText field = activity.findViewById(R.id.seekbar_edittext);
        // a duration slid on the bar shows in the field (SeekBarChangeDispatcher kind 0's onProgressChanged) and is
        // kept when the finger lifts (its onStopTrackingTouch)
        SeekBar bar = activity.findViewById(R.id.seekbar);
        bar.setProgress(100);
        assertEquals("100", field.getText().toString());
        org.robolectric.Shadows.shadowOf(bar).getOnSeekBarChangeListener().onStopTrackingTouch(bar);
        assertEquals(100, ((ApplicationStatus) RuntimeEnvironment.getApplication()).settingsStore.animationDuration);

        field.setText("80");
        // the back key keeps it through OK (onOkButton)
        activity.dispatchKeyEvent(
                new android.view.KeyEvent(android.view.KeyEvent.ACTION_DOWN, android.view.KeyEvent.KEYCODE_BACK));

        // the value the screen shows when it opens again, and for which PageViewActivity slides its pages
        assertEquals(80, ((ApplicationStatus) RuntimeEnvironment.getApplication()).settingsStore.animationDuration);

        // so does a finger put down outside the window (dispatchTouchEvent)
        field.setText("60");
        activity.dispatchTouchEvent(android.view.MotionEvent.obtain(0L, 0L, android.view.MotionEvent.ACTION_DOWN,
                -10f, -10f, 0));
        assertEquals(60, ((ApplicationStatus) RuntimeEnvironment.getApplication()).settingsStore.animationDuration);
        // a finger put down inside the window keeps nothing
        field.setText("70");
        activity.getWindow().getDecorView().layout(0, 0, 400, 300);
        activity.dispatchTouchEvent(android.view.MotionEvent.obtain(0L, 0L, android.view.MotionEvent.ACTION_DOWN,
                200f, 150f, 0));
        assertEquals(60, ((ApplicationStatus) RuntimeEnvironment.getApplication()).settingsStore.animationDuration);
    }

    /** The screen's OK button (its android:onClick, onOkButton) keeps the duration typed in the field; a number too
     *  long for an int, or one past the bar's end, is kept as the bar's largest. */
    @Test
    public void theOkButtonKeepsATypedDurationAndTheBarsLargestForOnePastIt() {
        AnimationDurationControlActivity activity = freshScreen();
        EditText field = activity.findViewById(R.id.seekbar_edittext);
        int max = ((SeekBar) activity.findViewById(R.id.seekbar)).getMax();
        // an emptied field keeps the duration the screen opened with
        field.setText("");
        activity.findViewById(android.R.id.button1).performClick();
        assertEquals(250, ((ApplicationStatus) RuntimeEnvironment.getApplication()).settingsStore.animationDuration);
        field.setText("90");

        activity.findViewById(android.R.id.button1).performClick();

        assertEquals(90, ((ApplicationStatus) RuntimeEnvironment.getApplication()).settingsStore.animationDuration);
        field.setText("99999999999");
        activity.findViewById(android.R.id.button1).performClick();
        assertEquals(max, ((ApplicationStatus) RuntimeEnvironment.getApplication()).settingsStore.animationDuration);
        field.setText(String.valueOf(max + 1));
        activity.findViewById(android.R.id.button1).performClick();
        assertEquals(max, ((ApplicationStatus) RuntimeEnvironment.getApplication()).settingsStore.animationDuration);
    }

    @Test
    public void theDefaultDurationShowsOnTheBarAndInTheFieldWithItsCursorAfterItInAWindowNineTenthsWide() {
        AnimationDurationControlActivity activity = freshScreen();

        // a fresh store holds the default of 250 ms
        assertEquals(250, ((SeekBar) activity.findViewById(R.id.seekbar)).getProgress());
        assertEquals("250", ((EditText) activity.findViewById(R.id.seekbar_edittext)).getText().toString());
        // the field's cursor after its digits, so that typing adds to them
        assertEquals(3, ((EditText) activity.findViewById(R.id.seekbar_edittext)).getSelectionStart());
        // in a window nine tenths as wide as the display
        assertEquals((int) (activity.getDisplaySize(null).x * 0.9), activity.getWindow().getAttributes().width);
        // the keyboard kept away as it opens
        assertEquals(android.view.WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN,
                activity.getWindow().getAttributes().softInputMode
                        & android.view.WindowManager.LayoutParams.SOFT_INPUT_MASK_STATE);
        // turned, nine tenths as wide as the screen is then
        android.content.res.Configuration turned =
                new android.content.res.Configuration(activity.getResources().getConfiguration());
        turned.screenWidthDp = 1000;
        activity.onConfigurationChanged(turned);
        assertEquals((int) (activity.getDisplaySize(turned).x * 0.9), activity.getWindow().getAttributes().width);
    }

    private static AnimationDurationControlActivity freshScreen() {
        FreshReaderSettings.install();
        return Robolectric.buildActivity(AnimationDurationControlActivity.class).create().get();
    }
}
