package jp.galnorex.kreader.android.epub.viewer.epub.epubviewer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;
import android.widget.SeekBar;

import androidx.core.view.WindowCompat;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import jp.galnorex.kreader.android.epub.support.ApplicationStatus;
import jp.galnorex.kreader.android.epub.widget.SoftKeyboard;

import unnamed.FlutterBridge;
import unnamed.PageUriConsumer;
import unnamed.ReaderSettings2;

/** The line height screen: a value typed (Done) or slid to is the line height its screen shows, not the side margin. */
@RunWith(RobolectricTestRunner.class)
@Config(application = ApplicationStatus.class)
// one sandbox with SplashActivityTest, whose application loads the protection library too
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LineHeightControlActivityTest {
    @Test
    public void aTypedOrSlidLineHeightIsTheOneTheScreenShowsAndLeavesTheSideMargin() {
        ReaderSettings2 settings = FreshReaderSettings.install();
        openViewer();
        // the field takes input while the screen's check box is on
        settings.dictionaryEnabled = true;
        int sideMargin = settings.lineHeightValue;
        LineHeightControlActivity activity = Robolectric.buildActivity(LineHeightControlActivity.class).create().get();
        EditText field = activity.findViewById(R.id.line_top_edit);
        SeekBar bar = activity.findViewById(R.id.line_seekBar);

        field.setText("60");
        SoftKeyboard.pressActionKey(field);
        assertEquals(60, settings.margin);
        // the field emptied and sent shows the last value sent again
        field.setText("");
        SoftKeyboard.pressActionKey(field);
        assertEquals("60", field.getText().toString());

        bar.setProgress(70);
        org.robolectric.Shadows.shadowOf(bar).getOnSeekBarChangeListener().onStopTrackingTouch(bar);
        assertEquals(70, settings.margin);
        assertEquals(sideMargin, settings.lineHeightValue);
        // the slid value shows in the field, and the field emptied and sent shows it again
        assertEquals("70", field.getText().toString());
        field.setText("");
        SoftKeyboard.pressActionKey(field);
        assertEquals("70", field.getText().toString());

        // a value typed and not sent: the back key keeps it through OK (onOkButton), which reads the field
        field.setText("80");
        activity.dispatchKeyEvent(new android.view.KeyEvent(android.view.KeyEvent.ACTION_DOWN, android.view.KeyEvent.KEYCODE_BACK));
        assertEquals(80, settings.margin);
        assertEquals(sideMargin, settings.lineHeightValue);
        // a number too long to read is taken as the slider's largest (b9beeaca LineHeightControlActivity 154)
        field.setText("99999999999");
        activity.dispatchKeyEvent(new android.view.KeyEvent(android.view.KeyEvent.ACTION_DOWN,
                android.view.KeyEvent.KEYCODE_BACK));
        assertEquals(bar.getMax(), settings.margin);
    }

    /** The line height screen, laid out in its window nine tenths of the display wide, shows its slider. */
    @Test
    public void theScreenShowsItsSlider() {
        FreshReaderSettings.install();
        LineHeightControlActivity activity = Robolectric.buildActivity(LineHeightControlActivity.class).create().visible().get();
        ShadowLooper.idleMainLooper();

        // the label and the dialog's bounds were plain wrap_content Views, which took all the height
        assertTrue(activity.findViewById(R.id.line_seekBar).getHeight() > 0);
        // the dialog takes nine tenths of the display's width (b9beeaca LineHeightControlActivity 124)
        android.graphics.Point display = new android.graphics.Point();
        activity.getWindowManager().getDefaultDisplay().getSize(display);
        assertEquals((int) (display.x * 0.9), activity.getWindow().getAttributes().width);
    }

    @Test
    public void aStoredLineHeightOf150ShowsOnTheBar() {
        ReaderSettings2 settings = FreshReaderSettings.install();
        // 150 is one of the stored line heights ReaderSettings2 knows as a preset (80, 100, 150)
        settings.margin = 150;
        LineHeightControlActivity activity = Robolectric.buildActivity(LineHeightControlActivity.class).create().get();

        assertEquals(150, ((SeekBar) activity.findViewById(R.id.line_seekBar)).getProgress());
        assertEquals("150", ((EditText) activity.findViewById(R.id.line_top_edit)).getText().toString());
    }

    /** A tap on the check box's row turns the box on, and with it the slider, the field and its label. */
    @Test
    public void aTapOnTheCheckBoxRowTurnsTheSliderAndTheFieldOn() {
        ReaderSettings2 settings = FreshReaderSettings.install();
        settings.dictionaryEnabled = false;
        openViewer();
        LineHeightControlActivity activity = Robolectric.buildActivity(LineHeightControlActivity.class).create().get();
        android.widget.CheckBox box = activity.findViewById(R.id.dictionary_on);
        assertFalse(activity.findViewById(R.id.line_top_edit).isEnabled()); // opened with the box off
        assertFalse(activity.findViewById(R.id.line_seekBar).isEnabled());

        // the row around the box (its android:onClick, onClickLineHeightRow)
        ((android.view.View) box.getParent()).performClick();

        assertTrue(box.isChecked());
        assertTrue(activity.findViewById(R.id.line_seekBar).isEnabled());
        assertTrue(activity.findViewById(R.id.line_top_edit).isEnabled());
        assertTrue(activity.findViewById(R.id.line_adjastment_text).isEnabled());
    }

    /** The screen's OK button (its android:onClick, onOkButton) keeps the line height typed in the field. */
    @Test
    public void theOkButtonKeepsATypedLineHeight() {
        ReaderSettings2 settings = FreshReaderSettings.install();
        openViewer();
        LineHeightControlActivity activity = Robolectric.buildActivity(LineHeightControlActivity.class).create().get();
        int value = settings.margin == 90 ? 95 : 90;
        ((EditText) activity.findViewById(R.id.line_top_edit)).setText(String.valueOf(value));

        activity.findViewById(android.R.id.button1).performClick();

        assertEquals(value, settings.margin);
        // the open viewer is asked to redraw its page (commitSettings)
        assertTrue(((PageUriConsumer) ((ApplicationStatus) RuntimeEnvironment.getApplication()).auxAnalytics.target)
                .activity.needsRefresh);
        assertTrue(activity.isFinishing());
    }

    // the open viewer that each change asks to reload its page, wired as PageViewActivity.setUpViewer wires it
    private static void openViewer() {
        PageViewActivity viewer = Robolectric.buildActivity(PageViewActivity.class).get();
        viewer.connectionStrategy = WindowCompat.getInsetsController(viewer.getWindow(), viewer.getWindow().getDecorView());
        FlutterBridge reloads = new FlutterBridge((byte) 16, false);
        reloads.target = new PageUriConsumer(viewer);
        ((ApplicationStatus) RuntimeEnvironment.getApplication()).auxAnalytics = reloads;
    }
}
