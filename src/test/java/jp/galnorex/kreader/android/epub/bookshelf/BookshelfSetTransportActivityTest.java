package jp.galnorex.kreader.android.epub.bookshelf;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.database.sqlite.SQLiteException;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import jp.galnorex.kreader.android.R;
import jp.galnorex.kreader.android.epub.auth.LoginActivity;

import unnamed.ContentSyncTask;
import unnamed.PrefKeys;
import unnamed.ProgressDialog2;
import unnamed.ResultCode;
import unnamed.ShelfActionHandler;
import unnamed.SyncStore;
import unnamed.TransportMode;

/** The set transport screen in its import mode: the buttons that only this mode shows. */
@RunWith(RobolectricTestRunner.class)
@Config(application = BookshelfSetListFragmentTest.OwnFile.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class BookshelfSetTransportActivityTest {
    @After
    public void resetStatics() {
        ShadowPausedAsyncTask.reset();
    }

    /** The import-old-sets button (its android:onClick, onImportOldBookshelfSetClicked) asks whether to import them;
     *  a second tap while the question is open asks nothing more, its cancel lets the button ask again, and with an
     *  account the question has the account's words. */
    @Test
    public void theImportOldSetsButtonAsksToImportThem() {
        // the screen in its import mode (its intent's mode key is hidden: "")
        BookshelfSetTransportActivity activity = created(new Intent().putExtra("", TransportMode.IMPORT));
        // the empty account id a sign-out without an account stores (StoreWebViewClient2) is no account
        PrefKeys.setAccountId(activity, "");

        activity.findViewById(2131296544).performClick();

        ProgressDialog2 first = (ProgressDialog2) ShadowDialog.getLatestDialog();
        SyncStore question = (SyncStore) first.syncStore;
        assertEquals(activity.getString(2131887142), ((TextView) question.titleView).getText().toString());
        assertEquals(activity.getString(2131887145), ((TextView) question.secondaryView).getText().toString());

        activity.findViewById(2131296544).performClick();
        assertSame(first, ShadowDialog.getLatestDialog());

        // the question's cancel (BookshelfClickListener2 kind 1), then the button with an account stored
        ((TextView) question.primaryView).performClick();
        PrefKeys.setAccountId(activity, "account");
        activity.findViewById(2131296544).performClick();

        assertNotSame(first, ShadowDialog.getLatestDialog());
        SyncStore again = (SyncStore) ((ProgressDialog2) ShadowDialog.getLatestDialog()).syncStore;
        assertEquals(activity.getString(2131886164), ((TextView) again.secondaryView).getText().toString());
    }

    /** On a phone's screen both set lists (the fragments 2131296473 and 2131296324 that onResume reloads, and the link
     *  import's BookshelfSetCallback shows) lie on the screen under the buttons. */
    @Test
    public void bothSetListsFitOnAPhone() {
        setListsFitOnAPhone(new Intent().putExtra("", TransportMode.IMPORT));
    }

    /** The same for the link's import (its action under the mode's hidden key), which has a layout of its own. */
    @Test
    public void theLinkImportsSetListsFitOnAPhone() {
        setListsFitOnAPhone(new Intent().putExtra("", "sets"));
    }

    private static void setListsFitOnAPhone(Intent started) {
        BookshelfSetTransportActivity activity = created(started);
        android.view.View content = activity.findViewById(android.R.id.content);
        content.measure(android.view.View.MeasureSpec.makeMeasureSpec(1080, android.view.View.MeasureSpec.EXACTLY),
                android.view.View.MeasureSpec.makeMeasureSpec(1920, android.view.View.MeasureSpec.EXACTLY));
        content.layout(0, 0, 1080, 1920);

        for (int id : new int[] {2131296473, 2131296324}) {
            android.view.View list = activity.getSupportFragmentManager().findFragmentById(id).getView();
            int[] at = new int[2];
            list.getLocationInWindow(at);
            assertTrue(list.getHeight() > 0 && at[1] + list.getHeight() <= 1920);
        }
    }

    /** A set's sync that ends in the first commit's case 48 (ShelfActionHandler.onSyncFailed: the login-needed title
     *  and message) opens the login screen on OK, as the set screen's twin dialog (ClickDispatcher3 kind 14) does. */
    @Test
    public void aSetSyncThatNeedsALoginOpensTheLoginScreenOnOk() {
        BookshelfSetTransportActivity activity = created(new Intent().putExtra("", TransportMode.IMPORT));

        // the set's sync as ClickDispatcher4 starts it, and the server's answer
        new ContentSyncTask(activity, null, "set", activity.m_db, new ShelfActionHandler(activity, (byte) 22))
                .onPostExecute(ResultCode.values()[48]);
        ((AlertDialog) ShadowAlertDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next == null ? null : next.getComponent().getClassName());
    }

    /** The new-set dialog offers a default name; a new set's name in katakana starts the set's sync (ClickDispatcher4
     *  kind 4), as the set screen's twin (DialogClickHandler2 kind 10: stripPattern, then isNullOrEmpty) takes it, and
     *  is not refused as empty. */
    @Test
    public void aNewSetNamedInKatakanaStartsItsSync() {
        BookshelfSetTransportActivity activity = created(new Intent().putExtra("", TransportMode.IMPORT));
        List<Runnable> started = new ArrayList<>();
        ShadowPausedAsyncTask.overrideExecutor(started::add);
        // the set list as its fragment's start makes it (the screen's create stopped before: hidden SQL), with no set
        ((BookshelfSetListFragment) activity.getSupportFragmentManager().findFragmentById(2131296324)).items =
                new ArrayList();

        activity.findViewById(R.id.bookshelf_set_transport_view_3).performClick();
        SyncStore nameDialog = (SyncStore) ((ProgressDialog2) ShadowDialog.getLatestDialog()).syncStore;
        // the field offers the next set's default name (no set yet: the first)
        assertEquals(activity.getString(2131886293, "1"), ((EditText) nameDialog.inputView).getText().toString());
        ((EditText) nameDialog.inputView).setText("\u30db\u30f3");
        ((TextView) nameDialog.prefs).performClick(); // its OK

        assertEquals(1, started.size());
    }

    /** With ten sets the new-set button (onAddNewBookshelfSetClicked) offers no name dialog: the set limit's notice
     *  shows. */
    @Test
    public void tenSetsRefuseANewSetWithTheLimitsNotice() {
        BookshelfSetTransportActivity activity = created(new Intent().putExtra("", TransportMode.IMPORT));
        ArrayList sets = new ArrayList();
        for (int i = 0; i < 10; i++) {
            sets.add(new Object());
        }
        ((BookshelfSetListFragment) activity.getSupportFragmentManager().findFragmentById(2131296324)).items = sets;

        activity.findViewById(R.id.bookshelf_set_transport_view_3).performClick();

        // a plain alert, not the name dialog (ProgressDialog2)
        assertEquals(AlertDialog.class, ShadowDialog.getLatestDialog().getClass());
        assertEquals(activity.getString(R.string.bookshelf_set_transport_message),
                shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
    }

    private static BookshelfSetTransportActivity created(Intent started) {
        ActivityController<BookshelfSetListFragmentTest.Inflating> controller = Robolectric.buildActivity(
                BookshelfSetListFragmentTest.Inflating.class, started);
        try {
            controller.create();
        } catch (SQLiteException hiddenSql) {
            // the create stops on hidden SQL (bindSetInfo, or the link import's update), after its mode, layout and
            // database are set up
        }
        return controller.get();
    }
}
