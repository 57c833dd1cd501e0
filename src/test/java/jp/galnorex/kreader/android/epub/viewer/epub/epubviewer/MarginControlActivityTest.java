package jp.galnorex.kreader.android.epub.viewer.epub.epubviewer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.CheckBox;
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
import org.robolectric.Shadows;

import jp.galnorex.kreader.android.epub.support.ApplicationStatus;
import jp.galnorex.kreader.android.epub.widget.SoftKeyboard;

import unnamed.FlutterBridge;
import unnamed.InputPresenter;
import unnamed.PageMargins;
import unnamed.PageUriConsumer;
import unnamed.ReaderSettings2;

/** The margin screen: each bar's value goes to the field that OK stores that margin from; the back key stores through OK. */
@RunWith(RobolectricTestRunner.class)
@Config(application = ApplicationStatus.class)
// one sandbox with SplashActivityTest, whose application loads the protection library too
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MarginControlActivityTest {
    @Test
    public void theTopBarsValueGoesToTheTopFieldNotTheSideField() {
        FreshReaderSettings.install();
        MarginControlActivity activity = Robolectric.buildActivity(MarginControlActivity.class).create().get();
        String side = ((EditText) activity.findViewById(R.id.margin_side_edit)).getText().toString();
        SeekBar top = activity.findViewById(R.id.margin_top_seekBar);
        int value = top.getProgress() == 1 ? 2 : 1;
        top.setProgress(value);

        assertEquals(String.valueOf(value), ((EditText) activity.findViewById(R.id.margin_top_edit)).getText().toString());
        // OK stores each margin from its field (onOkButton): the side margin stays
        assertEquals(side, ((EditText) activity.findViewById(R.id.margin_side_edit)).getText().toString());
    }

    /** The margin screen's bottom bar stores the margin that the viewer's settings dialog shows as the bottom. */
    @Test
    public void theBottomBarsValueIsTheDialogsBottomMargin() {
        ReaderSettings2 settings = FreshReaderSettings.install();
        anOpenViewerToReload();
        MarginControlActivity activity = Robolectric.buildActivity(MarginControlActivity.class).create().get();
        SeekBar bottom = activity.findViewById(R.id.margin_bottom_seekBar);
        int side = ((PageMargins) new InputPresenter(settings, null, null, null, null).state.getValue()).left;
        int value = side == 37 ? 38 : 37;
        bottom.setProgress(value);
        Shadows.shadowOf(bottom).getOnSeekBarChangeListener().onStopTrackingTouch(bottom);

        PageMargins shown = (PageMargins) new InputPresenter(settings, null, null, null, null).state.getValue();
        assertEquals(value, shown.bottom);
        assertEquals(side, shown.left);
    }

    /** The margin screen's extra margin box shows and turns the flag that the viewer's settings dialog hands the margins. */
    @Test
    public void theExtraMarginBoxIsTheDialogsExtraMargin() {
        ReaderSettings2 settings = FreshReaderSettings.install();
        anOpenViewerToReload();
        MarginControlActivity activity = Robolectric.buildActivity(MarginControlActivity.class).create().get();
        CheckBox box = activity.findViewById(R.id.horizontalscroll_on_marginControl);
        boolean shown = ((PageMargins) new InputPresenter(settings, null, null, null, null).state.getValue()).headLine;
        assertEquals(shown, box.isChecked());

        box.setChecked(!shown);

        assertEquals(!shown, ((PageMargins) new InputPresenter(settings, null, null, null, null).state.getValue())
                .headLine);
        // a tap on the box's row turns it back (onClickHeadline)
        ((View) box.getParent()).performClick();
        assertEquals(shown, box.isChecked());
    }

    /** The back key closes the margin screen through OK (onOkButton), which stores a top margin typed in its field. */
    @Test
    public void theBackKeyStoresATypedTopMarginAndClosesTheScreen() {
        ReaderSettings2 settings = FreshReaderSettings.install();
        anOpenViewerToReload();
        MarginControlActivity activity = Robolectric.buildActivity(MarginControlActivity.class).create().get();
        int value = settings.fontWeight == 7 ? 8 : 7;
        ((EditText) activity.findViewById(R.id.margin_top_edit)).setText(String.valueOf(value));

        activity.dispatchKeyEvent(new android.view.KeyEvent(android.view.KeyEvent.ACTION_DOWN, android.view.KeyEvent.KEYCODE_BACK));

        assertEquals(value, settings.fontWeight);
        assertTrue(activity.isFinishing());
    }

    /** The screen's OK button (its android:onClick, onOkButton) keeps the top margin typed in its field; it stores each
     *  margin typed past its bar's end as the bar's end (parseMarginValue), a number too long to read too, while an
     *  emptied field keeps its margin; with only the side margin changed it asks the open viewer to redraw its page
     *  (onOkButton's side step). */
    @Test
    public void theOkButtonKeepsATypedTopMargin() {
        ReaderSettings2 settings = FreshReaderSettings.install();
        anOpenViewerToReload();
        MarginControlActivity activity = Robolectric.buildActivity(MarginControlActivity.class).create().get();
        int value = settings.fontWeight == 7 ? 8 : 7;
        ((EditText) activity.findViewById(R.id.margin_top_edit)).setText(String.valueOf(value));

        activity.findViewById(android.R.id.button1).performClick();

        assertEquals(value, settings.fontWeight);
        assertTrue(activity.isFinishing());

        // margins typed past their bars' ends, the top field emptied (the screen's base leaves values of its own in
        // the hidden keys' one slot: it is emptied for each new screen)
        RuntimeEnvironment.getApplication().getSharedPreferences("", 0).edit().clear().commit();
        MarginControlActivity past = Robolectric.buildActivity(MarginControlActivity.class).create().get();
        int max = ((SeekBar) past.findViewById(R.id.margin_bottom_seekBar)).getMax();
        ((EditText) past.findViewById(R.id.margin_bottom_edit)).setText(String.valueOf(max + 1));
        ((EditText) past.findViewById(R.id.margin_side_edit)).setText("99999999999");
        ((EditText) past.findViewById(R.id.margin_top_edit)).setText("");
        past.findViewById(android.R.id.button1).performClick();
        // a field left empty keeps its margin
        assertEquals(value, settings.fontWeight);
        assertEquals(max, settings.wordSpacing);
        assertEquals(max, settings.lineHeightValue);

        // only the side margin typed, over a viewer not yet asked to redraw
        anOpenViewerToReload();
        RuntimeEnvironment.getApplication().getSharedPreferences("", 0).edit().clear().commit();
        MarginControlActivity sideOnly = Robolectric.buildActivity(MarginControlActivity.class).create().get();
        int side = settings.lineHeightValue == 7 ? 8 : 7;
        ((EditText) sideOnly.findViewById(R.id.margin_side_edit)).setText(String.valueOf(side));
        sideOnly.findViewById(android.R.id.button1).performClick();
        assertTrue(((PageUriConsumer) ((ApplicationStatus) RuntimeEnvironment.getApplication()).auxAnalytics.target)
                .activity.needsRefresh);
        // kept where the viewers read the left and right margins (the first commit's EpubViewerActivity.2 83-94)
        assertEquals(side, settings.lineHeightValue);
    }

    /** A touch outside the screen's window closes it through OK, which stores the typed margin (dispatchTouchEvent). */
    @Test
    public void aTouchOutsideTheWindowStoresATypedTopMarginAndCloses() {
        ReaderSettings2 settings = FreshReaderSettings.install();
        anOpenViewerToReload();
        MarginControlActivity activity = Robolectric.buildActivity(MarginControlActivity.class).create().resume()
                .visible().get();
        int value = settings.fontWeight == 7 ? 8 : 7;
        ((EditText) activity.findViewById(R.id.margin_top_edit)).setText(String.valueOf(value));

        activity.dispatchTouchEvent(android.view.MotionEvent.obtain(0, 0, android.view.MotionEvent.ACTION_DOWN, -50f,
                -50f, 0));

        assertEquals(value, settings.fontWeight);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void aTopMarginTypedThenSentWithTheKeyboardsKeyMovesTheTopBar() {
        FreshReaderSettings.install();
        MarginControlActivity activity = Robolectric.buildActivity(MarginControlActivity.class).create().get();
        SeekBar top = activity.findViewById(R.id.margin_top_seekBar);
        int value = top.getProgress() == 1 ? 2 : 1;
        EditText field = activity.findViewById(R.id.margin_top_edit);
        field.setText(String.valueOf(value));

        SoftKeyboard.pressActionKey(field);

        assertEquals(value, top.getProgress());
    }

    @Test
    public void theDefaultMarginsShowOnTheBarsAndInTheFields() {
        ReaderSettings2 settings = FreshReaderSettings.install();
        MarginControlActivity activity = Robolectric.buildActivity(MarginControlActivity.class).create().get();

        // a fresh store holds the defaults of 250 (top) and 200 (side), as the viewer's settings dialog's bars of 400 take them
        assertEquals(settings.fontWeight, ((SeekBar) activity.findViewById(R.id.margin_top_seekBar)).getProgress());
        assertEquals(String.valueOf(settings.lineHeightValue), ((EditText) activity.findViewById(R.id.margin_side_edit)).getText().toString());
        assertEquals(String.valueOf(settings.wordSpacing),
                ((EditText) activity.findViewById(R.id.margin_bottom_edit)).getText().toString());
    }

    /** The open viewer that a change asks to reload its page, wired as in LineHeightControlActivityTest. */
    private static void anOpenViewerToReload() {
        PageViewActivity viewer = Robolectric.buildActivity(PageViewActivity.class).get();
        viewer.connectionStrategy = WindowCompat.getInsetsController(viewer.getWindow(), viewer.getWindow().getDecorView());
        FlutterBridge reloads = new FlutterBridge((byte) 16, false);
        reloads.target = new PageUriConsumer(viewer);
        ((ApplicationStatus) RuntimeEnvironment.getApplication()).auxAnalytics = reloads;
    }
}
