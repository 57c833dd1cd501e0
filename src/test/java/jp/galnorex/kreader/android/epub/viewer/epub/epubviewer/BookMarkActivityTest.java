package jp.galnorex.kreader.android.epub.viewer.epub.epubviewer;

import static org.junit.Assert.assertEquals;

import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import jp.galnorex.kreader.android.epub.support.ApplicationStatus;

/** The bookmarks screen (a tab of the viewer's tab menu). */
@RunWith(RobolectricTestRunner.class)
@Config(application = ApplicationStatus.class)
// one sandbox with SplashActivityTest, whose application loads the protection library too
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class BookMarkActivityTest {
    /** The screen is made out of the rearrange mode: the bar that the header's rearrange button shows and its
     *  alternate button hides (the first commit's MultiActionHandler kind 18) starts hidden. */
    @Test
    public void theScreenStartsWithoutItsRearrangeBar() {
        ActivityController<BookMarkActivity> controller = Robolectric.buildActivity(BookMarkActivity.class);
        try {
            controller.create();
        } catch (StringIndexOutOfBoundsException hiddenName) {
            // the create lays the screen out, then opens the database under its hidden name ("")
        }

        assertEquals(View.GONE, controller.get().findViewById(R.id.multi_action_handler_view).getVisibility());
    }
}
