/*
 * Splash screen that decides where the app starts and prepares that start. When the application is
 * already marked ready it forwards straight to a bookshelf activity. Otherwise it either reads the
 * launch intent (handleLaunchIntent) or first queries the install referrer. It also restores
 * cookies, fetches a messaging token and starts background loaders in onStart. The fields are
 * shared state: handleLaunchIntent and onRequestPermissionsResult fill them, and startLoading
 * reads them to choose between importing a URI with BookDbImporter and running the generic
 * download task. showConsentDialog and initializeSession are further public entry points that gate
 * or continue that start-up.
 */
package jp.galnorex.kreader.android.epub.startup;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;

import com.android.installreferrer.api.InstallReferrerClient;
import com.google.firebase.messaging.FirebaseMessaging;

import io.grpc.ClientStreamTracer$1;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import jp.galnorex.kreader.android.epub.books.NonDrmBookListActivity;
import jp.galnorex.kreader.android.epub.bookshelf.BookshelfDesignListActivity;
import jp.galnorex.kreader.android.epub.bookshelf.SelectBookshelfDesignActivity;
import jp.galnorex.kreader.android.epub.support.ApplicationStatus;

import unnamed.StringDecoder;
import unnamed.MapFunctionFactory;
import unnamed.UriChecker;
import unnamed.MultiDownloadTask;
import unnamed.SplashDialogClickListener;
import unnamed.ActionBarConfig;
import unnamed.CommonUtils;
import unnamed.SplashThemeHelper;
import unnamed.FeatureFlags;
import unnamed.StorageHelper;
import unnamed.StoreCommandReceiver;
import unnamed.ClientListener;
import unnamed.BookDbImporter;
import unnamed.ConnectionManager;
import unnamed.ParcelWriter;
import unnamed.PrefKeys;
import unnamed.TaskPredicate;
import unnamed.NotificationChannelWrapper;
import unnamed.PurchaseDao;
import unnamed.BaseReaderActivity;
import unnamed.StartupLoader;
import unnamed.FileWrapper;
import unnamed.ProxyResultCallbackH;
import unnamed.TaskManager;
import unnamed.TaskHandler;
import unnamed.CryptoConstants;
import unnamed.PurchaseFlow;
import unnamed.MultiTypeHandler;
import unnamed.MultiCallback2;
import unnamed.UploadRunnable;
import unnamed.BackgroundExecutor;
import unnamed.BookImporter;
import unnamed.ActivityCleaner;
import unnamed.CookieUtils;
import unnamed.KanaTextUtils;
import unnamed.MultiBridge;

public class SplashActivity extends BaseReaderActivity {
    /**
     * True unless a storage permission check or request failed; passed on to BookDbImporter by
     * startLoading.
     */
    public boolean storagePermissionOk = true;
    /**
     * Set only when the target URI came from a string extra rather than from the intent data.
     */
    public boolean hasDataUri = false;
    public boolean hasExtraValue = false;
    /**
     * Set when the launch URI uses UriChecker.SCHEME; onStart skips cookie restoration while it is
     * true.
     */
    public boolean deepLinkHandled = false;
    public InstallReferrerClient referrerClient;
    /**
     * Non-null selects the import path in startLoading; null selects the download task.
     */
    public Uri dataUri;
    public String pendingMessage;
    public boolean openAsFile;
    public String intentExtraValue;
    /**
     * One-shot flag: the next startLoading call clears it and returns without loading anything.
     */
    public boolean needsRetry = false;
    public static final int FLAG_NONE = 0b00000000000000000000000000000000;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // The theme helper is chosen by platform level (S and later use SplashThemeHelper) and
        // applied before super.onCreate so the first frame already uses it.
        MultiCallback2 themeManager = Build.VERSION.SDK_INT < Build.VERSION_CODES.S ? new MultiCallback2(this, (byte) 23) : new SplashThemeHelper(this);
        themeManager.applyTheme();
        ApplicationStatus app = (ApplicationStatus) getApplication();
        // A ready application skips all launch handling below and only forwards to a bookshelf
        // screen.
        if (!app.ready) {
            ActivityCleaner.clear();
            PrefKeys.setStartupFlag(this, Boolean.FALSE);
            ((ApplicationStatus) getApplication()).optedIn = false;

            super.onCreate(savedInstanceState);
            int seed = StringDecoder.seed();
            // Opens a private preferences file whose name comes from StringDecoder; the stored
            // value read next decides whether launch handling can run now.
            SharedPreferences account = getSharedPreferences(StringDecoder.decode(4, seed * 5 % seed == 0 ? "" : ClientStreamTracer$1.equals("", 90)), Context.MODE_PRIVATE);
            seed = StringDecoder.seed();
            String account_value = account.getString(StringDecoder.decode(61, seed * 5 % seed != 0 ? StringDecoder.decode(36, "") : ""), null);
            // With a stored value present the intent is handled at once; otherwise the install
            // referrer is queried first and UploadRunnable receives the connection result.
            if (!KanaTextUtils.isNullOrEmpty(account_value)) {
                handleLaunchIntent();
                return;
            }
            referrerClient = InstallReferrerClient.newBuilder(this).build();
            referrerClient.startConnection(new UploadRunnable(this, (byte) 3));
            return;
        }

        super.onCreate(savedInstanceState);
        // Only an application pendingMessage equal to the empty string selects
        // BookshelfDesignListActivity; any other value, null included, selects
        // SelectBookshelfDesignActivity.
        Class<?> dest = "".equals(app.pendingMessage) ? BookshelfDesignListActivity.class : SelectBookshelfDesignActivity.class;
        Intent intent = new Intent(this, dest);
        // Bit 17, 0x20000, is the value of Intent.FLAG_ACTIVITY_REORDER_TO_FRONT, so an existing
        // instance of the target is brought forward rather than duplicated.
        intent.setFlags(0b00000000000000100000000000000000);
        startActivity(intent);
        finish();
    }

    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Only request code 88 is handled; any other code returns without calling startLoading.
        if (requestCode == 88) {
            // An empty result array, as with a cancelled request, counts as a denial.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                Intent intent = getIntent();
                storagePermissionOk = true;
                openAsFile = true;
                Context context = getApplicationContext();
                // openAsFile stays true only when importUri reports success for the intent data.
                boolean imported = NonDrmBookListActivity.importUri(intent.getData(), context);
                if (!imported) {
                    openAsFile = false;
                }
            } else {
                storagePermissionOk = false;
                openAsFile = false;
            }
            // Loading runs on both outcomes; the flags set above tell BookDbImporter which case
            // applies.
            startLoading();
        }
    }

    @Override
    public final void onStart() {
        // The app id is read again further down, so the token request below still runs if the two
        // flag setters leave it empty.
        if (KanaTextUtils.isNullOrEmpty(PrefKeys.getAppId(this))) {
            PrefKeys.setFlag(this, true);
            PrefKeys.saveInstallFlag(this, true);
        }
        String groupId = NotificationChannelWrapper.CHANNEL_ID;

        if (KanaTextUtils.isNullOrEmpty(PrefKeys.getAppId(this))) {
            FirebaseMessaging.getInstance().getToken()
                    .addOnCompleteListener(new TaskHandler(this, (byte) 3));
        }
        // The Handler is created on the thread running onStart, so StartupLoader can post results
        // back to that thread.
        StartupLoader task = new StartupLoader(getApplicationContext(), this, new Handler());
        task.execute(new Void[0]);

        // Cookies are restored only when an account id is stored and the launch was not a
        // UriChecker.SCHEME deep link.
        if (ParcelWriter.isAvailable(this)) {
            SharedPreferences sp = getSharedPreferences(PrefKeys.ACCOUNT_PREFS, MODE_PRIVATE);
            String accountId = sp.getString(PrefKeys.ACCOUNT_KEY, null);
            if (!KanaTextUtils.isNullOrEmpty(accountId) && !deepLinkHandled) {
                HashMap<String, String> map = PrefKeys.loadCookies(this);
                if (!map.isEmpty()) {
                    // The cookie jar is cleared before the saved map is applied, and a single
                    // stored cookie string is parsed and applied last, on top of that map.
                    CookieUtils.clearCookies(null);
                    CookieUtils.setCookies(map, null, this);
                    String cookie = PrefKeys.loadCookieKey(this);
                    if (!KanaTextUtils.isNullOrEmpty(cookie)) {
                        CookieUtils.setCookies(CookieUtils.parseCookieString(cookie), null, this);
                    }
                }
            }
        }

        super.onStart();
    }

    @Override
    public final void onPostCreate() {
    }

    @Override
    public final ActionBarConfig createStoreHelper() {
        return null;
    }

    @Override
    public final void onAfterSetup() {
    }

    public final void startLoading() {
        // Consumes the flag set when a storage permission request was issued, so this call does
        // nothing and the next call loads normally.
        if (needsRetry) {
            needsRetry = false;
            return;
        }
        if (dataUri != null) {
            if (!isFinishing()) {
                // The fields are copied at call time; later changes to them do not reach the
                // running importer.
                Uri uri = dataUri;
                boolean isFile = openAsFile;
                boolean hasPermission = storagePermissionOk;
                boolean hasUri = hasDataUri;
                boolean hasExtra = hasExtraValue;
                String pending = pendingMessage;
                String extra = intentExtraValue;
                new BookDbImporter(this, uri, isFile, hasPermission, hasUri, hasExtra, pending, extra).execute(new Void[0]);
            }
        } else {
            Context ctx = getApplicationContext();
            MultiBridge handler = new MultiBridge(this);
            // The download task gets the application context, not the activity, plus a MultiBridge
            // holding this activity for its result.
            MultiDownloadTask loader = new MultiDownloadTask((byte) 9);
            loader.param = ctx;
            loader.holder = handler;
            loader.execute(new Void[0]);
        }
    }

    public final void showConsentDialog() {
        SharedPreferences prefs = getSharedPreferences(PrefKeys.CONSENT_PREFS, Context.MODE_PRIVATE);
        // A missing key counts as accepted, so loading starts at once unless a false value was
        // stored.
        boolean accepted = prefs.getBoolean(PrefKeys.CONSENT_ACCEPTED, true);
        if (accepted) {
            startLoading();
        } else {
            // The style, message and button arguments are resource ids; the dialog cannot be
            // cancelled, so the positive button's SplashDialogClickListener is the only way on.
            AlertDialog.Builder builder = new AlertDialog.Builder(this, 2131952994);
            builder.setMessage(2131887714);
            builder.setCancelable(false);
            builder.setPositiveButton(2131887352, new SplashDialogClickListener(this, (byte) 5));
            AlertDialog dialog = builder.create();
            dialog.show();
        }
    }

    public final void initializeSession() {
        // Nothing runs once the activity is finishing.
        if (isFinishing()) return;
        SharedPreferences sp = getSharedPreferences(PrefKeys.SESSION_PREFS, MODE_PRIVATE);
        String token = sp.getString(PrefKeys.SESSION_TOKEN, null);
        if (KanaTextUtils.isNullOrEmpty(token)) {
            // The static inProgress flag stops a second purchase flow from starting while one is
            // running.
            if (PurchaseFlow.inProgress) return;
            ProxyResultCallbackH cb = new ProxyResultCallbackH(this, (byte) 5);
            PurchaseFlow purchase = new PurchaseFlow(this, cb);
            purchase.startPurchaseFlow();
            return;
        }
        PurchaseDao purchaseDao = new PurchaseDao((Object) this);
        BookImporter task = new BookImporter();
        task.progress = 0;
        task.host = this;
        task.context = purchaseDao;
        task.params = new LinkedHashMap<>();
        // The payload is the stored session token; it is cleared again when there is no network
        // connection.
        task.payload = sp.getString(PrefKeys.SESSION_TOKEN, null);
        boolean online = CommonUtils.isNetworkConnected(this);
        if (!online) {
            task.payload = null;
        }
        // Each of the three checks that follow ends in finishSetup when it fails: device not
        // ready, no usable credential (for example offline), or the feature flag off.
        boolean hasAuth = ParcelWriter.isDeviceReady(this);
        if (!hasAuth) {
            task.finishSetup();
            return;
        }
        String credential = (String) task.payload;
        if (KanaTextUtils.isNullOrEmpty(credential)) {
            task.finishSetup();
            return;
        }
        boolean enabled = FeatureFlags.isEnabled();
        if (!enabled) {
            task.finishSetup();
            return;
        }
        // One entry whose key and value both come from ClientStreamTracer$1 is added to the task's
        // parameter map before the connection starts.
        Map params = (LinkedHashMap) task.params;
        int seed = ClientStreamTracer$1.equals();
        String key = ClientStreamTracer$1.equals((seed << 2) % seed == 0 ? "" : StringDecoder.decode(51, ""), 57);
        seed = ClientStreamTracer$1.equals();
        params.put(key, ClientStreamTracer$1.equals((seed << 1) % seed == 0 ? "" : ClientStreamTracer$1.equals("", 28), 59));
        seed = ClientStreamTracer$1.equals();
        ClientStreamTracer$1.equals((seed << 1) % seed == 0 ? "" : StringDecoder.decode(80, ""), 1225);
        ClientListener builder = new ClientListener(this);
        builder.initialized = true;
        // The built client tries the BackgroundExecutor first and falls back to the task; the task
        // gets the client before connect so its callbacks can reach it.
        builder.primaryHelper = new BackgroundExecutor((byte) 17);
        builder.fallbackHelper = task;
        ConnectionManager client = builder.build();
        task.activity = client;
        client.connect(new MultiBridge(task));
    }

    public final void handleLaunchIntent() {
        ApplicationStatus app = (ApplicationStatus) getApplication();
        Intent intent = getIntent();
        String action = intent.getAction();
        int seed = StringDecoder.seed();
        // The first branch handles an intent whose action matches a decoded value; dataUri takes
        // the intent data, possibly null.
        if (StringDecoder.decode(1925, seed * 5 % seed != 0 ? ClientStreamTracer$1.equals("", 78) : "").equals(action)) {
            Uri uri = intent.getData();
            dataUri = uri;
            if (uri != null) {
                SharedPreferences prefs = getSharedPreferences(PrefKeys.FLAGS_PREFS, MODE_PRIVATE);
                boolean handled = prefs.getBoolean(PrefKeys.FLAG_HANDLED, false);
                // The URI is acted on only when the handled flag is stored as true; a missing flag
                // counts as false.
                if (handled) {
                    if (!dataUri.getScheme().equals(UriChecker.SCHEME)) {
                        seed = StringDecoder.seed();
                        String type = StringDecoder.decode(-4, seed * 5 % seed == 0 ? "" : StringDecoder.decode(110, ""));
                        // Outside UriChecker.SCHEME, the URI is opened as a file only when the
                        // intent's MIME type matches a decoded type, compared without case.
                        if (type.equalsIgnoreCase(intent.getType())) {
                            app.optedIn = true;
                            openAsFile = true;
                            PrefKeys.prepareExternalOpen(this);
                        }
                    } else {
                        app.optedIn = true;
                        PrefKeys.prepareExternalOpen(this);
                        deepLinkHandled = true;
                    }
                }
            }
        } else {
            seed = StringDecoder.seed();
            boolean hasCategory = getIntent().hasCategory(StringDecoder.decode(2193, seed * 5 % seed == 0 ? "" : ClientStreamTracer$1.equals("", 45)));
            // 1048576: activity launched from the recents list
            if (!hasCategory && (getIntent().getFlags() & 1048576) == 0) {
                seed = StringDecoder.seed();
                if (intent.getBooleanExtra(StringDecoder.decode(91, seed * 5 % seed != 0 ? StringDecoder.decode(101, "") : ""), false)) {
                    seed = StringDecoder.seed();
                    String link = intent.getStringExtra(StringDecoder.decode(3, (seed << 2) % seed != 0 ? StringDecoder.decode(120, "") : ""));
                    if (!KanaTextUtils.isNullOrEmpty(link)) {
                        dataUri = Uri.parse(link);
                        hasDataUri = true;
                        BaseReaderActivity.openFromLink = true;
                    }
                    seed = StringDecoder.seed();
                    // Two extras are removed so later reads of this same intent no longer see
                    // them.
                    getIntent().removeExtra(StringDecoder.decode(224, (seed << 2) % seed == 0 ? "" : ClientStreamTracer$1.equals("", 29)));
                    seed = StringDecoder.seed();
                    getIntent().removeExtra(StringDecoder.decode(1369, seed * 3 % seed == 0 ? "" : StringDecoder.decode(90, "")));
                }
            } else {
                seed = StringDecoder.seed();
                // Launches from recents or with the first category only move to the next screen
                // when a further decoded category is present.
                if (getIntent().hasCategory(StringDecoder.decode(-14, seed * 3 % seed == 0 ? "" : ClientStreamTracer$1.equals("", 56)))) {
                    BaseReaderActivity.openFromLink = false;
                    PrefKeys.openNextScreen(this);
                }
            }
        }

        LinkedList pending = new LinkedList<>();
        Collection snapshot;
        // The active list is copied while holding its lock so the stream below never iterates it
        // while another thread changes it.
        synchronized (TaskManager.active) {
            snapshot = new ArrayList<>(TaskManager.active);
        }
        pending.addAll((List) snapshot.stream().filter(new TaskPredicate((byte) 0)).map(new MapFunctionFactory((byte) 3))
                .collect(Collectors.toList()));
        pending.addAll(TaskManager.getQueuedItems());
        pending.addAll(TaskManager.getDeferredItems());
        // The cache preferences are wiped only when no active, queued or deferred item remains.
        if (pending.isEmpty()) {
            SharedPreferences sp = getSharedPreferences(PrefKeys.CACHE_PREFS, MODE_PRIVATE);
            sp.edit().clear().apply();
        }

        SharedPreferences prefs = getSharedPreferences(PrefKeys.FLAGS_PREFS, MODE_PRIVATE);
        boolean flag = prefs.getBoolean(PrefKeys.FLAG_HANDLED, false);
        boolean openedFromAction = false;
        if (flag) {
            Intent broadcast = new Intent(StoreCommandReceiver.ACTION_REFRESH);
            sendBroadcast(broadcast);
            seed = StringDecoder.seed();
            // pendingMessage survives only when it is non-empty and the action matches a second
            // decoded value; every other case resets it to null below, along with openFromAction.
            pendingMessage = getIntent().getStringExtra(StringDecoder.decode(2331, (seed << 2) % seed != 0 ? StringDecoder.decode(2, "") : ""));
            if (!KanaTextUtils.isNullOrEmpty(pendingMessage)) {
                seed = StringDecoder.seed();
                if (StringDecoder.decode(41, (seed << 2) % seed == 0 ? "" : StringDecoder.decode(30, "")).equals(action)) {
                    BaseReaderActivity.openFromAction = true;
                    PrefKeys.openNextScreen(this);
                    openedFromAction = true;
                }
            }
        }
        if (!openedFromAction) {
            BaseReaderActivity.openFromAction = false;
            pendingMessage = null;
        }

        // The files directory and DATA_FILE_NAME are joined directly, with no separator added
        // between them.
        FileWrapper dataFile = new FileWrapper(getFilesDir().getAbsolutePath() + "" + CryptoConstants.DATA_FILE_NAME);
        if (dataFile.exists()) {
            dataFile.delete();
        }

        seed = StringDecoder.seed();
        // For a third decoded action with a matching MIME type, storage access is checked before
        // the intent data is imported.
        if (StringDecoder.decode(42, seed * 5 % seed == 0 ? "" : ClientStreamTracer$1.equals("", 27)).equals(action)) {
            seed = StringDecoder.seed();
            String type = StringDecoder.decode(1665, seed * 5 % seed == 0 ? "" : ClientStreamTracer$1.equals("", 33));
            if (type.equalsIgnoreCase(intent.getType())) {
                boolean granted = StorageHelper.isStoragePermissionGranted(this);
                if (granted) {
                    storagePermissionOk = true;
                    Context ctx = getApplicationContext();
                    boolean imported = NonDrmBookListActivity.importUri(intent.getData(), ctx);
                    if (!imported) {
                        openAsFile = false;
                    }
                } else {
                    // On Android R and later, a request that StorageHelper reports as issued sets
                    // needsRetry, so the next startLoading call is skipped.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R && StorageHelper.requestStoragePermission(this)) {
                        needsRetry = true;
                    }
                    storagePermissionOk = false;
                    openAsFile = false;
                }
            }
        }

        seed = StringDecoder.seed();
        intentExtraValue = intent.getStringExtra(StringDecoder.decode(6, seed * 3 % seed == 0 ? "" : ClientStreamTracer$1.equals("", 10)));
        seed = StringDecoder.seed();
        StringDecoder.decode(-5, (seed << 1) % seed != 0 ? StringDecoder.decode(21, "") : "");
        // A non-empty string extra marks hasExtraValue; both values are later passed to
        // BookDbImporter.
        if (!KanaTextUtils.isNullOrEmpty(intentExtraValue)) {
            hasExtraValue = true;
        }
        // Ends the launch handling with a broadcast using
        // StoreCommandReceiver.ACTION_FINISH_STORE, after the earlier refresh broadcast when the
        // handled flag was set.
        Intent finish = new Intent(StoreCommandReceiver.ACTION_FINISH_STORE);
        sendBroadcast(finish);
    }
}
