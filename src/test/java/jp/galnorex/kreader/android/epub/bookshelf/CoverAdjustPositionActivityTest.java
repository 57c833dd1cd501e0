package jp.galnorex.kreader.android.epub.bookshelf;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The cover position screen's back arrow closes it and opens the cover image picker, an activity the app registers. */
@RunWith(RobolectricTestRunner.class)
public class CoverAdjustPositionActivityTest {
    /** The back arrow closes the cover position screen and goes back to the cover picker. */
    @Test
    public void theBackArrowClosesTheScreenAndReopensTheCoverPicker() {
        // as on a device, only activities that the manifest registers can be started
        shadowOf((Application) RuntimeEnvironment.getApplication()).checkActivities(true);
        // as the cover list opens it for a picked image (ActionClickListener9 kind 0): the extras' hidden keys are one,
        // the last the book id
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CoverAdjustPositionActivity.class).putExtra("", 7L);
        CoverAdjustPositionActivity activity = Robolectric.buildActivity(CoverAdjustPositionActivity.class, intent).create().get();

        activity.findViewById(R.id.iv_left_back).performClick();

        assertTrue(activity.isFinishing());
        assertEquals(CoverSelectImageActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
