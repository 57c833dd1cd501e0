package jp.galnorex.kreader.android.epub.bookshelf;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.ListView;

import jp.galnorex.kreader.android.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The shelf list's footer: hidden by the edit mode, shown again when the footer is brought up to date. */
@RunWith(RobolectricTestRunner.class)
public class BookshelfListActivityTest {
    @Test
    public void updatingTheFooterBringsBackTheFooterTheEditModeHid() {
        // the screen is not created (its create reads the shelves through hidden SQL): its layout is set as create sets it
        BookshelfListActivity activity = Robolectric.buildActivity(BookshelfListActivity.class).get();
        activity.setTheme(androidx.appcompat.R.style.Theme_AppCompat);
        activity.setContentView(R.layout.bookshelf);
        activity.listView = (ListView) activity.findViewById(R.id.bookshelflistview);

        activity.onEditButtonClicked(null);
        activity.updateFooterVisibility();

        // the footer, by the number the edit handlers switch
        assertEquals(View.VISIBLE, activity.findViewById(2131296383).getVisibility());
    }
}
