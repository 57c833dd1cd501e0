/*
 * Hosts a WebView for login and store pages inside a container view, and picks what to load from
 * the mode checks on ParcelWriter. In link mode, onCreate starts loader 2 with a parameter map.
 * onCreateLoader records the pending loader id, onResume restarts whichever loader is still
 * pending, and onLoadFinished clears that id and destroys the loader. When the activity finishes
 * in link mode, onPause puts back the saved cookies and the credential captured by loader 2.
 * Results from LINE, Facebook and request code 10 arrive in onActivityResult, while finishLogin
 * runs the post-login sync and bookshelf steps only when requestType is 1.
 */
package jp.galnorex.kreader.android.epub.auth;

import com.google.android.gms.common.api.GoogleApiClient;

import com.linecorp.linesdk.auth.LineLoginApi;
import com.linecorp.linesdk.auth.LineLoginResult;

import com.facebook.login.LoginManager;
import com.facebook.FacebookSdk;
import com.facebook.CallbackManager;
import com.facebook.AccessToken;
import androidx.loader.app.LoaderManager;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.ViewGroup;
import android.webkit.CookieManager;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.adjust.sdk.webbridge.AdjustBridge;

import io.grpc.ClientStreamTracer$1;

import java.util.HashMap;
import java.util.Map;
import java.util.regex.Pattern;

import jp.galnorex.kreader.android.epub.books.mybook.MyBookListActivity;
import jp.galnorex.kreader.android.epub.bookshelf.EditBookshelfActivity;
import jp.galnorex.kreader.android.epub.store.WebBrowserStoreActivity;
import jp.galnorex.kreader.android.epub.support.ApplicationStatus;

import unnamed.StringDecoder;
import unnamed.BookRepository;
import unnamed.SubscriptionHelper;
import unnamed.BookshelfSyncManager;
import unnamed.ChangeRegistry;
import unnamed.MultiHandler;
import unnamed.BookTask;
import unnamed.BookAsyncTask;
import unnamed.FeatureFlags;
import unnamed.AppHelper;
import unnamed.ActivityTask2;
import unnamed.AppActionHandler;
import unnamed.StoreCommandReceiver;
import unnamed.WebStoreRequestTask;
import unnamed.LoginResult;
import unnamed.BookStatus;
import unnamed.ParcelWriter;
import unnamed.PrefKeys;
import unnamed.TaggedHolder;
import unnamed.DialogUtil;
import unnamed.ServerConfig2;
import unnamed.ShelfLoadTask;
import unnamed.ClickDispatcher2;
import unnamed.ShelfActionHandler;
import unnamed.ProgressDialog2;
import unnamed.ViewHelpers;
import unnamed.ActivityHelper;
import unnamed.MultiActionHandler;
import unnamed.UrlParamBuilder;
import unnamed.ConfigEntry;
import unnamed.BookActionHandler;
import unnamed.StringConstants;
import unnamed.TaskCompletionHandler;
import unnamed.AppState;
import unnamed.SnapshotResultHandler;
import unnamed.DeviceUtil;
import unnamed.CancelActionListener;
import unnamed.LoginTask;
import unnamed.ActivityCallback;
import unnamed.ActivityCleaner;
import unnamed.LoginWebViewClient2;
import unnamed.DensityUtils;
import unnamed.CookieUtils;
import unnamed.SafeWebView;
import unnamed.EmptyBaseView;
import unnamed.MultiDownloadTask;
import unnamed.TaskRunnable;
import unnamed.LoginDialogClickListener3;
import unnamed.DialogChromeClient;
import unnamed.KanaTextUtils;

import util001.framework.init.BA;

public class AdditionalLoginActivity extends WebBrowserStoreActivity implements ActivityCallback {

    /**
     * Built once at class load from decoded strings, so callers share the compiled patterns
     * instead of recompiling them.
     */
    public static final Pattern redirectPattern = Pattern.compile(StringDecoder.decode(1131, ""));
    public static final Pattern tokenPattern = Pattern.compile(StringDecoder.decode(-74, ""));
    public static final Pattern codePattern = Pattern.compile(StringDecoder.decode(66, ""));
    public static final Pattern cookiePattern = Pattern.compile(StringDecoder.decode(154, ""));

    public static final Pattern emailPattern = Pattern.compile(StringDecoder.decode(5, ""));
    public static final Pattern idPattern = Pattern.compile(StringDecoder.decode(627, ""));

    /**
     * Static and shared by every instance; the static block sets it once from the environment
     * flags.
     */
    public static String baseUrl;

    /**
     * Reset to false by loadBlankPage.
     */
    public boolean urlLoadPending;

    /**
     * Created and connected at the end of onCreate, with a TaskRunnable bound to this activity
     * passed in.
     */
    public GoogleApiClient loginTask;
    //Webページ表示用親コンテナ
    public FrameLayout webContainer;

    /**
     * Boxed, so finishLogin's unboxing throws NullPointerException if this is still null; it is
     * also handed to LoginTask when loader 0 returns a result.
     */
    public Integer requestType;

    /**
     * Created and shown when loader 0 is created; showLoginDialog dismisses it.
     */
    public ProgressDialog2 progressDialog;

    /**
     * Non-null after the first onStart, which keeps later onStart calls from opening a second
     * dialog.
     */
    public ProgressDialog2 startProgressDialog;

    /**
     * Read from the intent in onCreate (false when absent) and passed on to
     * DensityUtils.completeLogin.
     */
    public boolean returnToCaller;

    public boolean pending = false;

    /**
     * Reset to false by onStop, but only in link mode.
     */
    public boolean stopped = false;

    /**
     * When true, loader 2's result skips storing the session value and cookies.
     */
    public boolean fromIntroduction = false;

    /**
     * Facebook results reach this manager through onActivityResult, and only for request codes in
     * the SDK's callback range.
     */
    public CallbackManager callbackManager;

    /**
     * Sent in the bundle for loader 0 when onResume restarts it.
     */
    public HashMap requestParams;

    /**
     * Built in onCreate for loader 2 and kept so that onResume can restart the loader with the
     * same map.
     */
    public HashMap loaderParams;

    /**
     * Set when loader 2 finishes while credentials exist; onPause writes it back through
     * BookActionHandler.setPreferences.
     */
    public ConfigEntry savedCredential;

    /**
     * Null means no loader is waiting. onCreateLoader sets 0 or 2 and onLoadFinished clears it, so
     * a loader interrupted by a pause is restarted in onResume.
     */
    public Integer pendingLoaderId = null;

    static {
        Pattern.compile(StringDecoder.decode(2585, ""));
        Pattern.compile(StringDecoder.decode(126, ""));
        // Release is checked first. If it is not release and not staging, the second branch is
        // taken; only staging reaches the last one.
        if (FeatureFlags.isReleaseEnvironment()) {
            baseUrl = StringDecoder.decode(143, "");
        } else if (!FeatureFlags.isStagingEnvironment()) {
            baseUrl = StringDecoder.decode(3, "");
        } else {
            baseUrl = StringDecoder.decode(88, "");
        }
    }

    @Override
    public final void onDestroy() {
        // Runs before super.onDestroy, while the activity and its WebView still exist.
        AdjustBridge.unregister();

        super.onDestroy();
    }

    @Override
    public final void disableStoreButton() {}

    @Override
    public final void onCreate(Bundle savedState) {
        // Runs before any step below that touches webView or the layout.
        super.onCreate(savedState);
        BookshelfSyncManager.getHelper(this);

        setTitle(ApplicationStatus.secretKeyName);

        webContainer = (FrameLayout)findViewById(2131296361);
        // 8 is View.GONE, so this view is both disabled and removed from the layout.
        findViewById(2131296383).setEnabled(false);
        findViewById(2131296383).setVisibility(8);

        // The WebView may already be attached elsewhere. ViewGroup.addView throws
        // IllegalStateException for a child that still has a parent, so it is detached first.
        ViewGroup vg = (ViewGroup)webView.getParent();
        if (vg != null) vg.removeView(webView);
        webContainer.addView(webView);

        Intent intent = getIntent();
        //文言を画面上部に表示
        int errorMessageResId = intent.getIntExtra(StringDecoder.decode(82, ""), -1);
        // -1 is the default when the extra is absent; any other value is used as a string resource
        // id.
        if (-1 !=errorMessageResId) {
            ActivityCleaner.showMessage(this, getString(errorMessageResId), null);
        }

        returnToCaller = intent.getBooleanExtra(StringDecoder.decode(2173, ""), false);
        fromIntroduction = intent.getBooleanExtra(StringDecoder.decode(23, ""), false);

        boolean isPrepaidUser = intent.getBooleanExtra(StringDecoder.decode(99, ""), false);
        if (isPrepaidUser) {
            //閉じるボタンを表示
            RelativeLayout closeBtn = (RelativeLayout)findViewById(2131297883);
            // 0 is View.VISIBLE.
            closeBtn.setVisibility(0);
            ImageView closeAction = (ImageView)findViewById(2131297424);
            closeAction.setOnClickListener(new ClickDispatcher2(this, (byte)2));
        }

        DialogChromeClient webChromeClient = new DialogChromeClient(this, (byte)0);
        this.webView.setWebChromeClient(webChromeClient);

        //同意が不要な場合、または同意済みの場合のみAdjustBridgeを登録
        if (!FeatureFlags.requiresTrackingConsent()
                || getSharedPreferences(PrefKeys.TRACKING_PREF_NAME, Context.MODE_PRIVATE).getBoolean(PrefKeys.KEY_TRACKING_CONSENT, false)) {
            AdjustBridge.registerAndGetInstance(this.getApplication(), this.webView);
        }

        // Store mode loads a built URL with custom headers, and link mode starts loader 2; in any
        // other mode no page is loaded here. finish() does not end this method, so the Facebook
        // and Google setup below still runs after it.
        if (ParcelWriter.isStoreMode(this)) {
            boolean loginFlag = new BookActionHandler(this, (byte)24).hasCredentials();
            if (!loginFlag) {
                finish();
            } else {
                WebView webViewForPapy = this.webView;
                String storeBaseUrl = UrlParamBuilder.BASE_URL;
                String url = UrlParamBuilder.buildUrl(this, StringDecoder.decode(2205, ""));
                webViewForPapy.loadUrl(url,
                        buildRequestHeaders());
            }
        } else if (ParcelWriter.isLinkMode(this)) {
            //ログインしていない場合は画面を閉じる
            BookActionHandler bookActionHandler = new BookActionHandler(this, (byte)24);
            boolean loginFlag = bookActionHandler.hasCredentials();
            if (!loginFlag) {
                finish();
            } else {
                // The credential's value goes into the loader map and must be a String, or the
                // cast throws ClassCastException.
                final ConfigEntry credential = (ConfigEntry)bookActionHandler.target;
                loaderParams = new HashMap();
                loaderParams.put(StringDecoder.decode(56, ""), StringDecoder.decode(23, ""));
                loaderParams.put(StringDecoder.decode(6, ""), AppState.urlEncode(getString(2131886524)));
                loaderParams.put(StringDecoder.decode(1479, ""), AppState.urlEncode(getString(2131886525)));
                loaderParams.put(StringDecoder.decode(42, ""), (String)credential.value);

                Bundle bundle = new Bundle();
                bundle.putSerializable(StringDecoder.decode(43, ""), loaderParams);

                // restartLoader replaces any existing loader with id 2, and forceLoad starts it at
                // once; the result comes back through onLoadFinished case 2.
                LoaderManager.getInstance(this).restartLoader(2, bundle, this).forceLoad();
            }
        }

        // Registered in every mode, including the paths above that call finish().
        callbackManager = CallbackManager.Factory.create();
        LoginManager.getInstance().registerCallback(callbackManager, new ShelfActionHandler(this, (byte)3));

        loginTask = ActivityCleaner.createClient(getApplicationContext(), new TaskRunnable(this, (byte)5));
        // connect() is called right away, on every onCreate.
        loginTask.connect();
    }

    @Override
    public final SafeWebView createWebView() {
        // This activity is passed to the client twice, as both of its arguments; the SafeWebView
        // is prepared by the shared AppActionHandler before being returned.
        LoginWebViewClient2 client = new LoginWebViewClient2(this, this);
        AppActionHandler builder = AppActionHandler.getInstance();
        builder.setupWebView(this);
        ((SafeWebView) builder.target).setWebViewClient(client);
        return builder.prepareTouchView();
    }

    @Override
    public final void onLoaderReset(androidx.loader.content.Loader<Object> loader) {}

    /**
     * Sends the code in a one-entry map to the AUTH_CODE endpoint, with the given url as the
     * task's url argument; a MultiHandler bound to applicationContext takes the result.
     */
    public final void requestAuthToken(Context applicationContext, String url, String code) {
        HashMap params = new HashMap();
        params.put(ClientStreamTracer$1.equals("", 50), code);
        BookTask task  = new BookTask(this,
                new MultiHandler(this, applicationContext, (byte)1),
                ServerConfig2.AUTH_CODE,
                url,
                params);
        // The array is really a Void[], so the cast on the next line succeeds; a plain Object[]
        // cast to Void[] would throw ClassCastException.
        Object[] objs = new Void[0];
        task.execute((Void[]) objs);
    }

    public final void finishLogin() {
        // Unboxing throws NullPointerException if requestType was never set; any value other than
        // 1 makes this method do nothing.
        int type = requestType;
        if (1 != type) return;

        //同期コマンドを投げる
        sendBroadcast(new Intent(StoreCommandReceiver.ACTION_FINISH_STORE));
        String url = UrlParamBuilder.getSyncUrl(this);
        new MultiDownloadTask(url, new ActivityHelper(this, (byte)4), (byte)8).execute(new Void[0]);
        // -1 means no id is selected; it decides between the two bookshelf paths further down.
        int nextNumber = PrefKeys.getSelectedId(this);
        SubscriptionHelper checker = new SubscriptionHelper((Context) this);

        boolean vitalPvExists = PrefKeys.hasPrimaryAccount(this);
        // Without a primary account, the user record is fetched only when a linked account exists,
        // and the bookshelf steps are skipped entirely.
        if (!vitalPvExists) {
            boolean cocosPvExists = PrefKeys.hasLinkedAccount(this);
            if (cocosPvExists) {
                checker.fetchUserRecord();
            }
            PrefKeys.setLoginStatus(this, BookStatus.LOGGED_IN);
            DensityUtils.completeLogin(this, returnToCaller);
            return;
        }

        // With no selected id (-1), a SnapshotResultHandler is registered instead of loading a
        // shelf. With an id such as 3, a ShelfLoadTask for id 3 is started with a
        // TaskCompletionHandler.
        if (-1 == nextNumber) {
            ChangeRegistry.register(this, new SnapshotResultHandler(checker));
        } else {
            TaskCompletionHandler taskFactory = new TaskCompletionHandler(checker);
            new ShelfLoadTask(this, nextNumber, taskFactory).execute(new Void[0]);
        }

        // Both account paths end with the same two calls: set the status to logged in, then
        // complete the login.
        PrefKeys.setLoginStatus(this, BookStatus.LOGGED_IN);
        DensityUtils.completeLogin(this, returnToCaller);
    }

    public final void showLoginDialog() {
        String errorMsg = getString(2131886086);
        MultiHandler multiHandler = new MultiHandler((byte)27);

        Dialog dialog = new AlertDialog.Builder(this)
                .setMessage(errorMsg)
                .setPositiveButton(2131887352, new LoginDialogClickListener3(this, multiHandler))
                .create();
        // setCancelable(false) is called after this, so neither back nor an outside touch cancels
        // the dialog, and the positive button is the way to close it.
        dialog.setCanceledOnTouchOutside(true);

        // Set before the finishing check, so it is set even when the dialog is never shown.
        MyBookListActivity.needsReload = true;
        String[] idArray = EditBookshelfActivity._mapFromKeys;
        dialog.setCancelable(false);

        // When the activity is finishing, the method returns early, so the dialog is not shown and
        // progressDialog stays open.
        if (isFinishing()) return;
        dialog.show();
        progressDialog.dismiss();
    }

    public final void showErrorDialog() {
        new AlertDialog.Builder(this)
                .setCancelable(false)
                .setMessage(getString(2131886824))
                .setPositiveButton(2131887352, new LoginDialogClickListener3(this))
                .setOnCancelListener(new CancelActionListener(this, (byte)1))
                .create()
                .show();

        // Runs right after the dialog is shown, which replaces the current page behind it.
        loadBlankPage();
    }

    /**
     * Blank ページの読み込み
     */
    public final void loadBlankPage() {
        // Cleared before the load begins.
        urlLoadPending = false;
        WebView view = webView;
        String encoded = ClientStreamTracer$1.equals("", 1305);
        view.loadUrl(encoded);
    }

    public final HashMap buildRequestHeaders() {
        // Three headers: the first has an empty value, and the other two both carry the app's
        // version name.
        HashMap headers = new HashMap();
        String key = ClientStreamTracer$1.equals("", 6);
        headers.put(key, "");
        String keyName = ClientStreamTracer$1.equals("", 171);
        headers.put(keyName, AppHelper.getAppVersionName(this));
        String keyName2 = ClientStreamTracer$1.equals("", 24);
        headers.put(keyName2, AppHelper.getAppVersionName(this));
        return headers;
    }


    @Override
    public final void onStart() {
        // On later onStart calls, for example returning from the background, the existing dialog
        // is kept and only super.onStart runs.
        if (null != startProgressDialog) {
            super.onStart();
            return;
        }
        this.startProgressDialog = new ProgressDialog2(this);
        this.startProgressDialog.setCancelable(false);
        this.startProgressDialog.show();

        super.onStart();
    }

    @Override
    public final void onPause() {
        super.onPause();
        // The rest runs only in link mode and only when the activity is finishing, not on an
        // ordinary pause.
        if (!ParcelWriter.isLinkMode(this)) return;
        if (!isFinishing()) return;

        SharedPreferences preferences = getSharedPreferences(PrefKeys.PREF_NAME, Context.MODE_PRIVATE);
        String loginUser = preferences.getString(PrefKeys.KEY_SESSION, null);
        // Runs only if a stored session exists and no loader is pending. Cookies are cleared first
        // so that only the saved map and the saved cookie string are in place afterwards.
        if (!KanaTextUtils.isEmpty(loginUser) && pendingLoaderId == null) {
            StringDecoder.decode(89, "");

            //保存済みのCookieを設定し直す
            HashMap cookieMap = PrefKeys.getSavedCookieMap(this);
            CookieUtils.clearCookies(null);
            CookieUtils.setCookies(cookieMap, null, this);
            CookieUtils.setCookies(CookieUtils.parseCookieString(PrefKeys.getCookies(this)), null, this);
        }

        BookActionHandler bookActionHandler = new BookActionHandler(this, (byte)24);
        boolean loginFlag = bookActionHandler.hasCredentials();
        // Logged in as account A with A saved: nothing changes. Logged in as A with B saved: B is
        // written back. With nothing saved, the method returns.
        if (loginFlag) {
            //ログイン中のアカウントと保存したアカウントが異なる場合に戻す
            ConfigEntry moshikas = this.savedCredential;
            if (null == moshikas) return;

            String loggedInId = (String)((ConfigEntry) bookActionHandler.target).key;
            boolean sameAccount = loggedInId.equals((String) moshikas.key);
            if (sameAccount) return;
            bookActionHandler.setPreferences(this.savedCredential);
            return;
        }

        // Not logged in: the saved credential is written back, even when none was captured.
        bookActionHandler.setPreferences(this.savedCredential);
    }

    @Override
    public final void onResume() {
        // Each restart rebuilds the bundle from the same field that the first start used. Loader 1
        // gets null args, and ids outside 0–2 are ignored.
        if (null != pendingLoaderId) {
            Bundle bundle = new Bundle();
            switch (pendingLoaderId) {
                case 0:
                    StringDecoder.decode(1363, "");
                    bundle.putSerializable(StringDecoder.decode(585, ""), requestParams);
                    LoaderManager.getInstance(this).restartLoader(0, bundle, this).forceLoad();
                    break;
                case 1:
                    StringDecoder.decode(225, "");
                    LoaderManager.getInstance(this).restartLoader(1, null, this).forceLoad();
                    break;
                case 2:
                    StringDecoder.decode(139, "");
                    bundle.putSerializable(StringDecoder.decode(945, ""), loaderParams);
                    LoaderManager.getInstance(this).restartLoader(2, bundle, this).forceLoad();
                    break;
            }
        }

        // The loader restart above happens before super.onResume runs.
        super.onResume();
    }

    @Override
    public final void onStop() {
        super.onStop();

        // Outside link mode, stopped is left unchanged.
        if (!ParcelWriter.isLinkMode(this)) return;

        if (!stopped) return;
        stopped = false;
    }

    @Override
    public final void onLoadFinished(ActivityTask2 loader, Object result) {
        // Each known case clears pendingLoaderId and destroys its loader, so onResume will not
        // restart it and the result is not delivered again.
        switch (loader.getId()) {
            case 0:
                // A non-null result starts LoginTask with a BookshelfSyncManager set to this
                // activity, disabled and at LoginResult.INITIAL; a null result shows the error
                // dialog.
                if (null != result) {
                    BookshelfSyncManager storeCatalogsTask = new BookshelfSyncManager((byte)6, false);
                    storeCatalogsTask.primary = this;
                    storeCatalogsTask.enabled = false;
                    storeCatalogsTask.secondary = LoginResult.INITIAL;
                    new LoginTask(requestType, this, storeCatalogsTask).execute(new Void[0]);
                } else {
                    showErrorDialog();
                }
                pendingLoaderId = null;
                LoaderManager.getInstance(this).destroyLoader(loader.getId());
                break;
            case 1:
                // Loader 1 does no checks on its result: it launches the book task and starts the
                // subscription helper.
                BookAsyncTask.launchWithCallback(this, new BookRepository(this, (byte)5), false);
                new SubscriptionHelper(this).start(true, new AppActionHandler(this, (byte)5));
                pendingLoaderId = null;
                LoaderManager.getInstance(this).destroyLoader(loader.getId());
                break;
            case 2:
                // The session value is read from the cookies for the URL resource and stored every
                // time. The full WebView cookie string is stored only when none was saved before,
                // so an earlier saved value is never overwritten.
                if (!fromIntroduction) {
                    HashMap map = CookieUtils.getCookieMap(getString(2131887379) + "");
                    String sessionValue = (String) map.get(StringDecoder.decode(441, ""));
                    String prefName = PrefKeys.PREF_NAME;
                    SharedPreferences.Editor editor = getSharedPreferences(prefName, 0).edit();
                    editor.putString(PrefKeys.KEY_SESSION, sessionValue);
                    editor.apply();

                    //Cookieが未保存の場合のみ保存する
                    String ssoToken = PrefKeys.getCookies(this);
                    if (KanaTextUtils.isEmpty(ssoToken)) {
                        String webUrl = getString(2131887379) + "";
                        String cookie = CookieManager.getInstance().getCookie(webUrl);
                        SharedPreferences.Editor editor2 = getSharedPreferences(prefName, 0).edit();
                        editor2.putString(PrefKeys.KEY_COOKIES, cookie);
                        editor2.apply();
                    }
                }

                // Cookies are cleared only after the values above have been copied into
                // preferences.
                CookieUtils.clearCookies(null);

                BookActionHandler bookActionHandler = new BookActionHandler(this, (byte)24);
                StringBuilder urlBuilder = new StringBuilder();
                // The URL joins decoded fragments, a URL-encoded resource string and the
                // credential's key, and appendCommonParams then adds the common parameters.
                urlBuilder.append(StringDecoder.decode(-69, ""))
                        .append(AppState.urlEncode(getString(2131886524)))
                        .append(StringConstants.textFirst)
                        .append(StringDecoder.decode(141, ""))
                        .append((String) ((ConfigEntry) bookActionHandler.target).key)
                        .append(StringDecoder.decode(4, ""))
                        .append(UrlParamBuilder.getSuffix());
                String activityUrl = UrlParamBuilder.appendCommonParams(this, urlBuilder.toString());

                boolean loginFlag = bookActionHandler.hasCredentials();
                if (loginFlag) {
                    // Captured before the page loads, so onPause can later tell if the account
                    // changed while this screen was open.
                    this.savedCredential = (ConfigEntry)bookActionHandler.target;
                }

                // Uses the same headers as the store-mode load in onCreate.
                webView.loadUrl(activityUrl, buildRequestHeaders());
                //pending状態の解除
                pendingLoaderId = null;
                LoaderManager.getInstance(this).destroyLoader(loader.getId());
                break;
            default:
                // Loaders with unknown ids are destroyed without any other handling.
                LoaderManager.getInstance(this).destroyLoader(loader.getId());
                break;
        }
    }

    @Override
    public final ActivityTask2 onCreateLoader(int id, Bundle args) {
        switch (id) {
            case 0:
                // Recorded here, before the loader runs, so a pause mid-load still lets onResume
                // restart loader 0; a blocking progress dialog is shown for it too.
                pendingLoaderId = 0;
                Object[] objs;
                progressDialog = new ProgressDialog2(this);
                progressDialog.setCancelable(false);
                progressDialog.show();
                String key = ClientStreamTracer$1.equals("", 4);
                Map requestData = (Map) args.getSerializable(key);
                objs = new Object[0];
                return new WebStoreRequestTask(this, requestData, objs);
            case 1:
                return new EmptyBaseView(this, (byte)0);
            case 2:
                pendingLoaderId = 2;
                String key1 = ClientStreamTracer$1.equals("", -49);
                Map requestData1 = (Map) args.getSerializable(key1);
                objs = new Object[0];
                return new WebStoreRequestTask(this, requestData1, objs);
            default:
                StringBuilder builder = new StringBuilder();
                String msg = ViewHelpers.appendTracerNumberToString(BA.messagePrefix, 101, builder, id);
                throw new RuntimeException(msg);
        }
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 10:
                // A resultCode of 0 (RESULT_CANCELED) is ignored; any other code passes data on to
                // MultiActionHandler.
                if (resultCode != 0) {
                    ActivityCleaner.handleResult(data, new MultiActionHandler(this, (byte)5));
                }
                return;
            case 99:
                LineLoginResult loginResult = LineLoginApi.getLoginResultFromIntent(data);
                // Ordinal 0 sends the LINE user id as the url argument, with the access token in
                // params, to the AUTH_TOKEN endpoint.
                int ordinal = loginResult.getResponseCode().ordinal();
                if (ordinal == 0) {
                    String url = loginResult.getLineProfile().getUserId();
                    String token = loginResult.getLineCredential().getAccessToken().getTokenString();
                    Context applicationContext = getApplicationContext();
                    HashMap params = new HashMap();
                    params.put(StringDecoder.decode(23, ""), token);
                    new BookTask(this,
                            new TaggedHolder(this, applicationContext, (byte)2),
                            ServerConfig2.AUTH_TOKEN,
                            url,
                            params).execute(new Void[0]);
                    return;
                }
                // Ordinals 1 and 4 return silently; every other non-zero ordinal shows a short
                // toast, as 0 is Toast.LENGTH_SHORT.
                if (ordinal == 1 || ordinal == 4) return;

                Toast.makeText(getApplicationContext(), 2131886823, 0).show();
                ClientStreamTracer$1.equals("", 54);
                loginResult.getErrorData().toString();
                return;
        }

        // Only codes from the Facebook offset up to offset plus 99 are forwarded. With an offset
        // of 1000, codes 1000 through 1099 pass and 1100 returns.
        if (requestCode < FacebookSdk.getCallbackRequestCodeOffset()) return;
        if (requestCode >= FacebookSdk.getCallbackRequestCodeOffset() + 100) return;

        // Returns when the callback manager does not handle the code; a handled result then needs
        // a current access token to go on.
        boolean result = callbackManager.onActivityResult(requestCode, resultCode, data);
        if (!result) return;

        AccessToken token = AccessToken.getCurrentAccessToken();
        if (null == token) return;
        ClientStreamTracer$1.equals("", 4);
        token.toString();
        ClientStreamTracer$1.equals("", 57);
    }
}
