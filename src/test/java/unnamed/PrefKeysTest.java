package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The shelf screen's start from an outside action forgets the book the reader last recorded, so it is not reopened. */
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
}
