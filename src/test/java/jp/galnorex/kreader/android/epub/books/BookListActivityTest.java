package jp.galnorex.kreader.android.epub.books;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.ListView;

import jp.galnorex.kreader.android.epub.bookshelf.R;
import jp.galnorex.kreader.android.epub.support.ApplicationStatus;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import unnamed.BookItem;
import unnamed.BookListAdapter4;
import unnamed.BookTreeNode;

/** The book list's tree: a tap on a group's row opens the group, a second tap closes it. */
@RunWith(RobolectricTestRunner.class)
@Config(application = ApplicationStatus.class)
public class BookListActivityTest {
    @Test
    public void aTapOnAGroupRowOpensThenClosesTheGroup() {
        // the screen is not created (its create opens a database under a hidden name): its layout and list are set
        // by hand
        BookListActivity activity = Robolectric.buildActivity(BookListActivity.class).get();
        activity.setTheme(androidx.appcompat.R.style.Theme_AppCompat);
        activity.setContentView(R.layout.activity_book_list);
        BookListAdapter4 adapter = new BookListAdapter4(activity);
        activity.listAdapter = adapter;
        adapter.model.expanded = true;
        BookTreeNode group = adapter.findItem("group");
        group.bindBookRow(new BookItem[0]);

        View row = adapter.getView(0, null, new ListView(activity));
        row.performClick();
        assertTrue(group.expanded);
        row.performClick();
        assertFalse(group.expanded);
    }
}
