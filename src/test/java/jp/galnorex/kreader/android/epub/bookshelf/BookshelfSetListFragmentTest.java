package jp.galnorex.kreader.android.epub.bookshelf;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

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

    /** The transport screen (its intent's mode key is hidden: ""). */
    private static ActivityController<Inflating> aTransportScreen(TransportMode mode) {
        return Robolectric.buildActivity(Inflating.class, new Intent().putExtra("", mode));
    }

    /** The screen's first list in a shown window, its set fetch not yet answered. */
    private static BookshelfSetListFragment startedList(ActivityController<Inflating> controller) {
        try {
            controller.create();
        } catch (SQLiteException hiddenSql) {
            // the create stops on the current set's hidden SQL (bindSetInfo), after its layout and lists are set
        }
        // the screen's base leaves values of its own in the hidden keys' one slot, which its start reads as a flag;
        // with the theme screen in front the start skips its hidden service and broadcast names
        RuntimeEnvironment.getApplication().getSharedPreferences("", 0).edit().clear().commit();
        ChooseThemeSettingsActivity.isForeground = true;
        Inflating screen = controller.start().visible().get();
        return (BookshelfSetListFragment) screen.getSupportFragmentManager().findFragmentById(R.id.fragment);
    }

    /** The screen's first list (reloadSets(false)), in a shown window, once the set fetch has answered with sets. */
    private static BookshelfSetListFragment listWithSets(TransportMode mode, int count) {
        BookshelfSetListFragment fragment = startedList(aTransportScreen(mode));
        ArrayList sets = new ArrayList();
        for (int i = 0; i < count; i++) {
            AccountInfo set = new AccountInfo();
            set.label = "set-1";
            set.value = "Holiday reading";
            set.timestamp = new Date(0);
            sets.add(set);
        }
        // the set fetch's answer (BookshelfUpdateTask.onPostExecute)
        new BookshelfSetCallback(fragment, false, (byte) 3).onSelectionChanged(sets, new ArrayList());
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
        return fragment;
    }

    @Test
    public void theFetchedSetsAreTheListsRows() {
        BookshelfSetListFragment fragment = listWithSets(TransportMode.DEFAULT, 1);

        // the set's row above the footer that the list's start added
        assertEquals(2, fragment.listView.getCount());
        TextView title = fragment.listView.getAdapter().getView(0, null, fragment.listView).findViewById(R.id.titleText);
        assertEquals("Holiday reading", title.getText().toString());
        // the sets hide the empty panel 2131297734 (shown by a failed fetch, resetView), and its text 2131297735 with it
        assertFalse(fragment.activity.findViewById(R.id.bookshelf_set_callback_text).isShown());
        // the loading popup the list's start showed does not go with the back key (onStart)
        assertFalse(org.robolectric.Shadows.shadowOf(fragment.loadingDialog).isCancelable());
    }

    @Test
    public void aTapOnASetAsksTheScreenToMoveToIt() {
        // more sets than the window holds: the list stands as high as its rows (setListViewHeightBasedOnChildren), so
        // the page scrolls to the last, whose click runs once its pressed state has been shown
        BookshelfSetListFragment fragment = listWithSets(TransportMode.IMPORT, 20);

        unnamed.FinishReadingClickListener2Test.dragIntoTheWindowAndTap(fragment.listView.getChildAt(19));
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));

        // the import screen's question (onPermissionsResult) for a set of its first list
        SyncStore question = (SyncStore) ((ProgressDialog2) ShadowDialog.getLatestDialog()).syncStore;
        assertEquals(fragment.getString(R.string.bookshelf_set_transport_text_2),
                ((TextView) question.secondaryView).getText().toString());
    }

    /** The screen left while its sets load and come back to (onStart with its notice made) shows the one loading notice
     *  again, which the fetch's answer closes. */
    @Test
    public void aReturnWhileTheSetsLoadShowsTheOneLoadingNoticeThatTheAnswerCloses() {
        ActivityController<Inflating> controller = aTransportScreen(TransportMode.DEFAULT);
        BookshelfSetListFragment fragment = startedList(controller);
        ProgressDialog2 notice = fragment.loadingDialog;

        try {
            controller.stop();
        } catch (ClassCastException hiddenName) {
            // past its own stop (the fragments' too) the base asks for a service under the hidden name (""), which
            // this screen answers with its inflater (BaseReaderActivity.onStop, StringDecoder.isScreenOnAndForeground)
        }
        controller.start();
        new BookshelfSetCallback(fragment, false, (byte) 3).onSelectionChanged(new ArrayList(), new ArrayList());
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();

        assertFalse(notice.isShowing());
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
