package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.preference.PreferenceManager;

import jp.galnorex.kreader.android.epub.books.AddingBookListActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The adding screen's shelf is gone when its sync ends: the notice's OK forgets the chosen shelf and closes the screen. */
@RunWith(RobolectricTestRunner.class)
public class TaskWrapperTest {
    @Test
    public void theGoneShelfNoticeForgetsTheShelfAndCloses() {
        AddingBookListActivity activity = Robolectric.buildActivity(AddingBookListActivity.class).get();
        // TaskWrapper.onComplete (kind 2) gives its notice this OK when the shelf is not among the stored ones; the
        // shelf table's name is hidden, so the test hands the OK the sync's own TaskWrapper as onComplete does
        AlertDialog notice = new AlertDialog.Builder(activity).create();

        new ClickDispatcher3(new TaskWrapper(activity, 42L, (byte) 2), (byte) 1).onClick(notice, AlertDialog.BUTTON_POSITIVE);

        // the hidden keys all read "", so the value put last stands: the shelf id's "none"
        assertEquals(Long.MIN_VALUE, PreferenceManager.getDefaultSharedPreferences(activity).getLong("", 0L));
        assertTrue(activity.isFinishing());
    }
}
