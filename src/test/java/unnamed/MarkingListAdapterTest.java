package unnamed;

import static org.junit.Assert.assertFalse;

import java.util.ArrayList;

import jp.galnorex.kreader.android.R;
import jp.galnorex.kreader.android.epub.viewer.epub.epubviewer.MarkingActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The marking list's selection: clearing it disables the screen's delete button. */
@RunWith(RobolectricTestRunner.class)
public class MarkingListAdapterTest {
    @Test
    public void clearingTheSelectionDisablesTheDeleteButton() {
        // the screen is not created (its create opens the database): its layout is set as create sets it
        MarkingActivity activity = Robolectric.buildActivity(MarkingActivity.class).get();
        activity.setTheme(androidx.appcompat.R.style.Theme_AppCompat);
        activity.setContentView(R.layout.activity_marking);
        MarkingListAdapter adapter = new MarkingListAdapter(activity, activity, true, false, new ArrayList(), false);

        adapter.clearSelection();

        // the delete button, by the number the screen's create and its own delete use
        assertFalse(activity.findViewById(2131297089).isEnabled());
    }
}
