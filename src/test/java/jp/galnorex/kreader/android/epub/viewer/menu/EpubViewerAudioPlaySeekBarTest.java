package jp.galnorex.kreader.android.epub.viewer.menu;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The viewer's audio bar: its close button, which its making gives the close kind (ControlClickListener 0), shows. */
@RunWith(RobolectricTestRunner.class)
public class EpubViewerAudioPlaySeekBarTest {
    @Test
    public void theCloseButtonShows() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        EpubViewerAudioPlaySeekBar bar = new EpubViewerAudioPlaySeekBar(activity, null);
        View close = bar.findViewById(2131297422);

        close.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);

        assertTrue(close.hasOnClickListeners());
        assertTrue(close.getMeasuredWidth() > 0);
    }
}
