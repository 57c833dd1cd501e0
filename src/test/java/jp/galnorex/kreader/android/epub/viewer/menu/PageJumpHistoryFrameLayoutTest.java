package jp.galnorex.kreader.android.epub.viewer.menu;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.MotionEvent;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import unnamed.DispatchTask2;

/** The viewer's page jump history: its balloon shows the page the slider stood at, and a finger put on it takes the
 *  reader back there. */
@RunWith(RobolectricTestRunner.class)
public class PageJumpHistoryFrameLayoutTest {
    @Test
    public void theBalloonShowsTheSlidersPageAndAFingerOnItRunsItsCallback() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        PageJumpHistoryFrameLayout history = new PageJumpHistoryFrameLayout(activity, null);
        history.seekBar.setMax(10);
        history.seekBar.setProgress(4);

        // as EpubViewerActivity posts it once a jump is made
        new DispatchTask2(history, (byte) 13).run();

        assertEquals("5", ((TextView) history.historyView.findViewById(2131298427)).getText().toString());
        // a finger put on the balloon runs the history's callback (TouchListener kind 4)
        int[] selected = new int[1];
        history.onHistorySelected = () -> selected[0]++;
        history.historyView.dispatchTouchEvent(MotionEvent.obtain(0L, 0L, MotionEvent.ACTION_DOWN, 1f, 1f, 0));
        assertEquals(1, selected[0]);
    }
}
