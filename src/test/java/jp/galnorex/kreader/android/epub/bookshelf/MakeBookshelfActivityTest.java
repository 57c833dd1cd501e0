package jp.galnorex.kreader.android.epub.bookshelf;

import static org.junit.Assert.assertNull;

import androidx.appcompat.widget.Toolbar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The shelf making screen. */
@RunWith(RobolectricTestRunner.class)
public class MakeBookshelfActivityTest {
    @Test
    public void itsToolbarIsTheOnlyActionBar() {
        // the screen is not created (its create reads the designs through hidden SQL): under the manifest's theme its
        // layout and toolbar are set as create sets them
        MakeBookshelfActivity activity = Robolectric.buildActivity(MakeBookshelfActivity.class).get();
        activity.setContentView(R.layout.activity_create_bookshelf);
        Toolbar toolbar = (Toolbar) activity.findViewById(R.id.Toolbar);
        activity.setSupportActionBar(toolbar);

        // no window action bar above the toolbar
        assertNull(activity.getActionBar());
    }
}
