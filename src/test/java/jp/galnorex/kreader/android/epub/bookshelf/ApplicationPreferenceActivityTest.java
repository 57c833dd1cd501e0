package jp.galnorex.kreader.android.epub.bookshelf;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import java.io.File;
import java.nio.file.Files;
import java.util.Collections;
import java.util.function.BooleanSupplier;

import jp.galnorex.kreader.android.epub.support.ApplicationStatus;
import android.view.LayoutInflater;
import android.widget.Switch;
import android.widget.TextView;

import jp.galnorex.kreader.android.epub.auth.LoginActivity;
import jp.galnorex.kreader.android.epub.store.InnerStoreActivity;
import jp.galnorex.kreader.android.epub.widget.SafeSearchSettingActivity;

import unnamed.AppConstants2;
import unnamed.BookActionHandler;
import unnamed.BookTaskHandler;
import unnamed.MultiCallback2;
import unnamed.BookDialogController;
import unnamed.ConfigEntry;
import unnamed.CheckedChangeHandler2;
import unnamed.ReaderSettings2;
import unnamed.FontDownloadListener;
import unnamed.NotificationChannelWrapper;

import com.google.android.gms.tasks.Tasks;
import com.google.firebase.firestore.FirebaseFirestore;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowContextImpl;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPausedLooper;

import unnamed.PreferenceToggleListener;
import unnamed.PrefKeys;
import unnamed.ProgressDialog2;
import unnamed.SubscriptionHelper;
import unnamed.SyncStore;
import unnamed.SyncSwitchListener;
import unnamed.TaskHandler;
import unnamed.TaskManager;
import unnamed.Book;
import unnamed.BookInfo2;
import unnamed.DefaultValues;
import unnamed.ReadingDirection;

/**
 * The app settings: a tap on the safe search row or another settings row opens its screen; a failed storage move's notice shows
 * the sync row's invalid state; the notification dialog's cancel button asks before switching notifications off, and a
 * failed notification registration leaves them off, one that updates the server's record keeps them on, and a tap on
 * the notification switch goes to its row, which asks; a
 * multi-window change keeps the orientation that the switch locked; the logout ends the signed-in session, and the
 * login row of the logged-out layout opens the login screen;
 * the shelf set sync row opens the shelf set sync settings; the font rows ask before the fonts' download, whose OK
 * with no network tells of the download error.
 */
@RunWith(RobolectricTestRunner.class)
public class ApplicationPreferenceActivityTest {
    @Test
    public void theSafeSearchAndOtherSettingsRowsOpenTheirScreens() {
        // the screen is not created (its create opens a database with a hidden name): its layout is set by hand
        ApplicationPreferenceActivity activity = screenWithItsLayout();

        activity.findViewById(R.id.bs_ll_safe_search).performClick();

        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(SafeSearchSettingActivity.class.getName(),
                next == null ? null : next.getComponent().getClassName());
        android.view.ViewGroup rows = (android.view.ViewGroup) activity.findViewById(android.R.id.content);
        Object[][] rowScreens = {{"Reading settings", ReadingSettingsActivity.class},
                {"Display size", MyLibraryDisplaySizeActivity.class},
                {"Unread and finished icons", UnReadingFinishIconVisibleActivity.class},
                {"Theme", ChooseThemeSettingsActivity.class},
                {"Book info and data", BookInfoServerManagementActivity.class},
                {"DRM-free books", jp.galnorex.kreader.android.epub.books.NonDrmBookListActivity.class},
                {"Downloads", jp.galnorex.kreader.android.epub.widget.DownloadStatusActivity.class},
                {"Rights", jp.galnorex.kreader.android.epub.widget.RightsActivity.class}};
        for (Object[] rowScreen : rowScreens) {
            java.util.ArrayList<View> found = new java.util.ArrayList<>();
            rows.findViewsWithText(found, (String) rowScreen[0], View.FIND_VIEWS_WITH_TEXT);
            found.removeIf(view -> !rowScreen[0].equals(((android.widget.TextView) view).getText().toString()));
            found.get(0).performClick();
            next = shadowOf(activity).getNextStartedActivity();
            assertEquals(((Class<?>) rowScreen[1]).getName(), next == null ? null : next.getComponent().getClassName());
            assertNotNull(activity.getPackageManager().resolveActivity(next, 0)); // the manifest declares it
        }
    }

    @Test
    public void theHelpContactMyPageAndInfoMessageRowsOpenTheirPagesInTheStoreBrowser() {
        ApplicationPreferenceActivity activity = screenWithItsLayout();
        android.view.ViewGroup rows = (android.view.ViewGroup) activity.findViewById(android.R.id.content);
        java.util.ArrayList<View> found = new java.util.ArrayList<>();

        rows.findViewsWithText(found, "Help", View.FIND_VIEWS_WITH_TEXT);
        found.get(0).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(InnerStoreActivity.class.getName(),
                next == null ? null : next.getComponent().getClassName());

        found.clear();
        rows.findViewsWithText(found, "Contact us", View.FIND_VIEWS_WITH_TEXT);
        found.get(0).performClick();
        next = shadowOf(activity).getNextStartedActivity();
        assertEquals(InnerStoreActivity.class.getName(),
                next == null ? null : next.getComponent().getClassName());

        // the my page row opens the account page, the info message row the enquiry page as feedback: the store
        // screen's kind of page, put under a hidden key (the address's key, hidden too, is the same)
        found.clear();
        rows.findViewsWithText(found, "My page", View.FIND_VIEWS_WITH_TEXT);
        found.get(0).performClick();
        next = shadowOf(activity).getNextStartedActivity();
        assertEquals(AppConstants2.PRIMARY, next == null ? null : next.getSerializableExtra(""));

        found.clear();
        rows.findViewsWithText(found, "Info message settings", View.FIND_VIEWS_WITH_TEXT);
        found.get(0).performClick();
        next = shadowOf(activity).getNextStartedActivity();
        assertEquals(AppConstants2.FEEDBACK, next == null ? null : next.getSerializableExtra(""));
        assertTrue(ApplicationPreferenceActivity.returningFromExternal);
    }

    @After
    public void forgetTheExternalPage() throws Exception {
        ApplicationPreferenceActivity.returningFromExternal = false;
        ApplicationPreferenceActivity.database = null;
        unnamed.DatabaseUpgradeHelper.instance = null;
        // the Firestore stand-in keeps its records for the rest of the run
        java.lang.reflect.Field instance = FirebaseFirestore.class.getDeclaredField("instance");
        instance.setAccessible(true);
        instance.set(null, null);
    }

    @Test
    public void turningNotificationsOnWithARecordAlreadyOnTheServerKeepsThemOn() {
        ApplicationPreferenceActivity activity = screenWithItsLayout();
        Switch notificationSwitch = (Switch) activity.findViewById(R.id.notification_switch);
        notificationSwitch.setChecked(true);
        // the device's push token, and the server's record of it from an earlier registration (its fields are hidden)
        PrefKeys.setUserId(activity.getApplicationContext(), "token-1");
        FirebaseFirestore.getInstance().collection(NotificationChannelWrapper.CHANNEL_ID)
                .add(new java.util.HashMap<>(Collections.singletonMap("", "token-1")));
        SubscriptionHelper helper = new SubscriptionHelper(activity);
        // the answer that turning the switch on hands to start (onReceiveInfoMessageSettingsClick), kept as start keeps it
        helper.callback = new BookTaskHandler(activity, helper, notificationSwitch, true, (byte) 0);

        // start's step once the subscription status is known: the record is found and updated
        helper.registerToken();
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(PrefKeys.isNotificationEnabled(activity.getApplicationContext()));
        assertTrue(notificationSwitch.isChecked());
        // the record found was updated (SnapshotListener's updateDocument), not written again beside it (saveUserData)
        assertEquals(1, FirebaseFirestore.getInstance().collection(NotificationChannelWrapper.CHANNEL_ID).get()
                .getResult().getDocuments().size());
    }

    @Test
    public void turningNotificationsOnWithNoRecordOnTheServerWritesOneAndKeepsThemOn() {
        ApplicationPreferenceActivity activity = screenWithItsLayout();
        Switch notificationSwitch = (Switch) activity.findViewById(R.id.notification_switch);
        notificationSwitch.setChecked(true);
        PrefKeys.setUserId(activity.getApplicationContext(), "token-1");
        SubscriptionHelper helper = new SubscriptionHelper(activity);
        helper.callback = new BookTaskHandler(activity, helper, notificationSwitch, true, (byte) 0);

        // no record is found, so saveUserData adds one, and its success listener (CallbackHub kind 27) answers success
        helper.registerToken();
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(PrefKeys.isNotificationEnabled(activity.getApplicationContext()));
        assertTrue(notificationSwitch.isChecked());
    }

    @Test
    public void aFailedNotificationRegistrationLeavesNotificationsOff() {
        ApplicationPreferenceActivity activity = screenWithItsLayout();
        Switch notificationSwitch = (Switch) activity.findViewById(R.id.notification_switch);
        notificationSwitch.setChecked(true);
        SubscriptionHelper helper = new SubscriptionHelper(activity);
        // the answer that turning the switch on hands to start (onClick's last line), as start keeps it
        helper.callback = new BookTaskHandler(activity, helper, notificationSwitch, true, (byte) 0);

        // the push token's fetch failed: registerToken mode 0's token listener (MultiCallback2 kind 18) answers FAILURE
        new MultiCallback2(helper, (byte) 18).onComplete(Tasks.forException(new Exception()));
        assertFalse(notificationSwitch.isChecked());
        notificationSwitch.setChecked(true);

        // the registration record's write failed: the failure listener that saveUserData adds
        new TaskHandler(helper, (byte) 25).onError3(new Exception());

        assertFalse(PrefKeys.isNotificationEnabled(activity.getApplicationContext()));
        assertFalse(notificationSwitch.isChecked());
    }

    @Test
    @Config(application = ApplicationStatus.class)
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void theStorageErrorNoticeSwitchesTheSyncRowToItsInvalidState() {
        ApplicationPreferenceActivity activity = screenWithItsLayout();
        // the batch controller that MultiActionHandler.requestLocalAccess makes, paused: it shows the storage notice
        new BookDialogController(activity, new FontDownloadListener((byte) 0), null, Collections.emptyMap()).onPause();

        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(View.GONE, activity.findViewById(R.id.bs_ll_sync_ok).getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.bs_ll_sync_invalid).getVisibility());
    }

    /** The font rows that updateSyncVisibility switches: the one shown while the font files are missing asks before
     *  downloading them, the one shown once they are there (and after the download's end) asks before downloading them
     *  again. */
    @Test
    public void theFontRowsAskBeforeDownloadingTheFontsAndBeforeDownloadingThemAgain() {
        ApplicationPreferenceActivity activity = screenWithItsLayout();
        // the dialogs' inflater, under its hidden service name
        ((ShadowContextImpl) Shadow.extract(activity.getBaseContext())).setSystemService("",
                LayoutInflater.from(activity));

        activity.findViewById(R.id.bs_ll_sync_ok).performClick();
        assertEquals(activity.getString(R.string.download_new_font_title), latestDialogsTitle());
        activity.findViewById(R.id.bs_ll_sync_invalid).performClick();
        assertEquals(activity.getString(R.string.preference_activity_re_download_font), latestDialogsTitle());
    }

    /** The font download's OK (PreferenceClickListener2 kind 1, requestLocalAccess) with no network: the file fetch
     *  (SwitchRunnable2 kind 7) stops before its request and the screen tells of the download error. */
    @Test
    @Config(application = ApplicationStatus.class)
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void theFontDownloadsOkWithNoNetworkTellsOfTheDownloadError() {
        ApplicationPreferenceActivity activity = screenWithItsLayout();
        // the dialogs' inflater, under the hidden service name that the connectivity check asks too: no network there
        ((ShadowContextImpl) Shadow.extract(activity.getBaseContext())).setSystemService("", LayoutInflater.from(activity));
        activity.findViewById(R.id.bs_ll_sync_ok).performClick();
        android.app.Dialog confirm = ShadowDialog.getLatestDialog();

        confirm.findViewById(R.id.prefs).performClick();
        waitOnTheMainLooper(10000, () -> ShadowAlertDialog.getLatestAlertDialog() != confirm);

        android.app.AlertDialog shown = ShadowAlertDialog.getLatestAlertDialog();
        assertNotSame(confirm, shown);
        assertEquals(activity.getString(R.string.network_error), shadowOf(shown).getMessage().toString());
    }

    /** The recover-payment row (onRecoverSubscPaymentClicked, named by no other view) asks before recovering. */
    @Test
    public void theRecoverPaymentRowAsksBeforeRecoveringThePayment() {
        ApplicationPreferenceActivity activity = screenWithItsLayout();
        java.util.ArrayList<View> found = new java.util.ArrayList<>();
        activity.findViewById(android.R.id.content).findViewsWithText(found, "Recover payment",
                View.FIND_VIEWS_WITH_TEXT);
        assertEquals(1, found.size());

        found.get(0).performClick();

        android.app.AlertDialog question = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(activity.getString(R.string.pref_view_btn_recover_payment_msg),
                question == null ? null : shadowOf(question).getMessage().toString());
    }

    /** The resend-receipt row (onResendSubscReceiptClicked, named by no other view) tells, offline here, that there
     *  is no connection, through its kind-6 helper's message on the screen. */
    @Test
    public void theResendReceiptRowTellsThatThereIsNoConnection() {
        ApplicationPreferenceActivity activity = screenWithItsLayout();
        java.util.ArrayList<View> found = new java.util.ArrayList<>();
        activity.findViewById(android.R.id.content).findViewsWithText(found, "Resend receipt",
                View.FIND_VIEWS_WITH_TEXT);
        assertEquals(1, found.size());

        found.get(0).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        android.app.AlertDialog offline = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(activity.getString(R.string.common_no_connection),
                offline == null ? null : shadowOf(offline).getMessage().toString());
        // online (the connectivity service under its hidden name) and signed out: no payment to resend (493-495)
        ((ShadowContextImpl) Shadow.extract(activity.getBaseContext()))
                .setSystemService("", activity.getSystemService(android.content.Context.CONNECTIVITY_SERVICE));
        found.get(0).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(activity.getString(R.string.pref_no_payment),
                shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
    }

    private static String latestDialogsTitle() {
        android.app.Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog == null ? null
                : ((android.widget.TextView) dialog.findViewById(R.id.sync_store_title_view)).getText().toString();
    }

    @Test
    public void theComicDataArchivesProgressShowsNeitherAnEmptyTitleNorASecondButton() throws Exception {
        ApplicationPreferenceActivity activity = screenWithItsLayout();
        openTheBookDatabase(activity);
        File folder = new File(activity.getCacheDir(), "comics");
        // the stored books' folder holds one book folder to archive, which the
        // filter finds at the folder's path and the book's name joined by the hidden separator ("")
        new File(folder, "book").mkdirs();
        new File(folder.getPath() + "book").mkdir();

        android.app.Dialog progress = archiveTheComicData(activity, folder);
        assertEquals(View.GONE, progress.findViewById(R.id.sync_store_title_view).getVisibility());
        assertEquals(View.GONE, progress.findViewById(R.id.primary_view).getVisibility());
    }

    /** With no book folder to archive, the archive ends on the first commit's notice on SyncStore kind 4 (ViewHolderAdapter
     *  kind 5), its message and OK button alone. */
    @Test
    public void theComicDataArchiveWithNoBookShowsItsNoticeOnTheAppsDialog() {
        ApplicationPreferenceActivity activity = screenWithItsLayout();
        openTheBookDatabase(activity);
        File folder = new File(activity.getCacheDir(), "comics");
        folder.mkdirs();

        android.app.Dialog notice = archiveTheComicData(activity, folder);
        assertEquals(activity.getString(R.string.view_holder_adapter_label),
                ((android.widget.TextView) notice.findViewById(R.id.secondary_view)).getText().toString());
        assertEquals(View.GONE, notice.findViewById(R.id.primary_view).getVisibility());
    }

    /** With no books' folder stored, the comic data archive's OK (PositiveClickListener kind 1) asks for a storage, and
     *  that question's button (DialogClickHandler2 kind 1) opens the custom storage screen. */
    @Test
    public void theComicDataArchiveWithNoFolderStoredOpensTheCustomStorageScreen() {
        ApplicationPreferenceActivity activity = screenWithItsLayout();
        assertEquals(WebBrowserCustomStorageActivity.class.getName(),
                screenOpenedByTheRowsTwoOks(activity, R.id.bs_ll_archive_sdcard));
    }

    /** The book data takeover's twin (PositiveClickListener kind 0, DialogClickHandler2 kind 0), online. */
    @Test
    public void theBookDataTakeoverWithNoFolderStoredOpensTheCustomStorageScreen() {
        ApplicationPreferenceActivity activity = screenWithItsLayout();
        // the connectivity service, under its hidden name
        ((ShadowContextImpl) Shadow.extract(activity.getBaseContext()))
                .setSystemService("", activity.getSystemService(android.content.Context.CONNECTIVITY_SERVICE));
        assertEquals(WebBrowserCustomStorageActivity.class.getName(),
                screenOpenedByTheRowsTwoOks(activity, R.id.taketoverbook_layout));
    }

    // The row tapped, then its question's OK and the storage question's button: the screen that opens next.
    private static String screenOpenedByTheRowsTwoOks(ApplicationPreferenceActivity activity, int row) {
        activity.findViewById(row).performClick();
        for (int question = 0; question < 2; question++) {
            ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            shadowOf(Looper.getMainLooper()).idle();
        }
        Intent next = shadowOf(activity).getNextStartedActivity();
        return next == null ? null : next.getComponent().getClassName();
    }

    // The stored books' folder (under the hidden preference key, "") archived from the settings' row, confirmed: the
    // dialog of the app's own (SyncStore kind 4) that follows.
    private static android.app.Dialog archiveTheComicData(ApplicationPreferenceActivity activity, File folder) {
        activity.getSharedPreferences(activity.getPackageName(), 0).edit().putString("", folder.getPath()).commit();
        // the dialog's inflater, under its hidden service name
        ((ShadowContextImpl) Shadow.extract(activity.getBaseContext())).setSystemService("", LayoutInflater.from(activity));
        activity.onArhiveSDComicDataButtonClicked(null);
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitOnTheMainLooper(5000, () -> ShadowDialog.getLatestDialog().findViewById(R.id.primary_view) != null);
        return ShadowDialog.getLatestDialog();
    }

    /** The book list update's question and the incomplete files' question pass the back key on to the dialog, which
     *  closes (their key listeners, b9beeaca ApplicationPreferenceActivity 208 and 314, KeyListener2 kinds 1 and 2,
     *  written KeyDismissListener: every key but back is kept). */
    @Test
    public void theBackKeyClosesTheUpdateAndDeletionQuestions() {
        ApplicationPreferenceActivity activity = screenWithItsLayout();
        // the dialogs' inflater, under its hidden service name
        ((ShadowContextImpl) Shadow.extract(activity.getBaseContext())).setSystemService("",
                LayoutInflater.from(activity));

        activity.onBookListUpdateButtonClicked(null);
        android.app.Dialog update = ShadowDialog.getLatestDialog();
        pressBack(update);
        assertFalse(update.isShowing());

        activity.onDeleteIncompletedFilesButtonClicked(null);
        android.app.Dialog deletion = ShadowDialog.getLatestDialog();
        assertNotSame(update, deletion);
        pressBack(deletion);
        assertFalse(deletion.isShowing());
    }

    private static void pressBack(android.app.Dialog dialog) {
        assertTrue(dialog.isShowing());
        // the dialog's window is laid out and attached, so that it tracks the key from its press to its release
        shadowOf(Looper.getMainLooper()).idle();
        dialog.dispatchKeyEvent(
                new android.view.KeyEvent(android.view.KeyEvent.ACTION_DOWN, android.view.KeyEvent.KEYCODE_BACK));
        dialog.dispatchKeyEvent(
                new android.view.KeyEvent(android.view.KeyEvent.ACTION_UP, android.view.KeyEvent.KEYCODE_BACK));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The incomplete files' deletion, confirmed, takes away only the files that no book names, and ends on a notice
     *  with its OK button alone (ShelfActionHandler kind 5 hides the first button, as its twin DialogResultHandler's
     *  notice does). */
    @Test
    public void theIncompleteFilesDeletionKeepsTheBooksFilesAndEndsOnANoticeWithOneButton() throws Exception {
        ApplicationPreferenceActivity activity = screenWithItsLayout();
        openTheBookDatabase(activity);
        // the dialogs' inflater, under its hidden service name
        ((ShadowContextImpl) Shadow.extract(activity.getBaseContext())).setSystemService("",
                LayoutInflater.from(activity));
        // in the files folder: a download that never finished, a book's file and a folder
        File unfinished = new File(activity.getFilesDir(), "unfinished.epub");
        File booksFile = new File(activity.getFilesDir(), "book.epub");
        File folder = new File(activity.getFilesDir(), "folder");
        assertTrue(unfinished.createNewFile() && booksFile.createNewFile() && folder.mkdir());
        android.content.ContentValues book = new android.content.ContentValues();
        book.put("book_id", "1");
        book.put("file_name", "book.epub");
        ApplicationPreferenceActivity.database.insert("book", null, book);

        activity.onDeleteIncompletedFilesButtonClicked(null);
        android.app.Dialog question = ShadowDialog.getLatestDialog();
        question.findViewById(R.id.prefs).performClick();
        // the deletion runs behind the progress dialog that its end dismisses (b9beeaca BookActionTask.8 441-449)
        assertTrue(ShadowDialog.getLatestDialog() instanceof ProgressDialog2
                && ShadowDialog.getLatestDialog().isShowing());
        waitOnTheMainLooper(5000, () -> ShadowDialog.getLatestDialog() != question
                && ShadowDialog.getLatestDialog().findViewById(R.id.primary_view) != null);

        android.app.Dialog notice = ShadowDialog.getLatestDialog();
        assertEquals(View.GONE, notice.findViewById(R.id.primary_view).getVisibility());
        assertEquals(View.VISIBLE, notice.findViewById(R.id.prefs).getVisibility());
        // the task's progress dialog is gone (BookActionTask kind 17's dismiss, b9beeaca BookActionTask.8 441-449)
        assertEquals(1, ShadowDialog.getShownDialogs().stream().filter(android.app.Dialog::isShowing).count());
        // only the file that no book names is gone (b9beeaca BookActionTask.4 74-80: FileCleaner over the files folder)
        assertFalse(unfinished.exists());
        assertTrue(booksFile.exists());
        assertTrue(folder.isDirectory());
    }

    // The book database under its hidden name: a file of the cache folder.
    private static void openTheBookDatabase(ApplicationPreferenceActivity activity) {
        unnamed.DatabaseUpgradeHelper.instance = new unnamed.DatabaseUpgradeHelper(new android.content.ContextWrapper(activity) {
            @Override
            public File getDatabasePath(String name) {
                return new File(activity.getCacheDir(), "books.db");
            }
        });
        ApplicationPreferenceActivity.database = unnamed.DatabaseUpgradeHelper.instance.getWritableDatabase();
    }

    @Test
    public void theNotificationDialogsCancelAsksBeforeSwitchingNotificationsOff() {
        ApplicationPreferenceActivity activity = screenWithItsLayout();
        Switch notificationSwitch = (Switch) activity.findViewById(R.id.notification_switch);
        // the dialog's inflater is asked for under a hidden name
        ((ShadowContextImpl) Shadow.extract(activity.getBaseContext())).setSystemService("", LayoutInflater.from(activity));
        PrefKeys.setNotificationEnabled(activity.getApplicationContext(), true);
        notificationSwitch.setChecked(true);

        // as onResume hands it to the disabled-notification dialog's cancel button, for a user without the flag
        new SyncSwitchListener(activity, new SubscriptionHelper(activity), notificationSwitch, (byte) 2).onClick(null);
        assertTrue(PrefKeys.isNotificationEnabled(activity.getApplicationContext()));
        assertTrue(notificationSwitch.isChecked());

        SyncStore confirmation = (SyncStore) ((ProgressDialog2) ShadowDialog.getLatestDialog()).syncStore;
        ((View) confirmation.prefs).performClick(); // its confirming button
        assertFalse(PrefKeys.isNotificationEnabled(activity.getApplicationContext()));
        assertFalse(notificationSwitch.isChecked());
    }

    /** A tap on the notification row with notifications on asks whether to turn them off (b9beeaca
     *  ApplicationPreferenceActivity's switched-on side of onReceiveInfoMessageSettingsClick), and its OK turns them off. */
    @Test
    public void aTapOnTheNotificationRowWithNotificationsOnAsksBeforeTurningThemOff() {
        ApplicationPreferenceActivity activity = screenWithItsLayout();
        Switch notificationSwitch = (Switch) activity.findViewById(R.id.notification_switch);
        // the dialog's inflater is asked for under a hidden name
        ((ShadowContextImpl) Shadow.extract(activity.getBaseContext())).setSystemService("", LayoutInflater.from(activity));
        PrefKeys.setNotificationEnabled(activity.getApplicationContext(), true);
        notificationSwitch.setChecked(true);

        activity.onReceiveInfoMessageSettingsClick((View) notificationSwitch.getParent());

        SyncStore question = (SyncStore) ((ProgressDialog2) ShadowDialog.getLatestDialog()).syncStore;
        assertEquals(activity.getString(R.string.notification_off_dialog_title), ((TextView) question.titleView).getText().toString());
        ((View) question.prefs).performClick(); // its OK
        assertFalse(PrefKeys.isNotificationEnabled(activity.getApplicationContext()));
        assertFalse(notificationSwitch.isChecked());
    }

    /** A finger on the notification switch reaches its row's handler, the one step that changes notifications (the
     *  resume takes the switch's listener away): turning them on asks first, and the switch stays off meanwhile. */
    @Test
    public void aTapOnTheNotificationSwitchAsksThroughItsRow() {
        ActivityController<ApplicationPreferenceActivity> controller =
                Robolectric.buildActivity(ApplicationPreferenceActivity.class);
        ApplicationPreferenceActivity activity = controller.get();
        activity.setTheme(androidx.appcompat.R.style.Theme_AppCompat);
        activity.setContentView(R.layout.preference_activity2);
        controller.visible();
        shadowOf(Looper.getMainLooper()).idle();
        // the dialog's inflater is asked for under a hidden name
        ((ShadowContextImpl) Shadow.extract(activity.getBaseContext())).setSystemService("", LayoutInflater.from(activity));
        Switch notificationSwitch = (Switch) activity.findViewById(R.id.notification_switch);
        View row = (View) notificationSwitch.getParent();

        long now = SystemClock.uptimeMillis();
        row.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 1, 1, 0));
        row.dispatchTouchEvent(MotionEvent.obtain(now, now + 10, MotionEvent.ACTION_UP, 1, 1, 0));
        shadowOf(Looper.getMainLooper()).idle();

        assertFalse(notificationSwitch.isChecked());
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    @Config(application = ApplicationStatus.class)
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void theOrientationRowSwitchesTheOrientationSwitchOnAndOffAgain() {
        ApplicationPreferenceActivity activity = screenWithItsLayout();
        // the settings as create and onResume hand them on; locking the orientation asks for the window manager
        // under a hidden name
        ReaderSettings2 settings = new ReaderSettings2();
        ((ApplicationStatus) activity.getApplication()).settingsStore = settings;
        activity.readerSettings = settings;
        ((ShadowContextImpl) Shadow.extract(activity.getBaseContext()))
                .setSystemService("", activity.getSystemService(android.content.Context.WINDOW_SERVICE));
        Switch orientationSwitch = (Switch) activity.findViewById(R.id.app_orientation_switch);
        orientationSwitch.setOnCheckedChangeListener(new CheckedChangeHandler2(activity, (byte) 0));

        ((View) orientationSwitch.getParent()).performClick();
        assertTrue(orientationSwitch.isChecked());
        ((View) orientationSwitch.getParent()).performClick();
        assertFalse(orientationSwitch.isChecked());
        assertFalse(settings.autoRotate);
    }

    @Test
    @Config(application = ApplicationStatus.class)
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void aMultiWindowChangeKeepsTheOrientationTheSwitchLocked() {
        ApplicationPreferenceActivity activity = Robolectric.buildActivity(ApplicationPreferenceActivity.class).get();
        ReaderSettings2 settings = new ReaderSettings2();
        ((ApplicationStatus) activity.getApplication()).settingsStore = settings;
        ((ShadowContextImpl) Shadow.extract(activity.getBaseContext()))
                .setSystemService("", activity.getSystemService(android.content.Context.WINDOW_SERVICE));
        settings.setBrightness(60); // the brightness bar's level

        // the orientation switch turned off: it locks the current (portrait) orientation
        new CheckedChangeHandler2(activity, (byte) 0).onCheckedChanged(null, false);
        activity.onMultiWindowModeChanged(true);

        assertEquals(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, activity.getRequestedOrientation());
    }

    @Test
    public void theAutoLockRowKeepsTheSwitchOnForTheNextVisit() {
        ApplicationPreferenceActivity activity = screenWithItsLayout();
        Switch autoLockSwitch = (Switch) activity.findViewById(R.id.autolockScreenSwitch);
        // the listener onResume sets on the switch
        autoLockSwitch.setOnCheckedChangeListener(new PreferenceToggleListener(activity, (byte) 1));

        ((View) autoLockSwitch.getParent()).performClick();

        // what onResume sets the switch to on the next visit
        assertTrue(PrefKeys.isAutoLockEnabled(activity));
    }

    @Test
    public void theLogoutEndsTheSignedInSession() throws Exception {
        ApplicationPreferenceActivity activity = screenWithItsLayout();
        // signed in: the sign-in answer as ResultJsonParser keeps it
        ConfigEntry signIn = new ConfigEntry();
        signIn.token = "token";
        signIn.key = "user";
        new BookActionHandler(activity, (byte) 24).setPreferences(signIn);
        // and the signed-in flag that the login screen's end sets (LoginActivity.onLoadFinished, loader 1)
        PrefKeys.setLoggedIn(activity, true);
        // and the signed-in layout that onResume's signed-in branch leaves: the login row hidden, the logout row shown
        activity.findViewById(R.id.coin_belt_linear).setVisibility(View.GONE);

        // the logged-out layout's sync row reads the storage list, whose file name is hidden (the files folder
        // itself): an empty list stands there while the logout runs
        File files = activity.getFilesDir();
        assertTrue(files.delete());
        try {
            Files.write(files.toPath(), "{}".getBytes());
            // the logout row's dialog (onShowLogoutClicked), whose inflater is asked for under a hidden name, and its OK
            ((ShadowContextImpl) Shadow.extract(activity.getBaseContext())).setSystemService("", LayoutInflater.from(activity));
            activity.findViewById(R.id.application_preference_view_logout_block).performClick();
            ((View) ((SyncStore) ((ProgressDialog2) ShadowDialog.getLatestDialog()).syncStore).prefs).performClick();
        } finally {
            files.delete();
            files.mkdirs();
        }
        // the logout's sign-in client checks Play services on a thread of its own, which hands its answer to the main
        // thread: let it end inside this test, before any check can fail, waiting (up to five seconds) for that answer
        waitOnTheMainLooper(5000, () -> !activity.apiClient.isConnecting());

        // what onResume (the account rows or the logged-out layout) and every screen ask before they send its token
        assertFalse(new BookActionHandler(activity, (byte) 24).hasCredentials());
        // what the continuations screen (login prompt or account check), the design list and the shelves' resume sync
        // ask
        assertFalse(PrefKeys.isLoggedIn(activity));
        // no account was stored: the logout's step for that, as its twin in the store (StoreWebViewClient2) takes it
        assertEquals("", PrefKeys.getAccountId(activity));
        // the logged-out layout (setInitialVisibility): the login row shows, the logout row hides
        assertEquals(View.VISIBLE, activity.findViewById(R.id.coin_belt_linear).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.application_preference_view_logout_block).getVisibility());
        // and the account section's title hides
        assertEquals(View.GONE, activity.findViewById(R.id.bs_rl_section_title_1).getVisibility());
    }

    /** Runs the main looper until done answers true or the time (in ms) is up: each round waits for a message that
     *  another thread posts to it (the paused looper's poll, at most 100 ms), then runs what is due. */
    public static void waitOnTheMainLooper(long millis, BooleanSupplier done) {
        ShadowPausedLooper main = Shadow.extract(Looper.getMainLooper());
        long deadline = System.currentTimeMillis() + millis;
        while (!done.getAsBoolean() && System.currentTimeMillis() < deadline) {
            main.poll(100);
            main.idle();
        }
    }
    @Test
    @Config(application = ApplicationStatus.class)
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void theLoginRowOfTheLoggedOutLayoutOpensTheLoginScreen() {
        ApplicationPreferenceActivity activity = screenWithItsLayout();

        // the row that setInitialVisibility (the logout's, and onResume's without a session) shows and onResume's
        // signed-in branch hides, where the logout block goes the other way
        activity.findViewById(R.id.coin_belt_linear).performClick();

        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next == null ? null : next.getComponent().getClassName());
    }

    @Test
    public void theShelfSetSyncRowOpensTheShelfSetSyncSettings() {
        ApplicationPreferenceActivity activity = screenWithItsLayout();

        // no download running, and the shelf set's sync setting not put off
        activity.findViewById(R.id.bs_ll_sync_bookshelf).performClick();

        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(BookshelfSetPreferenceActivity.class.getName(),
                next == null ? null : next.getComponent().getClassName());
    }

    /** While a download runs (TaskManager.hasItems), the rows that touch the stored books or fonts show the busy
     *  notice and do nothing else. */
    @Test
    public void whileADownloadRunsTheStorageAndFontRowsOnlyShowTheBusyNotice() {
        ApplicationPreferenceActivity activity = screenWithItsLayout();
        BookInfo2 download = new BookInfo2("b-2", DefaultValues.STANDARD, false, false, Book.INTERNAL,
                ReadingDirection.PACKAGED, false);
        TaskManager.active.add(download);
        try {
            for (int row : new int[] {R.id.bs_ll_sync_ok, R.id.bs_ll_sync_invalid, R.id.bs_ll_sync_bookshelf,
                    R.id.bs_ll_incompleted_files_delete, R.id.bs_ll_archive_sdcard, R.id.bs_ll_booklist_update,
                    R.id.taketoverbook_layout}) {
                activity.findViewById(row).performClick();
                android.app.AlertDialog notice = ShadowAlertDialog.getLatestAlertDialog();
                assertEquals(activity.getString(R.string.now_downloading),
                        notice == null ? null : shadowOf(notice).getMessage().toString());
                notice.dismiss();
                ShadowAlertDialog.reset();
            }
            assertEquals(null, shadowOf(activity).getNextStartedActivity());
        } finally {
            TaskManager.active.remove(download);
        }
    }

    /** The settings screen, not created (its create stops on hidden names), with its layout set by hand. */
    private static ApplicationPreferenceActivity screenWithItsLayout() {
        ApplicationPreferenceActivity activity = Robolectric.buildActivity(ApplicationPreferenceActivity.class).get();
        activity.setTheme(androidx.appcompat.R.style.Theme_AppCompat);
        activity.setContentView(R.layout.preference_activity2);
        return activity;
    }
}
