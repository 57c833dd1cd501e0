package unnamed;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.content.ContextWrapper;
import android.view.View;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;

import jp.galnorex.kreader.android.epub.viewer.epub.finishreading.FinishReadingActivity;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class BookCache2Test {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @After
    public void forgetTheDatabase() {
        DatabaseUpgradeHelper.instance = null;
    }

    /** The confirm dialog's cover (bindBookCover, as FinishReadingActivity.showDialog binds it) of a built-in book with
     *  a cover url (BookType.BUILTIN: the metadata's keys are hidden, so each reads the one value) goes to draw that
     *  cover, and the badge (2131297065) that only the page-thumbnail stack of a book with no cover shows stays away. */
    @Test
    public void aBookWithItsOwnCoverShowsNoStackBadge() {
        DatabaseUpgradeHelper.instance = new DatabaseUpgradeHelper(new ContextWrapper(RuntimeEnvironment.getApplication()) {
            @Override
            public File getDatabasePath(String name) {
                return new File(folder.getRoot(), "books.db");
            }
        });
        FinishReadingActivity activity = Robolectric.buildActivity(FinishReadingActivity.class).get();
        activity.setTheme(androidx.appcompat.R.style.Theme_AppCompat);
        // the dialog's layout inflater is fetched under a hidden name ("")
        ((org.robolectric.shadows.ShadowContextImpl) org.robolectric.shadow.api.Shadow.extract(activity.getBaseContext()))
                .setSystemService("", activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE));
        BookCache2 dialog = new BookCache2(activity);
        HashMap meta = new HashMap();
        meta.put("", String.valueOf(BookType.BUILTIN.code));

        dialog.bindBookCover(new ArrayList(), meta);
        // the cover's picture is drawn by a posted task
        org.robolectric.shadows.ShadowLooper.idleMainLooper();

        assertEquals(View.GONE, ((View) dialog.holder).findViewById(2131297065).getVisibility());
    }
}
