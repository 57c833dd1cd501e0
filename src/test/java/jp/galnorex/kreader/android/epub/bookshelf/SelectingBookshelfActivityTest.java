package jp.galnorex.kreader.android.epub.bookshelf;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.LinkedList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The shelf selecting screen: unchecking a shelf refreshes the shelf grid and, with none checked, the buttons. */
@RunWith(RobolectricTestRunner.class)
public class SelectingBookshelfActivityTest {
    @Test
    public void uncheckingTheLastShelfRefreshesTheGridAndTheButtons() {
        // the screen is not created (its create reads the shelf database through hidden SQL); no shelf is listed
        SelectingBookshelfActivity activity = Robolectric.buildActivity(SelectingBookshelfActivity.class).get();
        activity.setTheme(androidx.appcompat.R.style.Theme_AppCompat);
        activity.setContentView(R.layout.select_bookshelf);
        activity.bookshelves = new LinkedList();

        activity.onClickCheckBox(activity.findViewById(R.id.checkBox));

        assertFalse(activity.findViewById(R.id.createButton).isEnabled());
        assertTrue(activity.findViewById(R.id.doNotSetButton).isEnabled());
    }
}
