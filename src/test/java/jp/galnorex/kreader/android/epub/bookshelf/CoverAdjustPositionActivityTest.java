package jp.galnorex.kreader.android.epub.bookshelf;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The cover position screen's image choice opens the cover image picker, an activity the app registers. */
@RunWith(RobolectricTestRunner.class)
public class CoverAdjustPositionActivityTest {
    @Test
    public void theImageChoiceOpensTheRegisteredCoverPicker() {
        // as on a device, only activities that the manifest registers can be started
        shadowOf((Application) RuntimeEnvironment.getApplication()).checkActivities(true);
        CoverAdjustPositionActivity activity = Robolectric.buildActivity(CoverAdjustPositionActivity.class).get();

        activity.openCoverSelect();

        assertEquals(CoverSelectImageActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
