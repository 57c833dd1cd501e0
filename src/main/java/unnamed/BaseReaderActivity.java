/*
 * Base class that ties each screen of the reader app into shared application state over its
 * lifecycle. onCreate adds the activity to the application's activity list, which onDestroy
 * removes it from. onCreate also sets the system bar appearance and compares a stored process id
 * with the current one, relaunching the app when they differ. onStart, onResume and onStop then
 * pick, by the concrete screen class, which refresh, receiver registration, redirect handling,
 * sync, analytics and purchase prompts run. The BookEventListener callbacks turn download and
 * collection events into reload flags, toasts and book opening, and clear
 * FeatureFlags.targetActivity once no download work is left; public static fields hold state that
 * every screen shares.
 */
package unnamed;

import androidx.core.content.ContextCompat;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.graphics.Point;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.Display;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;
import android.widget.Toast;
import androidx.core.view.WindowInsetsControllerCompat;


import io.grpc.ClientStreamTracer$1;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.LinkedList;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.Executors;
import java.util.stream.Collectors;

import jp.galnorex.kreader.android.epub.auth.LoginActivity;
import jp.galnorex.kreader.android.epub.books.AddingBookListActivity;
import jp.galnorex.kreader.android.epub.books.BookDetailViewActivity;
import jp.galnorex.kreader.android.epub.books.SelectingBookshelfListActivity;
import jp.galnorex.kreader.android.epub.books.mybook.MyBookListActivity;
import jp.galnorex.kreader.android.epub.bookshelf.ApplicationPreferenceActivity;
import jp.galnorex.kreader.android.epub.bookshelf.BookshelfListActivity;
import jp.galnorex.kreader.android.epub.bookshelf.BookshelfViewPagerActivity;
import jp.galnorex.kreader.android.epub.bookshelf.ChooseThemeSettingsActivity;
import jp.galnorex.kreader.android.epub.bookshelf.SelectingBookshelfActivity;
import jp.galnorex.kreader.android.epub.bookshelf.SkinListActivity;
import jp.galnorex.kreader.android.epub.startup.SplashActivity;
import jp.galnorex.kreader.android.epub.store.BaseWebViewActivity;
import jp.galnorex.kreader.android.epub.store.InnerStoreActivity;
import jp.galnorex.kreader.android.epub.store.payment.GooglePlaySubscPaymentActivity;
import jp.galnorex.kreader.android.epub.support.AboutActivity;
import jp.galnorex.kreader.android.epub.support.ApplicationStatus;
import jp.galnorex.kreader.android.epub.viewer.EpubViewerActivity;
import jp.galnorex.kreader.android.epub.viewer.comicviewer.ComicViewerActivity;
import jp.galnorex.kreader.android.epub.viewer.epub.epubviewer.BookMarkActivity;
import jp.galnorex.kreader.android.epub.viewer.epub.epubviewer.BrightnessControlActivity;
import jp.galnorex.kreader.android.epub.viewer.epub.epubviewer.ColorControlActivity;
import jp.galnorex.kreader.android.epub.viewer.epub.epubviewer.ContinuationsPurchaseActivity;
import jp.galnorex.kreader.android.epub.viewer.epub.epubviewer.FontSizeControlActivity;
import jp.galnorex.kreader.android.epub.viewer.epub.epubviewer.LineHeightControlActivity;
import jp.galnorex.kreader.android.epub.viewer.epub.epubviewer.MarginControlActivity;
import jp.galnorex.kreader.android.epub.viewer.epub.epubviewer.MarkingActivity;
import jp.galnorex.kreader.android.epub.viewer.epub.epubviewer.MemoActivity;
import jp.galnorex.kreader.android.epub.viewer.epub.epubviewer.PageJumpActivity;
import jp.galnorex.kreader.android.epub.viewer.epub.epubviewer.PageViewActivity;
import jp.galnorex.kreader.android.epub.viewer.epub.epubviewer.PreviousFlipperActivity;
import jp.galnorex.kreader.android.epub.viewer.epub.epubviewer.ScreenBarControlActivity;
import jp.galnorex.kreader.android.epub.viewer.epub.epubviewer.SettingsActivity;
import jp.galnorex.kreader.android.epub.viewer.epub.epubviewer.TabMenuActivity;
import jp.galnorex.kreader.android.epub.viewer.epub.epubviewer.TapRangeControlActivity;
import jp.galnorex.kreader.android.epub.viewer.epub.finishreading.FinishReadingActivity;
import jp.galnorex.kreader.android.epub.widget.SdCardDiagnosisActivity;

import util001.framework.init.BA;

public abstract class BaseReaderActivity extends BaseActivity implements ActivityHost, BookEventListener {
    public static boolean restartRequired = false;
    public static boolean syncInProgress = false;
    /**
     * Message that finishCleanup shows; finishCleanup then clears it, but only when it is
     * non-blank.
     */
    public static String pendingMessage = null;
    public static boolean storeLaunched = false;
    /**
     * When false, handleActivityRedirect still consumes the pending ids but starts no
     * BookSyncTask, and onStop starts no background sync.
     */
    public static boolean autoSyncEnabled = true;
    /**
     * Read in onStart. The bookshelf list skips its purchase prompt while this is set and does not
     * clear it. The my-book list or the store clears it instead of prompting, so it holds back one
     * prompt on those screens.
     */
    public static boolean suppressNextPrompt = false;
    /**
     * Set on each onCreate from the configuration's screen-size bits, so it reflects the most
     * recently created screen.
     */
    public static boolean isLargeScreen = false;
    /**
     * Dialog shared across screens; dismissDialog clears it only while it is showing.
     */
    public static AlertDialog sharedDialog = null;
    public static boolean openFromLink = false;
    public static boolean openFromAction = false;
    public static boolean isPaymentShowing = false;
    public static boolean isStopped = false;
    // The shelf list's start: an argument and a launch handed on to it, a screen being restored, and a resume that
    // the shelf list asked for.
    public static String launchArgument = null;
    public static boolean launchPending = false;
    public static boolean isRestoring = false;
    public static boolean resumeRequested = false;

    public boolean paused;
    /**
     * While this is non-null, showWarningDialog builds no new dialog, so repeated calls don't
     * stack warnings.
     */
    public AlertDialog warningDialog;
    /**
     * Runtime class name, set in onCreate; onResume matches it against lists of screen names to
     * decide which screen to save as the last activity.
     */
    public String activityName;
    /**
     * Created in onCreate; onResume resets its timestamp to -1 whenever the screen resumes outside
     * the theme settings flow.
     */
    public TimestampHolder timestampHolder;
    /**
     * Registered in onStart only for screens outside an exclusion list, which is why onDestroy has
     * to tolerate unregistering a receiver that was never registered.
     */
    public final StoreCommandReceiver storeReceiver = new StoreCommandReceiver((BookEventListener) this);
    /**
     * One-shot flag: when true, the next onStart skips startRefreshTask and resets this to false.
     */
    public boolean skipRefresh = false;
    /**
     * Set by onCreate when it relaunches the app after finding a different stored process id.
     */
    public boolean restarting = false;
    /**
     * Value returned by isBookshelfScreen(); stays false unless a subclass changes it.
     */
    public boolean isBookshelfScreen = false;

    // The screen's store helper; screens that have none keep this.
    public ActionBarConfig createStoreHelper() {
        return null;
    }

    /**
     * Does nothing when there is no shared dialog; a dialog that exists but isn't showing stays
     * referenced rather than cleared.
     */
    public static void dismissDialog() {
        AlertDialog alertDialog = sharedDialog;
        if (alertDialog == null) {
            return;
        }
        boolean zIsShowing = alertDialog.isShowing();
        if (zIsShowing) {
            sharedDialog.dismiss();
            sharedDialog = null;
        }
    }

    /**
     * Updates up to two badge views found by resource id in the given activity, skipping whichever
     * one is absent, and reads the count separately for each. Above 99 the view shows a fixed
     * string resource, 1 to 99 shows the number itself, and 0 or less hides it (visibility 0 is
     * VISIBLE, 8 is GONE). For example, 150 shows the fixed string and 7 shows "7".
     */
    public static void updateBadgeCounts(Activity activity) {
        TextView badgeView = (TextView) activity.findViewById(2131296428);
        TextView countView = (TextView) activity.findViewById(2131297648);
        if (countView != null) {
            int iI = PrefKeys.getBadgeCount(activity);
            if (iI > 0) {
                if (iI > 99) {
                    countView.setText(2131888106);
                } else {
                    countView.setText(String.valueOf(iI));
                }
                countView.setVisibility(0);
            } else {
                countView.setVisibility(8);
            }
        }
        if (badgeView == null) {
            return;
        }
        int iI2 = PrefKeys.getBadgeCount(activity);
        if (iI2 > 0) {
            if (iI2 > 99) {
                badgeView.setText(2131888106);
            } else {
                badgeView.setText(String.valueOf(iI2));
            }
            badgeView.setVisibility(0);
        } else {
            badgeView.setVisibility(8);
        }
    }

    /**
     * Locks a phone to its current orientation and saves that choice in the reader settings, so
     * onStart can reapply it when auto-rotate is off; tablets return without changing anything.
     * The requested values are the Activity constants 0 landscape, 1 portrait, 8 reverse landscape
     * and 9 reverse portrait.
     */
    public final void applyScreenOrientation() {
        boolean zU = DeviceUtil.isTablet();
        if (zU) {
            return;
        }
        Configuration configuration = getResources().getConfiguration();
        int seed = StringDecoder.seed();
        String serviceSeed = seed * 3 % seed != 0 ? ClientStreamTracer$1.equals("", 17) : "";
        // The service name comes from StringDecoder; the result is cast to WindowManager to read
        // the default display.
        Display defaultDisplay = ((WindowManager) getSystemService(StringDecoder.decode(567, serviceSeed))).getDefaultDisplay();
        int requested = 0;
        try {
            int orientation = configuration.orientation;
            // Configuration orientation 2 is landscape and 1 is portrait. Rotation 3 (270 degrees)
            // while in landscape means reverse landscape, and rotation 2 (180 degrees) while in
            // portrait means reverse portrait.
            if (orientation == 2) {
                if (defaultDisplay.getRotation() == 3) {
                    setRequestedOrientation(8);
                    requested = 8;
                } else {
                    setRequestedOrientation(0);
                    requested = 0;
                }
            } else if (orientation == 1) {
                if (defaultDisplay.getRotation() == 2) {
                    setRequestedOrientation(9);
                    requested = 9;
                } else {
                    setRequestedOrientation(1);
                    requested = 1;
                }
            }
            // The rotation of the window's display then overrides the choice above
            int rotation = getWindowManager().getDefaultDisplay().getRotation();
            // Example: rotation 1 (90 degrees) requests 0, landscape, whatever the configuration
            // said. Because getRotation returns 0 to 3, one of these four branches sets the final
            // value.
            if (rotation == 0) {
                setRequestedOrientation(1);
                requested = 1;
            }
            if (rotation == 2) {
                setRequestedOrientation(9);
                requested = 9;
            }
            if (rotation == 3) {
                setRequestedOrientation(8);
                requested = 8;
            }
            if (rotation == 1) {
                setRequestedOrientation(0);
                requested = 0;
            }
        } catch (IllegalStateException e) {
        }
        // If setRequestedOrientation throws IllegalStateException, the remaining steps are skipped
        // and the value requested at that moment is the one saved.
        getReaderSettings().setOrientation(requested);
    }

    /**
     * Shows a notice with a single button handled by ContextClickListener. It appears only when
     * the user has no stored credentials, the warning isn't suppressed, and the dismissed flag in
     * the warning preferences is still false, its default.
     */
    public void showWarningDialog() {
        boolean zHasCredentials = new BookActionHandler(getApplicationContext(), (byte) 24).hasCredentials();
        if (zHasCredentials) {
            return;
        }
        if (PrefKeys.isWarningSuppressed(getApplicationContext())) {
            return;
        }
        if (!getApplicationContext().getSharedPreferences(PrefKeys.WARNING_PREFS, 0).getBoolean(PrefKeys.WARNING_DISMISSED, false)) {
            AlertDialog alertDialog = this.warningDialog;
            if (alertDialog != null) {
                return;
            }
            // setCancelable(false) means back or an outside tap can't close the dialog; only its
            // button can.
            this.warningDialog = new AlertDialog.Builder(this).setMessage(2131886827).setPositiveButton(2131887352, new ContextClickListener(this, (byte) 1)).setCancelable(false).create();
            this.warningDialog.show();
        }
    }

    // A message with an OK button that runs onOk (null: only closes), and a cancel button when withCancel;
    // titleRes 0 shows no title.
    public final void showConfirmDialog(int titleRes, int messageRes, DialogInterface.OnClickListener onOk, boolean withCancel) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        if (titleRes != 0) {
            builder.setTitle(titleRes);
        }
        builder.setMessage(messageRes).setPositiveButton(2131887352, onOk);
        if (withCancel) {
            builder.setNegativeButton(2131886491, null);
        }
        builder.show();
    }

    /**
     * Asks for confirmation before going on with a book, only when all four conditions hold: a
     * mobile network is in use, confirmation isn't skipped, the book is downloaded, and the
     * preference flag (default true) is still set. In every other case callback.proceed() runs at
     * once and no dialog appears.
     */
    public final void showConfirmDialog(Activity activity, BookItem bookItem, ConfirmCallback callback) {
        if (!CommonUtils.isMobileNetwork(this)) {
            callback.proceed();
            return;
        }
        if (PrefKeys.isConfirmSkipped(this)) {
            callback.proceed();
            return;
        }
        if (!bookItem.isDownloaded()) {
            callback.proceed();
            return;
        }
        if (!getSharedPreferences(PrefKeys.PREFS_NAME, 0).getBoolean(PrefKeys.FLAG_KEY, true)) {
            callback.proceed();
            return;
        }
        AlertDialogBuilder alertDialogBuilder = new AlertDialogBuilder(activity);
        // Before the buttons are added, the subtitle gets its text, the detail view is
        // right-aligned (gravity 5 is RIGHT) and the note view is hidden (8 is GONE).
        alertDialogBuilder.setTitle(2131886938);
        ((TextView) alertDialogBuilder.subtitleView).setText(2131886893);
        ((TextView) alertDialogBuilder.detailView).setGravity(5);
        ((TextView) alertDialogBuilder.noteView).setVisibility(8);
        // Both buttons hand the activity and callback to ClickHandler4, with the arguments in
        // opposite order.
        alertDialogBuilder.setPositiveButton(2131886892, new ClickHandler4(activity, callback));
        alertDialogBuilder.setNegativeButton(2131886919, new ClickHandler4(callback, activity));
        alertDialogBuilder.buildDialog().show();
    }

    /**
     * Creating the AppController is the whole step; the object isn't kept, so any work happens
     * inside its constructor. getRefreshTarget returns null unless a subclass overrides it.
     */
    public final void startRefreshTask() {
        new AppController(this, getRefreshTarget(), new ReaderActionHandler(this, (byte) 10));
    }

    public void clearSessionKey() {
        int seed = StringDecoder.seed();
        String keySeed = seed * 3 % seed != 0 ? StringDecoder.decode(44, "") : "";
        StringDecoder.decode(30, keySeed);
    }

    /**
     * Hook with an empty body for subclasses to fill.
     */
    public void onAfterSetup() {
    }

    // The display's size in pixels; after a configuration change, the size that the new configuration gives.
    public final Point getDisplaySize(Configuration configuration) {
        Point size = new Point();
        if (configuration == null) {
            // With no configuration, the current display size is read directly.
            getWindowManager().getDefaultDisplay().getSize(size);
        } else {
            // After a change, the size comes from the configuration's dp values times density. For
            // example, 360 dp at density 3.0 gives 1080 pixels, and the cast drops any fraction.
            float density = getResources().getDisplayMetrics().density;
            size.x = (int) (configuration.screenWidthDp * density);
            size.y = (int) (configuration.screenHeightDp * density);
        }
        return size;
    }

    /**
     * Called from onResume with the current screen's class name when redirect is enabled; the
     * login and splash screens return at once. Otherwise any pending book id, product id, deferred
     * deeplink or config loader on the application object is taken and cleared, so each one is
     * consumed once. Viewer screens and the continuation purchase screen leave these values for
     * later. Afterwards a SubscriptionHelper starts if sync is enabled in preferences.
     */
    public final void handleActivityRedirect(String str) {
        if (str.equals(LoginActivity.class.getName())) {
            return;
        }
        if (str.equals(SplashActivity.class.getName())) {
            return;
        }
        ApplicationStatus applicationStatus = (ApplicationStatus) getApplication();
        boolean hasPending = !KanaTextUtils.isBlank(applicationStatus.pendingBookId)
                || !KanaTextUtils.isBlank(applicationStatus.pendingProductId)
                || !KanaTextUtils.isBlank(applicationStatus.deferredDeeplink)
                || applicationStatus.configLoader != null;
        if (hasPending
                && !str.equals(EpubViewerActivity.class.getName())
                && !str.equals(PageViewActivity.class.getName())
                && !str.equals(ComicViewerActivity.class.getName())
                && !str.equals(ContinuationsPurchaseActivity.class.getName())) {
            String str2;
            String str3;
            String str4;
            String str5;
            BookRequest bookRequest;
            // Each pending value is read and then nulled on the application object, even when
            // autoSyncEnabled is false and no sync starts.
            if (KanaTextUtils.isBlank(applicationStatus.pendingBookId)) {
                str2 = null;
            } else {
                str2 = applicationStatus.pendingBookId;
                applicationStatus.pendingBookId = null;
            }
            if (KanaTextUtils.isBlank(applicationStatus.pendingProductId)) {
                str3 = null;
            } else {
                str3 = applicationStatus.pendingProductId;
                applicationStatus.pendingProductId = null;
            }
            if (KanaTextUtils.isBlank(applicationStatus.deferredDeeplink)) {
                str4 = null;
            } else {
                str4 = applicationStatus.deferredDeeplink;
                applicationStatus.deferredDeeplink = null;
            }
            bookRequest = applicationStatus.configLoader;
            if (bookRequest != null) {
                applicationStatus.configLoader = null;
            }
            // The sync key is the first non-blank value of book id, product id and deeplink. With
            // a blank book id, product id "P1" and deeplink "d", the key is "P1"; if all three are
            // blank it takes the deeplink value, which may be null.
            if (!KanaTextUtils.isBlank(str2)) {
                str5 = str2;
            } else if (!KanaTextUtils.isBlank(str3)) {
                str5 = str3;
            } else {
                str5 = str4;
            }
            if (autoSyncEnabled) {
                Context applicationContext = getApplicationContext();
                AppController appController = new AppController();
                appController.activity = this;
                appController.productId = str3;
                appController.bookId = str2;
                appController.url = str4;
                appController.request = bookRequest;
                // The controller carries every pending value plus this screen, so the sync task
                // gets them along with the chosen key and the config loader.
                BookSyncTask.start(applicationContext, str5, bookRequest, appController, null, false);
            }
        }
        if (!getApplicationContext().getSharedPreferences(PrefKeys.SYNC_PREFS, 0).getBoolean(PrefKeys.SYNC_ENABLED, false)) {
            return;
        }
        SubscriptionHelper syncHelper = new SubscriptionHelper(this);
        // Sync is allowed by default; only when the sync option is on does isSyncAllowed decide.
        // The result goes both to start and to the SyncResultHandler.
        boolean z2 = getApplicationContext().getSharedPreferences(PrefKeys.SYNC_OPTION_PREFS, 0).getBoolean(PrefKeys.SYNC_OPTION_KEY, false) ? PrefKeys.isSyncAllowed(getApplicationContext()) : true;
        int seed = ClientStreamTracer$1.equals();
        String tagSeed = seed * 3 % seed == 0 ? "" : ClientStreamTracer$1.equals("", 110);
        ClientStreamTracer$1.equals(tagSeed, -96);
        syncHelper.start(z2, new SyncResultHandler(this, z2, (byte) 6));
    }

    /**
     * Empty body: a deletion does not set the reload flag, unlike a rename or a removal.
     */
    @Override
    public void onBookDeleted(String bookNo) {
    }

    @Override
    public void onBookRenamed(String str) {
        // Sets the shared reload flag for the my-book list.
        MyBookListActivity.needsReload = true;
    }

    /**
     * Acts only when AppHelper.isTopActivityOwnClass(this) passes. A book that isn't downloaded
     * goes to showLoginPrompt. A downloaded book opens in FeatureFlags.targetActivity when that
     * screen is alive and of the same class as this one, and otherwise in this screen.
     */
    @Override
    public void onCollectionChanged(BookItem bookItem) {
        if (!AppHelper.isTopActivityOwnClass(this)) {
            return;
        }
        if (!bookItem.isDownloaded()) {
            showLoginPrompt(bookItem);
            return;
        }
        try {
            Activity current = FeatureFlags.targetActivity;
            if (current == null || current.isFinishing()) {
                bookItem.open(this);
            } else {
                Activity target = FeatureFlags.targetActivity;
                if (getClass() == target.getClass()) {
                    bookItem.open(target);
                } else {
                    bookItem.open(this);
                }
            }
        } catch (SyncException unused) {
        } finally {
            // The finally block runs even when opening throws SyncException, so for a downloaded
            // book the target is cleared and the screen settings are reapplied either way.
            FeatureFlags.targetActivity = null;
            PrefKeys.applyScreenSettings(this);
        }
    }

    /**
     * The toast is skipped while ActivityTracker names the comic viewer or the bookshelf pager as
     * current; the target activity is cleared in every case.
     */
    @Override
    public void onDownloadComplete(String bookNo, BookInfo2 status) {
        MyBookListActivity.needsReload = true;
        FeatureFlags.targetActivity = null;
        if (ActivityTracker.currentActivityName.equals(ComicViewerActivity.class.getName())) {
            return;
        }
        if (ActivityTracker.currentActivityName.equals(BookshelfViewPagerActivity.class.getName())) {
            return;
        }
        Toast.makeText(this, 2131886673, 0).show();
    }

    @Override
    public void onBookRemoved(String bookNo) {
        MyBookListActivity.needsReload = true;
    }

    /**
     * Keeps the target activity while any download work remains. With no current task it is
     * cleared at once. Otherwise the active list is copied under its own lock so the stream runs
     * on a snapshot, then filtered, mapped and joined with the queued and deferred items; only
     * when all of that is empty is the target cleared.
     */
    @Override
    public void onDownloadProgress(String bookNo, BookInfo2 status) {
        MyBookListActivity.needsReload = true;
        if (TaskManager.current == null) {
            FeatureFlags.targetActivity = null;
            return;
        }
        LinkedList linkedList = new LinkedList();
        LinkedList linkedList2 = TaskManager.active;
        Collection collection;
        synchronized (linkedList2) {
            collection = new ArrayList(linkedList2);
        }
        linkedList.addAll((List) collection.stream().filter(new TaskPredicate((byte) 0)).map(new MapFunctionFactory((byte) 3)).collect(Collectors.toList()));
        linkedList.addAll(TaskManager.getQueuedItems());
        linkedList.addAll(TaskManager.getDeferredItems());
        if (linkedList.isEmpty()) {
            FeatureFlags.targetActivity = null;
        }
    }

    /**
     * Same check as onDownloadProgress: the target activity is cleared only when there is no
     * current task or the active, queued and deferred work all come out empty.
     */
    @Override
    public void onDownloadFailed(String bookNo, BookInfo2 status) {
        MyBookListActivity.needsReload = true;
        if (TaskManager.current == null) {
            FeatureFlags.targetActivity = null;
            return;
        }
        LinkedList linkedList = new LinkedList();
        LinkedList linkedList2 = TaskManager.active;
        Collection collection;
        synchronized (linkedList2) {
            collection = new ArrayList(linkedList2);
        }
        linkedList.addAll((List) collection.stream().filter(new TaskPredicate((byte) 0)).map(new MapFunctionFactory((byte) 3)).collect(Collectors.toList()));
        linkedList.addAll(TaskManager.getQueuedItems());
        linkedList.addAll(TaskManager.getDeferredItems());
        if (linkedList.isEmpty()) {
            FeatureFlags.targetActivity = null;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        boolean zU = DeviceUtil.isTablet();
        if (zU) {
            // -1 is SCREEN_ORIENTATION_UNSPECIFIED, which leaves a tablet's orientation to the
            // system.
            setRequestedOrientation(-1);
        }
        PrefKeys.applyScreenSettings(this);
        // On API 35 and later, except on the three viewer screens, the bar appearance is set. The
        // about and SD card screens always use light bars. Other screens follow night mode: uiMode
        // & 48 equal to 32 means night, which turns the light appearance off.
        if (Build.VERSION.SDK_INT >= 35 && !(this instanceof PreviousFlipperActivity)
                && !(this instanceof PageViewActivity) && !(this instanceof EpubViewerActivity)) {
            Window window = getWindow();
            WindowInsetsControllerCompat controller = new WindowInsetsControllerCompat(window, window.getDecorView());
            boolean z2 = this instanceof AboutActivity;
            if (z2) {
                controller.setAppearanceLightStatusBars(true);
                controller.setAppearanceLightNavigationBars(true);
            } else if (this instanceof SdCardDiagnosisActivity) {
                controller.setAppearanceLightStatusBars(true);
                controller.setAppearanceLightNavigationBars(true);
            } else {
                int i2 = getResources().getConfiguration().uiMode & 48;
                if (i2 != 32) {
                    controller.setAppearanceLightStatusBars(true);
                    controller.setAppearanceLightNavigationBars(true);
                } else {
                    controller.setAppearanceLightStatusBars(false);
                    controller.setAppearanceLightNavigationBars(false);
                }
            }
        }
        // screenLayout & 15 is the screen size class; 3 or more means large or extra large.
        isLargeScreen = (getResources().getConfiguration().screenLayout & 15) >= 3;
        this.timestampHolder = new TimestampHolder();
        int seed = StringDecoder.seed();
        String tagSeed = (seed << 2) % seed == 0 ? "" : StringDecoder.decode(44, "");
        StringDecoder.decode(3, tagSeed);
        int seed2 = StringDecoder.seed();
        String tagSeed2 = (seed2 << 2) % seed2 != 0 ? ClientStreamTracer$1.equals("", 28) : "";
        StringDecoder.decode(3, tagSeed2);
        ((ApplicationStatus) getApplication()).activities.add(this);
        this.activityName = getClass().getName();
        // While the theme settings screen is in front, the process-id check and the write below
        // are both skipped.
        if (!ChooseThemeSettingsActivity.isForeground) {
            Context applicationContext = getApplicationContext();
            int prefsSeedBase = StringDecoder.seed();
            String prefsSeed = prefsSeedBase * 5 % prefsSeedBase != 0 ? StringDecoder.decode(14, "") : "";
            SharedPreferences sharedPreferences = applicationContext.getSharedPreferences(StringDecoder.decode(5, prefsSeed), 0);
            int flagSeedBase = StringDecoder.seed();
            String flagSeed = (flagSeedBase << 2) % flagSeedBase == 0 ? "" : StringDecoder.decode(123, "");
            boolean skipRestartCheck = sharedPreferences.getBoolean(StringDecoder.decode(-19, flagSeed), false);
            Uri data = getIntent().getData();
            boolean zEquals = this.activityName.equals(InnerStoreActivity.class.getName());
            // A link opened with the app's own scheme skips the relaunch check, and so does the
            // store screen.
            boolean openedByScheme = data != null && data.getScheme().equals(UriChecker.SCHEME);
            // A pid stored by an earlier process means the app was killed and is being restored: relaunch it
            if (!skipRestartCheck && !openedByScheme && !zEquals && savedInstanceState != null) {
                int pidSeedBase = StringDecoder.seed();
                String pidSeed = pidSeedBase * 5 % pidSeedBase == 0 ? "" : ClientStreamTracer$1.equals("", 44);
                // A missing value gives -1, which fails the positive test, so a value never
                // written causes no relaunch.
                int savedPid = sharedPreferences.getInt(StringDecoder.decode(3, pidSeed), -1);
                int myPid = android.os.Process.myPid();
                if (savedPid > 0 && savedPid != myPid) {
                    this.restarting = true;
                    Intent launchIntentForPackage = getBaseContext().getPackageManager().getLaunchIntentForPackage(getBaseContext().getPackageName());
                    // Flags 67108864 and 268435456 are CLEAR_TOP and NEW_TASK; after starting the
                    // launch intent, this screen and the rest of its task are finished.
                    launchIntentForPackage.addFlags(67108864);
                    launchIntentForPackage.addFlags(268435456);
                    startActivity(launchIntentForPackage);
                    finish();
                    setResult(0);
                    finishAffinity();
                }
            }
            // Runs after any relaunch too, storing this process's id with apply(), which writes
            // asynchronously.
            SharedPreferences.Editor editorEdit = sharedPreferences.edit();
            int editSeedBase = StringDecoder.seed();
            String editSeed = (editSeedBase << 1) % editSeedBase != 0 ? ClientStreamTracer$1.equals("", 67) : "";
            editorEdit.putInt(StringDecoder.decode(1025, editSeed), android.os.Process.myPid());
            editorEdit.apply();
            return;
        }
        int seed3 = StringDecoder.seed();
        String tagSeed3 = (seed3 << 2) % seed3 == 0 ? "" : StringDecoder.decode(120, "");
        StringDecoder.decode(3, tagSeed3);
        int seed4 = StringDecoder.seed();
        String tagSeed4 = (seed4 << 1) % seed4 == 0 ? "" : ClientStreamTracer$1.equals("", 108);
        StringDecoder.decode(3, tagSeed4);
    }

    @Override
    public void onDestroy() {
        ((ApplicationStatus) getApplication()).activities.remove(this);
        // onStart registers the receiver only for some screens, so for the others unregistering
        // throws IllegalArgumentException, which is ignored here.
        try {
            unregisterReceiver(this.storeReceiver);
        } catch (IllegalArgumentException unused) {
        }
        super.onDestroy();
        // Activity references are cleared only once StringDecoder's check finds the app is not
        // both screen-on and in the foreground.
        if (StringDecoder.isScreenOnAndForeground(this)) {
            return;
        }
        ActivityCleaner.clear();
    }

    /**
     * Returns at once while the theme settings screen is in front, before the timestamp reset and
     * every later step.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (ChooseThemeSettingsActivity.isForeground) {
            return;
        }
        this.timestampHolder.timestamp = -1L;
        // Viewers, reading-settings panels, pickers, and the splash and detail screens are left
        // out of last-activity tracking; every other screen records a last activity below.
        if (!Arrays.asList(PageViewActivity.class.getName(), ComicViewerActivity.class.getName(), EpubViewerActivity.class.getName(), ContinuationsPurchaseActivity.class.getName(), SplashActivity.class.getName(), BookMarkActivity.class.getName(), BrightnessControlActivity.class.getName(), ColorControlActivity.class.getName(), FontSizeControlActivity.class.getName(), MarkingActivity.class.getName(), MemoActivity.class.getName(), PageJumpActivity.class.getName(), SettingsActivity.class.getName(), TabMenuActivity.class.getName(), TapRangeControlActivity.class.getName(), ScreenBarControlActivity.class.getName(), LineHeightControlActivity.class.getName(), MarginControlActivity.class.getName(), AddingBookListActivity.class.getName(), SelectingBookshelfListActivity.class.getName(), SelectingBookshelfActivity.class.getName(), SkinListActivity.class.getName(), PreviousFlipperActivity.class.getName(), BookDetailViewActivity.class.getName()).contains(this.activityName)) {
            // The my-book list and the bookshelf pager record themselves; the store may also
            // record itself, depending on language.
            boolean keepCurrentActivity = this.activityName.equals(MyBookListActivity.class.getName()) || this.activityName.equals(BookshelfViewPagerActivity.class.getName());
            if (!keepCurrentActivity && this.activityName.equals(InnerStoreActivity.class.getName())) {
                // When the device language equals that of Locale.TAIWAN, keepCurrentActivity stays
                // false for the store, and the bookshelf list is recorded instead.
                String language = Locale.getDefault().getLanguage();
                boolean zEquals3 = language.equals(Locale.TAIWAN.getLanguage());
                if (!zEquals3) {
                    int seed = StringDecoder.seed();
                    String codeSeed = (seed << 2) % seed != 0 ? StringDecoder.decode(99, "") : "";
                    String languageCode = StringDecoder.decode(4, codeSeed);
                    int seed2 = StringDecoder.seed();
                    String tagSeed = (seed2 << 1) % seed2 != 0 ? ClientStreamTracer$1.equals("", 98) : "";
                    StringDecoder.decode(583, tagSeed);
                    Locale locale;
                    if (!DeviceUtil.isTablet()) {
                        // Phones build the locale with the code as a language; tablets parse the
                        // code as a language tag.
                        locale = new Locale(languageCode);
                    } else {
                        locale = LocaleUtil.forLanguageTag(languageCode);
                    }
                    // The store keeps its page when the device language differs from the store language
                    keepCurrentActivity = !language.equals(locale.getLanguage());
                }
            }
            if (keepCurrentActivity) {
                int seed = StringDecoder.seed();
                String tagSeed = (seed << 1) % seed != 0 ? ClientStreamTracer$1.equals("", 80) : "";
                StringDecoder.decode(65, tagSeed);
                PrefKeys.saveLastActivity(this, getClass().getName());
            } else {
                int seed = StringDecoder.seed();
                String tagSeed = seed * 5 % seed == 0 ? "" : StringDecoder.decode(32, "");
                StringDecoder.decode(473, tagSeed);
                // Any other screen records the bookshelf list as the last activity. When redirect
                // is disabled (it defaults to enabled), a background BookActionHandler task runs
                // instead of the redirect below.
                PrefKeys.saveLastActivity(this, BookshelfListActivity.class.getName());
                boolean z = getSharedPreferences(PrefKeys.REDIRECT_PREFS, 0).getBoolean(PrefKeys.REDIRECT_ENABLED, true);
                if (!z) {
                    BookAsyncTask.run(getApplicationContext(), new BookActionHandler(this, this.activityName, (byte) 18));
                }
            }
        }
        // Read again because the block above may not have run; with the default true, pending ids
        // are handled on every resume.
        boolean z2 = getSharedPreferences(PrefKeys.REDIRECT_PREFS, 0).getBoolean(PrefKeys.REDIRECT_ENABLED, true);
        if (z2) {
            handleActivityRedirect(this.activityName);
        }
        // The shelf update below needs a logged-in user and one of the four shelf or preference
        // screens.
        if (!ParcelWriter.isLoggedIn(this)) {
            return;
        }
        if (!getClass().getName().equals(MyBookListActivity.class.getName()) && !getClass().getName().equals(BookshelfViewPagerActivity.class.getName()) && !getClass().getName().equals(ApplicationPreferenceActivity.class.getName())) {
            boolean zEquals4 = getClass().getName().equals(BookshelfListActivity.class.getName());
            if (!zEquals4) {
                return;
            }
        }
        ShelfUpdater.update(this, false, new ActionHandler(this, (byte) 9));
        // A new single-thread executor is created for this task on each such resume.
        Executors.newSingleThreadExecutor().execute(new DispatchTask2(this, (byte) 6));
    }

    /**
     * When the flag in the first preference file is set, a stored book id is looked up in the
     * database. If that book exists and isn't downloaded, it goes to onCollectionChanged, which
     * sends it on to showLoginPrompt.
     */
    @Override
    public void onStart() {
        super.onStart();
        String appPrefs = PrefKeys.APP_PREFS;
        int seed = StringDecoder.seed();
        String prefsSeed = (seed << 1) % seed != 0 ? ClientStreamTracer$1.equals("", 20) : "";
        SharedPreferences sharedPreferences = getSharedPreferences(StringDecoder.decode(6, prefsSeed), 0);
        int seed1 = StringDecoder.seed();
        String flagSeed = (seed1 << 1) % seed1 != 0 ? StringDecoder.decode(12, "") : "";
        if (sharedPreferences.getBoolean(StringDecoder.decode(-50, flagSeed), false)) {
            int seed2 = StringDecoder.seed();
            String bookPrefsSeed = (seed2 << 2) % seed2 != 0 ? StringDecoder.decode(122, "") : "";
            SharedPreferences bookPreferences = getSharedPreferences(StringDecoder.decode(63, bookPrefsSeed), 0);
            int seed3 = StringDecoder.seed();
            String bookKeySeed = (seed3 << 2) % seed3 != 0 ? StringDecoder.decode(74, "") : BA.keySeed;
            String string = bookPreferences.getString(StringDecoder.decode(-36, bookKeySeed), null);
            if (string != null) {
                BookItem bookItemE = new BookRepository2(this, DatabaseUpgradeHelper.getInstance(getApplicationContext()).getWritableDatabase()).findBook(string);
                if (bookItemE != null && !bookItemE.isDownloaded()) {
                    onCollectionChanged(bookItemE);
                }
            }
        }
        // Night mode is applied on every start, before the theme settings check splits the path.
        AppHelper.applyNightMode(this);
        // When the theme settings screen is in front, only the refresh task and analytics at the
        // end of the method run.
        if (!ChooseThemeSettingsActivity.isForeground) {
            boolean zEquals6 = getClass().getName().equals(LoginActivity.class.getName());
            // The login screen stops here, after night mode, and gets no receiver, refresh,
            // analytics or prompts.
            if (zEquals6) {
                return;
            }
            boolean zEquals7 = getClass().getName().equals(MyBookListActivity.class.getName());
            if (!zEquals7 && !getClass().getName().equals(BookshelfViewPagerActivity.class.getName()) && !getClass().getName().equals(ApplicationPreferenceActivity.class.getName()) && !getClass().getName().equals(BookshelfListActivity.class.getName())
                    && !getClass().getName().equals(InnerStoreActivity.class.getName()) && !getClass().getName().equals(PageViewActivity.class.getName()) && !getClass().getName().equals(EpubViewerActivity.class.getName()) && !getClass().getName().equals(ContinuationsPurchaseActivity.class.getName()) && !getClass().getName().equals(PreviousFlipperActivity.class.getName()) && !getClass().getName().equals(BookDetailViewActivity.class.getName()) && !getClass().getName().equals(FinishReadingActivity.class.getName())) {
                // Flag 4 is ContextCompat.RECEIVER_NOT_EXPORTED, so other apps' broadcasts don't
                // reach the receiver.
                IntentFilter filter = new IntentFilter(StoreCommandReceiver.ACTION_COMMAND);
                ContextCompat.registerReceiver(this, this.storeReceiver, filter, 4);
            }
            boolean zEquals9 = getClass().getName().equals(BaseWebViewActivity.class.getName());
            if (!zEquals9 && !getClass().getName().equals(InnerStoreActivity.class.getName()) && !getClass().getName().equals(GooglePlaySubscPaymentActivity.class.getName()) && !getClass().getName().equals(SplashActivity.class.getName())) {
                // Every screen except the web, store, payment and splash screens broadcasts a
                // refresh request.
                sendBroadcast(new Intent(StoreCommandReceiver.ACTION_REFRESH));
            }
            if (!this.skipRefresh) {
                startRefreshTask();
            } else {
                this.skipRefresh = false;
            }
            try {
                // Tablets throw to skip straight past the orientation step. Phones use the
                // orientation saved by applyScreenOrientation when auto-rotate is off, or -1
                // (unspecified) when it is on.
                if (DeviceUtil.isTablet()) {
                    throw new IllegalStateException();
                }
                if (!getReaderSettings().autoRotate) {
                    setRequestedOrientation(getReaderSettings().orientation);
                } else {
                    setRequestedOrientation(-1);
                }
            } catch (IllegalStateException unused) {
            }
            ArrayList instances = AnalyticsTracker.instances;
            // Start is reported only while the tracker isn't disabled; onStop reports the matching
            // stop.
            AnalyticsTracker tracker = AnalyticsTracker.getInstance(this);
            if (!tracker.disabled) {
                tracker.reportActivityStart(this);
            }
            String noticePrefs = PrefKeys.NOTICE_PREFS;
            SharedPreferences noticePreferences = getSharedPreferences(noticePrefs, 0);
            String str = PrefKeys.NOTICE_SHOWN;
            // Recent records load once the notice has been shown or the app is screen-on and in
            // the foreground. It happens only on the listed screens, and only when update checks
            // are enabled, the network is up and a user is logged in.
            if (noticePreferences.getBoolean(str, false) || StringDecoder.isScreenOnAndForeground(this)) {
                if ((this instanceof BookshelfViewPagerActivity || this instanceof MyBookListActivity
                        || this instanceof ApplicationPreferenceActivity || this instanceof InnerStoreActivity
                        || this instanceof PageViewActivity || this instanceof PreviousFlipperActivity
                        || this instanceof EpubViewerActivity || this instanceof ContinuationsPurchaseActivity)
                        && FeatureFlags.isUpdateCheckEnabled() && CommonUtils.isNetworkConnected(this) && ParcelWriter.isLoggedIn(this) && !(this instanceof SplashActivity)) {
                    int seed5 = StringDecoder.seed();
                    StringDecoder.decode(3, seed5 * 5 % seed5 != 0 ? StringDecoder.decode(102, "") : "");
                    SyncHelper.loadRecentRecords(this, new Handler(), new MultiHandler(this, this, (byte) 15));
                }
            }
            if (getSharedPreferences(noticePrefs, 0).getBoolean(str, false) || StringDecoder.isScreenOnAndForeground(this)) {
                // The bookshelf list prompts with mode 14 unless suppressNextPrompt is set. The
                // preference and pager screens always prompt with mode 15. The my-book list and
                // the store consume one pending suppression, or else prompt with mode 15.
                if (this instanceof BookshelfListActivity) {
                    if (!suppressNextPrompt) {
                        new PurchaseFlow(this, new MultiModeHandler((byte) 14)).startPurchaseFlow();
                    }
                } else if (!(this instanceof MyBookListActivity) && !(this instanceof InnerStoreActivity)) {
                    if ((this instanceof ApplicationPreferenceActivity) || (this instanceof BookshelfViewPagerActivity)) {
                        new PurchaseFlow(this, new MultiModeHandler((byte) 15)).startPurchaseFlow();
                    }
                } else if (suppressNextPrompt) {
                    suppressNextPrompt = false;
                } else {
                    new PurchaseFlow(this, new MultiModeHandler((byte) 15)).startPurchaseFlow();
                }
            }
            // A stored pending value triggers a ChangeRegistry run.
            if (getSharedPreferences(PrefKeys.PENDING_PREFS, 0).getString(PrefKeys.PENDING_KEY, null) != null) {
                new ChangeRegistry(this).run(new Void[0]);
            }
            return;
        }
        // Theme settings path: the refresh runs regardless of skipRefresh, then the start is
        // reported to analytics.
        startRefreshTask();
        ArrayList instances = AnalyticsTracker.instances;
        AnalyticsTracker tracker = AnalyticsTracker.getInstance(this);
        if (tracker.disabled) {
            return;
        }
        tracker.reportActivityStart(this);
    }

    /**
     * The analytics stop is reported whenever the tracker is enabled. If the app isn't screen-on
     * and in the foreground, it is marked as in the background. With a network and
     * autoSyncEnabled, a full sync then starts with no book key and the last flag true.
     */
    @Override
    public void onStop() {
        super.onStop();
        ArrayList instances = AnalyticsTracker.instances;
        AnalyticsTracker tracker = AnalyticsTracker.getInstance(this);
        if (!tracker.disabled) {
            tracker.reportActivityStop();
        }
        if (StringDecoder.isScreenOnAndForeground(this)) {
            return;
        }
        PrefKeys.setBackground(this, Boolean.TRUE);
        boolean zL = CommonUtils.isNetworkConnected(this);
        if (zL) {
            boolean z = autoSyncEnabled;
            if (z) {
                BookSyncTask.start(this, null, null, null, null, true);
            }
        }
    }

    /**
     * Acts only when a session exists: it dismisses the shared dialog, clears activity references
     * and shows pendingMessage. It then clears pendingMessage when that message is non-blank; a
     * blank message is left as it was.
     */
    public final void finishCleanup() {
        boolean zW = ParcelWriter.hasSession(this);
        if (zW) {
            int seed = StringDecoder.seed();
            String tagSeed = seed * 5 % seed == 0 ? "" : ClientStreamTracer$1.equals("", 122);
            StringDecoder.decode(3, tagSeed);
            dismissDialog();
            ActivityCleaner.clear();
            DialogHelper.showDialog(this, pendingMessage, null);
            boolean zG = KanaTextUtils.isBlank(pendingMessage);
            if (zG) {
                return;
            } else {
                pendingMessage = null;
            }
        }
    }

    /**
     * Refresh target passed to the AppController in startRefreshTask; null unless a subclass
     * overrides this.
     */
    public RefreshTarget getRefreshTarget() {
        return null;
    }

    /**
     * Settings come from the application object, so every screen reads and writes the same store;
     * applyScreenOrientation saves the orientation there.
     */
    public ReaderSettings2 getReaderSettings() {
        return ((ApplicationStatus) getApplication()).getSettingsStore();
    }

    /**
     * Nothing happens unless BookTaskHandler accepts the book for this screen. If not all files
     * are present, a message dialog appears first and LoginPromptListener carries the book on. If
     * they are, the book opens at once and any SyncException is ignored.
     */
    public final void showLoginPrompt(BookItem bookItem) {
        boolean zP = BookTaskHandler.getInstance().accepts(this, bookItem);
        if (!zP) {
            return;
        }
        if (!StorageUtils.hasAllFiles(this)) {
            new MultiActionHandler(this, (byte) 26).showMessageDialog(getString(2131886863), new LoginPromptListener(this, bookItem, (byte) 2));
        } else {
            try {
                bookItem.open(this);
            } catch (SyncException unused) {
            }
        }
    }

    /**
     * No-argument hook with an empty body; it does not override the framework's
     * onPostCreate(Bundle).
     */
    public void onPostCreate() {
    }

    /**
     * Unlike completion, cancellation shows its toast whatever screen is current.
     */
    @Override
    public void onDownloadCancelled(String bookNo, BookInfo2 status) {
        MyBookListActivity.needsReload = true;
        FeatureFlags.targetActivity = null;
        Toast.makeText(this, 2131887502, 0).show();
    }

    public boolean isBookshelfScreen() {
        return isBookshelfScreen;
    }
}
