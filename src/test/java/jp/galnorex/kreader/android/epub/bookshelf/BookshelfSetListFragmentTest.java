package jp.galnorex.kreader.android.epub.bookshelf;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.database.sqlite.SQLiteException;
import android.view.LayoutInflater;
import android.widget.TextView;

import java.io.File;
import java.util.ArrayList;
import java.util.Date;

import jp.galnorex.kreader.android.epub.support.ApplicationStatus;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import unnamed.AccountInfo;
import unnamed.BookshelfSetCallback;
import unnamed.ProgressDialog2;
import unnamed.SyncStore;
import unnamed.TransportMode;

/** The shelf-set list of the set transport screen: it shows the account's sets that the set fetch answers, and a tap
 *  on one hands it to the screen. */
@RunWith(RobolectricTestRunner.class)
@Config(application = BookshelfSetListFragmentTest.OwnFile.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class BookshelfSetListFragmentTest {
    @After
    public void resetStatics() {
        ChooseThemeSettingsActivity.isForeground = false;
    }

    /** The screen's first list (reloadSets(false)) once the set fetch has answered with one set. */
    private static BookshelfSetListFragment listWithOneSet(TransportMode mode) {
        // the transport screen (its intent's mode key is hidden: "")
        ActivityController<Inflating> controller = Robolectric.buildActivity(Inflating.class, new Intent().putExtra("", mode));
        try {
            controller.create();
        } catch (SQLiteException hiddenSql) {
            // the create stops on the current set's hidden SQL (bindSetInfo), after its layout and lists are set
        }
        // the screen's base leaves values of its own in the hidden keys' one slot, which its start reads as a flag;
        // with the theme screen in front the start skips its hidden service and broadcast names
        RuntimeEnvironment.getApplication().getSharedPreferences("", 0).edit().clear().commit();
        ChooseThemeSettingsActivity.isForeground = true;
        Inflating screen = controller.start().get();
        BookshelfSetListFragment fragment =
                (BookshelfSetListFragment) screen.getSupportFragmentManager().findFragmentById(R.id.fragment);
        AccountInfo set = new AccountInfo();
        set.label = "set-1";
        set.value = "Holiday reading";
        set.timestamp = new Date(0);
        ArrayList sets = new ArrayList();
        sets.add(set);
        // the set fetch's answer (BookshelfUpdateTask.onPostExecute)
        new BookshelfSetCallback(fragment, false, (byte) 3).onSelectionChanged(sets, new ArrayList());
        return fragment;
    }

    @Test
    public void theFetchedSetsAreTheListsRows() {
        BookshelfSetListFragment fragment = listWithOneSet(TransportMode.DEFAULT);

        // the set's row above the footer that the list's start added
        assertEquals(2, fragment.listView.getCount());
        TextView title = fragment.listView.getAdapter().getView(0, null, fragment.listView).findViewById(R.id.titleText);
        assertEquals("Holiday reading", title.getText().toString());
    }

    @Test
    public void aTapOnASetAsksTheScreenToMoveToIt() {
        BookshelfSetListFragment fragment = listWithOneSet(TransportMode.IMPORT);

        fragment.listView.performItemClick(null, 0, 0);

        // the import screen's question (onPermissionsResult) for a set of its first list
        SyncStore question = (SyncStore) ((ProgressDialog2) ShadowDialog.getLatestDialog()).syncStore;
        assertEquals(fragment.getString(R.string.bookshelf_set_transport_text_2),
                ((TextView) question.secondaryView).getText().toString());
    }

    /** The screen whose layout inflater, asked for by a hidden service name (""), is handed out. */
    public static class Inflating extends BookshelfSetTransportActivity {
        @Override
        public Object getSystemService(String name) {
            return name.isEmpty() ? LayoutInflater.from(getBaseContext()).cloneInContext(this) : super.getSystemService(name);
        }
    }

    /** The app with its database (a hidden file name) in a file of the test's own. */
    public static class OwnFile extends ApplicationStatus {
        @Override
        public File getDatabasePath(String name) {
            return new File(getCacheDir(), "books.db");
        }
    }
}
