package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Context;

import jp.galnorex.kreader.android.epub.books.mybook.MyBookListActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The shelf list's start: it finds the screen the app was left on, and a start from an outside action forgets the last book. */
@RunWith(RobolectricTestRunner.class)
public class PrefKeysTest {
    @Test
    public void aStartFromAnActionForgetsTheLastBook() {
        Context context = RuntimeEnvironment.getApplication();
        // what PageViewActivity stores when a book is opened
        PrefKeys.recordOpenedBook(context, "book-1");
        assertEquals("book-1", PrefKeys.getLastBookId(context));

        // BookshelfListActivity.onCreate's from-action branch clears the three states its later reopen reads
        PrefKeys.clearLaunchingActivity(context);
        PrefKeys.clearLastOpenBookId(context);
        PrefKeys.clearLastBuild(context);

        assertNull(PrefKeys.getLastBookId(context));
    }

    @Test
    public void theStartFindsTheScreenTheAppWasLeftOn() {
        Context context = RuntimeEnvironment.getApplication();
        // what BaseReaderActivity.onResume stores for the book list screen
        PrefKeys.saveLastActivity(context, MyBookListActivity.class.getName());

        // what BookshelfListActivity.onCreate compares with the screens it reopens
        assertEquals(MyBookListActivity.class.getName(), PrefKeys.getLaunchingActivity(context));
    }
}
