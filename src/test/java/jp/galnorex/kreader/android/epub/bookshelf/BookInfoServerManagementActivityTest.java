package jp.galnorex.kreader.android.epub.bookshelf;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Switch;
import android.widget.TextView;

import java.io.File;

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

import unnamed.BookAsyncTask;
import unnamed.PrefKeys;

/** The data management screen: a tap on the download dialog's row switches the dialog on and stores it; the save
 *  destination row opens the storage screen. */
@RunWith(RobolectricTestRunner.class)
@Config(application = BookInfoServerManagementActivityTest.OwnFile.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class BookInfoServerManagementActivityTest {
    @After
    public void forgetTheScreensStatics() {
        // the database the screen's create keeps, and the profile sync that its resume starts
        BookInfoServerManagementActivity.sharedDatabase = null;
        BookAsyncTask.currentTask = null;
        // set by the store command receiver when the looper hands it the refresh broadcast
        jp.galnorex.kreader.android.epub.books.mybook.MyBookListActivity.needsReload = false;
        // the busy notice the stored-books buttons show while a download runs
        unnamed.ActivityCleaner.confirmDialog = null;
    }

    /** The screen, started as the app settings' data management row starts it (ApplicationPreferenceActivity). */
    private static BookInfoServerManagementActivity started() {
        return startedPastTheNotice(Robolectric.buildActivity(BookInfoServerManagementActivity.class,
                new Intent().addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION)).create()).resume().get();
    }

    /** The started screen, with the inflater its questions ask for under a hidden name (""). */
    private static BookInfoServerManagementActivity startedThatCanAsk() {
        BookInfoServerManagementActivity screen = started();
        ((org.robolectric.shadows.ShadowContextImpl) org.robolectric.shadow.api.Shadow.extract(screen.getBaseContext()))
                .setSystemService("", android.view.LayoutInflater.from(screen));
        return screen;
    }

    /** A created screen on the app's base (BaseReaderActivity), started as this screen is (the comic direction
     *  screen's test shares it). */
    public static <T extends android.app.Activity> ActivityController<T> startedPastTheNotice(
            ActivityController<T> created) {
        // the screen's base leaves values of its own in the hidden keys' one slot, which its start reads as a flag;
        // the shown notice spares the start its hidden service names
        RuntimeEnvironment.getApplication().getSharedPreferences("", 0).edit().clear().commit();
        RuntimeEnvironment.getApplication().getSharedPreferences(PrefKeys.NOTICE_PREFS, 0).edit()
                .putBoolean(PrefKeys.NOTICE_SHOWN, true).commit();
        return created.start();
    }

    @Test
    public void theDownloadDialogRowSwitchesTheDialogOnAndStoresItAndTheAutoUpdateRowTurnsItsSwitch() {
        BookInfoServerManagementActivity screen = startedThatCanAsk(); // turned off, the auto update asks
        Switch dialogSwitch = screen.findViewById(R.id.book_download_dialog_visible_switch);

        ((View) dialogSwitch.getParent()).performClick();

        assertTrue(dialogSwitch.isChecked());
        assertTrue(PrefKeys.isBookDownloadDialogVisible(screen));

        // the auto update row (onBookListAutoUpdateButtonClicked) turns its switch, on when nothing is stored, off
        Switch autoUpdate = screen.findViewById(R.id.book_list_auto_update_switch);
        ((View) autoUpdate.getParent()).performClick();
        assertFalse(autoUpdate.isChecked());

        // the back icon (ActionClickListener kind 1) closes the screen
        screen.findViewById(R.id.info_back_button).performClick();
        assertTrue(screen.isFinishing());
    }

    @Test
    public void theSaveDestinationRowOpensTheStorageScreen() {
        BookInfoServerManagementActivity screen = started();

        // the row is there: the device has an external storage (FileUtils2.getStoragePath)
        screen.findViewById(R.id.data_management_sd_settings_layout).performClick();

        Intent storage = shadowOf(screen).getNextStartedActivity();
        assertEquals(WebBrowserCustomStorageActivity.class.getName(),
                storage == null ? null : storage.getComponent().getClassName());
        // it opens with no slide in (65536)
        assertEquals(Intent.FLAG_ACTIVITY_NO_ANIMATION, storage.getFlags() & Intent.FLAG_ACTIVITY_NO_ANIMATION);
    }

    /** The screen's close row (button_layout, ActionClickListener kind 2) shows a word and, tapped where it shows,
     *  closes the screen; on a landscape phone it lies below the window's edge until the content is dragged up. */
    @Test
    @Config(qualifiers = "w640dp-h360dp-land")
    public void theCloseRowTappedWhereItShowsClosesTheScreen() {
        ActivityController<BookInfoServerManagementActivity> controller = startedPastTheNotice(Robolectric.buildActivity(
                BookInfoServerManagementActivity.class, new Intent().addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION)).create())
                .resume();
        try {
            controller.visible(); // a tap's click runs once the view is in a window
        } catch (NullPointerException hiddenActions) {
            // the looper hands the base screen's refresh broadcast to the store command receiver, whose action has the
            // same hidden name (""), and that reads extras the refresh has not
        }
        BookInfoServerManagementActivity screen = controller.get();
        ViewGroup row = (ViewGroup) screen.findViewById(R.id.button_layout);
        assertNotEquals(0, row.getChildCount());
        assertNotEquals("", ((TextView) row.getChildAt(0)).getText().toString());

        unnamed.FinishReadingClickListener2Test.dragIntoTheWindowAndTap(screen.findViewById(R.id.button_layout));

        assertTrue(screen.isFinishing());
    }

    /** The generated lists' button (its android:onClick, onGeneratedListButtonClick) asks whether to sync them all. */
    @Test
    public void theGeneratedListsButtonAsksToSyncThemAll() {
        BookInfoServerManagementActivity screen = startedThatCanAsk();
        java.util.ArrayList<View> found = new java.util.ArrayList<>();
        screen.getWindow().getDecorView().findViewsWithText(found, "Sync generated lists", View.FIND_VIEWS_WITH_TEXT);

        found.get(0).performClick();

        assertTrue(org.robolectric.shadows.ShadowDialog.getLatestDialog() instanceof unnamed.ProgressDialog2);
        unnamed.SyncStore question = (unnamed.SyncStore) ((unnamed.ProgressDialog2) org.robolectric.shadows.ShadowDialog.getLatestDialog()).syncStore;
        assertEquals(screen.getString(R.string.my_book_generated_list_all_sync_popup_title),
                ((android.widget.TextView) question.titleView).getText().toString());
        // the message written under it shows too (no line of the question sets its visibility)
        assertEquals(View.VISIBLE, ((View) question.secondaryView).getVisibility());
    }

    /** The bulk data movement button (its android:onClick, onBulkDataMovementButtonClick) asks where to, with its first
     *  choice ticked (ChoiceDialog2's ticked form), so that its OK goes ahead at once: the question closes and the
     *  move's wait shows (the move itself then opens the book database, whose name is hidden). */
    @Test
    public void theBulkDataMovementsOkGoesAheadWithItsFirstChoiceTicked() {
        BookInfoServerManagementActivity screen = startedThatCanAsk();

        screen.findViewById(R.id.data_management_movie_settings_layout).performClick();

        unnamed.ChoiceDialog2 question = (unnamed.ChoiceDialog2) org.robolectric.shadows.ShadowDialog.getLatestDialog();
        assertTrue(((android.widget.RadioButton) question.inputView).isChecked());
        question.confirmView.performClick();
        assertFalse(question.isShowing());
        assertTrue(org.robolectric.shadows.ShadowDialog.getLatestDialog() instanceof unnamed.ProgressDialog2);
    }

    /** While a download runs (TaskManager.hasItems), the buttons that move, pack, import or sync the stored books and
     *  the save destination show the busy notice and do nothing else. */
    @Test
    public void whileADownloadRunsTheStoredBooksButtonsOnlyShowTheBusyNotice() {
        BookInfoServerManagementActivity screen = startedThatCanAsk();
        unnamed.BookInfo2 download = new unnamed.BookInfo2("b-2", unnamed.DefaultValues.STANDARD, false, false,
                unnamed.Book.INTERNAL, unnamed.ReadingDirection.PACKAGED, false);
        unnamed.TaskManager.active.add(download);
        try {
            java.util.ArrayList<View> found = new java.util.ArrayList<>();
            screen.getWindow().getDecorView().findViewsWithText(found, "Sync generated lists", View.FIND_VIEWS_WITH_TEXT);
            for (View button : new View[] {screen.findViewById(R.id.data_management_movie_settings_layout),
                    screen.findViewById(R.id.data_management_sd_book_data_layout),
                    screen.findViewById(R.id.data_management_sd_import_layout),
                    screen.findViewById(R.id.data_management_sd_settings_layout), found.get(0)}) {
                org.robolectric.shadows.ShadowDialog.reset();
                button.performClick();
                android.app.Dialog shown = org.robolectric.shadows.ShadowDialog.getLatestDialog();
                // the notice, a plain alert (the buttons' own questions are dialogs of other kinds)
                assertEquals(android.app.AlertDialog.class, shown == null ? null : shown.getClass());
                assertEquals(screen.getString(R.string.now_downloading),
                        shadowOf((android.app.AlertDialog) shown).getMessage().toString());
                shown.dismiss();
            }
            assertEquals(null, shadowOf(screen).getNextStartedActivity());
        } finally {
            unnamed.TaskManager.active.remove(download);
        }
    }

    /** The SD import button (onSdImportBookDataButtonClick) with no download running and no network shows the network
     *  error instead of its question. */
    @Test
    public void theImportButtonWithoutNetworkShowsTheNetworkError() {
        BookInfoServerManagementActivity screen = startedThatCanAsk();

        screen.findViewById(R.id.data_management_sd_import_layout).performClick();

        android.app.Dialog shown = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        // the network error, a plain alert (the question is a dialog of another kind)
        assertEquals(android.app.AlertDialog.class, shown == null ? null : shown.getClass());
        assertEquals(screen.getString(R.string.general_error_messages_network),
                shadowOf((android.app.AlertDialog) shown).getMessage().toString());
    }

    /** The other service's login button (its android:onClick, onNicoMemberToBwButtonClicked) asks about it first. */
    @Test
    public void theOtherServiceLoginButtonAsksFirst() {
        BookInfoServerManagementActivity screen = started();
        java.util.ArrayList<View> found = new java.util.ArrayList<>();
        screen.getWindow().getDecorView().findViewsWithText(found, "Another service login", View.FIND_VIEWS_WITH_TEXT);

        found.get(0).performClick();

        android.app.AlertDialog question = org.robolectric.shadows.ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(screen.getString(R.string.another_service_login_find_more),
                shadowOf(question).getMessage().toString());

        try {
            shadowOf(android.os.Looper.getMainLooper()).idle();
        } catch (NullPointerException hiddenAction) {
            // a broadcast of the start goes under the hidden action (""), which the store's receiver takes for its own
        }
        // its OK reaches its listener through the main looper: the dialog shown last is still the question, which closes
        question.getButton(android.app.AlertDialog.BUTTON_POSITIVE).performClick();
        android.app.Dialog asked = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        assertTrue(asked.isShowing());
        long deadline = System.currentTimeMillis() + 5000;
        while (asked.isShowing() && System.currentTimeMillis() < deadline) {
            shadowOf(android.os.Looper.getMainLooper()).idle();
        }
        assertFalse(asked.isShowing());
        // and its listener shows the wait
        assertTrue(org.robolectric.shadows.ShadowDialog.getShownDialogs().stream().anyMatch(d -> d instanceof unnamed.ProgressDialog2));
        // which the background step's TaskRunnable kind 21, posted back to the main thread, closes
        android.app.Dialog wait = org.robolectric.shadows.ShadowDialog.getShownDialogs().stream()
                .filter(d -> d instanceof unnamed.ProgressDialog2).findFirst().get();
        deadline = System.currentTimeMillis() + 5000;
        while (wait.isShowing() && System.currentTimeMillis() < deadline) {
            shadowOf(android.os.Looper.getMainLooper()).idle();
        }
        assertFalse(wait.isShowing());
    }

    /** The SD import question's OK (ActionClickListener kind 0, as onSdImportBookDataButtonClick hands it) when the
     *  network has gone since the question: the importer tells so and its wait closes. */
    @Test
    public void theImportsOkWithoutNetworkTellsSoAndClosesItsWait() {
        BookInfoServerManagementActivity screen = started();

        // the row's own network check and its question's inflater are asked for under one hidden name, so the test
        // starts at the question's OK; the app's network service (a hidden name too) gives no network
        new unnamed.ActionClickListener(screen, (byte) 0).onClick(null);

        android.app.AlertDialog message = org.robolectric.shadows.ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(screen.getString(R.string.book_importer_message_2), shadowOf(message).getMessage().toString());
        for (android.app.Dialog dialog : org.robolectric.shadows.ShadowDialog.getShownDialogs()) {
            assertFalse(dialog instanceof unnamed.ProgressDialog2 && dialog.isShowing());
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
