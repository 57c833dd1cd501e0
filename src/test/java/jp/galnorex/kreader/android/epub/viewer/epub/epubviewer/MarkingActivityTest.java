package jp.galnorex.kreader.android.epub.viewer.epub.epubviewer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import jp.galnorex.kreader.android.epub.support.ApplicationStatus;

/** The markings screen (a tab of the viewer's tab menu). */
@RunWith(RobolectricTestRunner.class)
@Config(application = ApplicationStatus.class)
// one sandbox with SplashActivityTest, whose application loads the protection library too
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MarkingActivityTest {
    /** Nothing is picked when the screen is made, and the first pick is what enables the delete button
     *  (the first commit's ChildCheckListener kind 5; CheckedChangeHandler3 in the build): it starts disabled. Nothing
     *  loads yet either: the progress view (sort_list), which onResume shows only while a load runs, starts hidden. */
    @Test
    public void theScreenStartsWithItsDeleteButtonDisabledAndItsProgressHidden() {
        ActivityController<MarkingActivity> controller = Robolectric.buildActivity(MarkingActivity.class);
        try {
            controller.create();
        } catch (StringIndexOutOfBoundsException hiddenName) {
            // the create lays the screen out, then opens the database under its hidden name ("")
        }
        MarkingActivity activity = controller.get();

        assertNull(activity.adapter);
        assertFalse(activity.findViewById(R.id.import_from_mail_button).isEnabled());
        assertEquals(View.GONE, activity.findViewById(R.id.sort_list).getVisibility());
    }
}
