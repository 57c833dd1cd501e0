package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import jp.galnorex.kreader.android.epub.bookshelf.BookshelfViewPagerActivity;
import jp.galnorex.kreader.android.epub.bookshelf.CoverSelectImageActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The shelf's cover dialog: its first option opens the cover picker, a screen the system can start. */
@RunWith(RobolectricTestRunner.class)
public class CoverDialogListenerTest {
    @Test
    public void theFirstOptionOpensTheCoverPicker() {
        CoverDialogListener listener = new CoverDialogListener();
        listener.activity = Robolectric.buildActivity(BookshelfViewPagerActivity.class).get();

        listener.onAction(DialogAction.PRIMARY);

        Intent next = shadowOf(listener.activity).getNextStartedActivity();
        assertEquals(CoverSelectImageActivity.class.getName(), next.getComponent().getClassName());
        assertNotNull(listener.activity.getPackageManager().resolveActivity(next, 0));
    }
}
