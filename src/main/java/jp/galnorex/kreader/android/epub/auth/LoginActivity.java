/*
 * Runs the sign-in screen: a web page in a WebView whose URLs are matched against compiled
 * patterns, plus server login and social sign-in. onCreate builds per-instance URL patterns, puts
 * the WebView in its container and loads the start URL with extra headers. It also registers a
 * Facebook login callback and connects a Google API client. Loader 0 posts form parameters taken
 * from a Bundle and, on a result, runs a LoginTask; loader 1 starts sync work and ends in the
 * completion dialog or a logged-in state. loaderState records the running loader so onResume can
 * restart it, and onActivityResult routes results for codes 10, 99 and the Facebook callback
 * range.
 */
package jp.galnorex.kreader.android.epub.auth;

import com.google.android.gms.common.api.GoogleApiClient;

import com.linecorp.linesdk.auth.LineLoginApi;
import com.linecorp.linesdk.auth.LineLoginResult;

import unnamed.TaggedHolder;

import com.facebook.login.LoginManager;
import com.facebook.FacebookSdk;
import com.facebook.CallbackManager;
import com.facebook.AccessToken;
import androidx.loader.app.LoaderManager;
import androidx.loader.content.Loader;

import android.net.Uri;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.view.ViewGroup;
import android.webkit.CookieManager;
import android.webkit.WebSettings;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.Toast;

import com.adjust.sdk.webbridge.AdjustBridge;

import io.grpc.ClientStreamTracer$1;

import java.util.HashMap;
import java.util.Map;
import java.util.regex.Pattern;

import jp.galnorex.kreader.android.epub.books.mybook.MyBookListActivity;
import jp.galnorex.kreader.android.epub.bookshelf.EditBookshelfActivity;
import jp.galnorex.kreader.android.epub.store.InnerStoreActivity;
import jp.galnorex.kreader.android.epub.store.WebBrowserStoreActivity;
import jp.galnorex.kreader.android.epub.support.ApplicationStatus;
import jp.galnorex.kreader.android.epub.widget.FooterView;

import unnamed.ActionDispatcher2;
import unnamed.ActivityCallback;
import unnamed.WebStoreRequestTask;
import unnamed.ActivityCleaner;
import unnamed.ActivityHolder;
import unnamed.ActivityTask2;
import unnamed.AppActionHandler;
import unnamed.AppHelper;
import unnamed.AsyncJob;
import unnamed.MultiDownloadTask;
import unnamed.BookActionHandler;
import unnamed.BookAsyncTask;
import unnamed.BookTask;
import unnamed.BookshelfSyncManager;
import unnamed.CallbackHub;
import unnamed.MultiChoiceListener;
import unnamed.CookieUtils;
import unnamed.DelayedTask;
import unnamed.DialogHelper;
import unnamed.DialogUtil;
import unnamed.EmptyBaseView;
import unnamed.FeatureFlags;
import unnamed.FlutterBridge;
import unnamed.KanaTextUtils;
import unnamed.LoginCancelListener;
import unnamed.LoginDialogListener;
import unnamed.LoginTask;
import unnamed.LoginWebViewClient;
import unnamed.MobileUtils;
import unnamed.MultiHandler;
import unnamed.ActivityState;
import unnamed.PrefKeys;
import unnamed.PreferencesHelper;
import unnamed.ProgressDialog2;
import unnamed.ReaderActionHandler;
import unnamed.ReaderSettings2;
import unnamed.SafeWebView;
import unnamed.ServerConfig2;
import unnamed.StringDecoder;
import unnamed.StringFormatter;
import unnamed.SubscriptionHelper;
import unnamed.LoginResult;
import unnamed.TaskHandler;
import unnamed.TextFormatter;
import unnamed.AppState;
import unnamed.UrlConstants;
import unnamed.UrlParamBuilder;
import unnamed.ViewHelpers;

import util001.framework.init.BA;

/**
 * Acts as the LoaderManager callbacks passed to restartLoader, so onCreateLoader, onLoadFinished
 * and onLoaderReset handle loader ids 0 and 1; the webView field it uses comes from the base
 * web-store activity.
 */
public class LoginActivity extends WebBrowserStoreActivity implements ActivityCallback {

    public static final Pattern tokenPattern;
    public static String loginScheme;
    public static final Pattern loginPattern;
    public static final Pattern loginHostPattern;
    public static final Pattern cookiePattern;
    /**
     * Static, so each onCreate overwrites it from MobileUtils.isPlatformArea and every instance
     * sees the value of the most recently created one.
     */
    public static boolean featureEnabled;
    public static final Pattern sessionPattern;
    /**
     * Starts with a default in the static block and is replaced only for the domestic or global
     * flavour; with neither flag set the default stays.
     */
    public static String redirectUrl;
    public static Pattern logoutPattern;
    public static final Pattern errorPattern;
    public static final Pattern termsPattern;

    /**
     * Created only in onCreate when the flavour is domestic or social login is enabled;
     * onActivityResult forwards Facebook-range results to it.
     */
    public CallbackManager resultHandler;
    public FrameLayout webContainer;
    /**
     * Built in onCreate, loaded there, and reused in onStop to choose which cookies to select.
     */
    public String startUrl;
    /**
     * These four per-instance patterns are each compiled in onCreate as a resolved base URL
     * followed by a fixed suffix.
     */
    public Pattern redirectPattern;
    public Pattern cancelPattern;
    public Pattern successPattern;
    public Pattern logPattern;
    // A page failed to load: the error dialog shows once the page has finished.
    public boolean reloadPending;
    /**
     * Created and connected at the end of onCreate, with a DelayedTask as its callback.
     */
    public GoogleApiClient sessionTask;
    /**
     * Handed to LoginTask when loader 0 finishes with a non-null result.
     */
    public Integer requestCode;
    public ProgressDialog2 progressDialog;
    public AlertDialog alertDialog;
    /**
     * Serialized into the Bundle when onResume restarts loader 0, so the same request parameters
     * are posted again.
     */
    public HashMap extraParams;
    public final Handler handler = new Handler();
    /**
     * Null while no loader is pending; 0 or 1 tells onResume which loader to restart, and
     * onLoadFinished sets it back to null for both ids.
     */
    public Integer loaderState = null;

    static {
        // The prefix depends on the flavour; five patterns (terms, login, login host, token,
        // error) are this prefix plus a suffix, while the session and cookie patterns are compiled
        // without it.
        String prefix = FeatureFlags.isGlobalFlavor()
                ? ClientStreamTracer$1.equals("", 4)
                : ClientStreamTracer$1.equals("", 1769);

        termsPattern = Pattern.compile(TextFormatter.newBuilder(prefix).append(ClientStreamTracer$1.equals("", -23)).toString());
        loginPattern = Pattern.compile(TextFormatter.newBuilder(prefix).append(ClientStreamTracer$1.equals("", 121)).toString());
        loginHostPattern = Pattern.compile(TextFormatter.newBuilder(prefix).append(ClientStreamTracer$1.equals("", -89)).toString());
        tokenPattern = Pattern.compile(TextFormatter.newBuilder(prefix).append(ClientStreamTracer$1.equals("", 4)).toString());
        errorPattern = Pattern.compile(TextFormatter.newBuilder(prefix).append(ClientStreamTracer$1.equals("", 5)).toString());
        sessionPattern = Pattern.compile(ClientStreamTracer$1.equals("", 4));
        cookiePattern = Pattern.compile(ClientStreamTracer$1.equals("", -44));
        featureEnabled = false;
        redirectUrl = ClientStreamTracer$1.equals("", 5);

        // the login scheme depends on the app flavour and the server environment
        if (FeatureFlags.isDomesticFlavor() && FeatureFlags.isDevEnvironment()) {
            loginScheme = ClientStreamTracer$1.equals("", 273);
        } else if (FeatureFlags.isDomesticFlavor() && FeatureFlags.isStagingEnvironment()) {
            loginScheme = ClientStreamTracer$1.equals("", 2451);
        } else if (FeatureFlags.isGlobalFlavor() && FeatureFlags.isDevEnvironment()) {
            loginScheme = ClientStreamTracer$1.equals("", 1075);
        } else if (FeatureFlags.isGlobalFlavor() && FeatureFlags.isStagingEnvironment()) {
            loginScheme = ClientStreamTracer$1.equals("", 99);
        } else {
            // Any case not matched above, such as an environment that is neither dev nor staging,
            // takes this value.
            loginScheme = ClientStreamTracer$1.equals("", 83);
        }

        // The domestic flavour wins; the global value applies only when the app is not domestic.
        if (!FeatureFlags.isDomesticFlavor()) {
            if (FeatureFlags.isGlobalFlavor()) {
                redirectUrl = ClientStreamTracer$1.equals("", 130);
            }
        } else {
            redirectUrl = ClientStreamTracer$1.equals("", 441);
        }

        logoutPattern = Pattern.compile(FeatureFlags.isGlobalFlavor()
                ? ClientStreamTracer$1.equals("", -74)
                : ClientStreamTracer$1.equals("", -77));
    }

    @Override
    public final void onLoadFinished(ActivityTask2 loader, Object result) {
        int id = loader.getId();

        if (id == 0) {
            // A non-null result starts LoginTask with a BookshelfSyncManager whose primary is this
            // activity; null shows the error dialog, which also reloads the login page.
            if (result != null) {
                BookshelfSyncManager bu = new BookshelfSyncManager((byte) 6, false);
                bu.primary = this;
                bu.enabled = false;
                bu.secondary = LoginResult.INITIAL;

                new LoginTask(requestCode, this, new FlutterBridge(this, (byte) 8), bu).execute(new Void[0]);
            } else {
                showLoadErrorDialog();
            }
            loaderState = null;
            LoaderManager.getInstance(this).destroyLoader(loader.getId());
            return;
        }

        // Ids other than 0 and 1 are destroyed without touching loaderState.
        if (id != 1) {
            LoaderManager.getInstance(this).destroyLoader(loader.getId());
            return;
        }

        // Loader 1 first starts a book task and a multi-download task, then decides between the
        // two endings below.
        BookAsyncTask.launchWithCallback(this, new TaskHandler(this, (byte) 10), false);
        new MultiDownloadTask(UrlParamBuilder.client(this), new CallbackHub(this, (byte) 13), (byte) 8).execute(new Void[0]);

        SharedPreferences prefs = PreferencesHelper.getPreferences(this);
        // The default is the static PreferencesHelper.enabled, which showConsentDialog sets to
        // true, so after that dialog an unset key reads as true.
        boolean hasMigrationPoint1 = prefs.getBoolean(StringDecoder.decode(741, BA.loginFlagKey), PreferencesHelper.enabled);

        SharedPreferences migrationPrefs = getSharedPreferences(PrefKeys.loginPrefsName, 0);
        String idKey = PrefKeys.loginIdKey;
        String storedId = migrationPrefs.getString(idKey, null);

        // Only when the flag is set and a stored id is blank: the token and id keys are removed,
        // the completion dialog is shown, and the user is not marked logged in.
        if (hasMigrationPoint1 && storedId != null && storedId.equals("")) {
            SharedPreferences.Editor editor = getApplicationContext().getSharedPreferences(PrefKeys.appPrefsName, 0).edit();
            editor.remove(PrefKeys.loginTokenKey);
            editor.remove(idKey);
            editor.apply();

            showCompletionDialog();
            loaderState = null;
            LoaderManager.getInstance(this).destroyLoader(loader.getId());
            return;
        }

        // Every other case marks the user logged in and starts the subscription check.
        PrefKeys.setLoggedIn(getApplicationContext(), true);
        new SubscriptionHelper(this).start(true, new ActivityHolder(this, (byte) 13));
        loaderState = null;
        LoaderManager.getInstance(this).destroyLoader(loader.getId());
    }

    @Override
    public final ActivityTask2 onCreateLoader(int id, Bundle args) {
        switch (id) {
            case 0: {
                loaderState = 0;
                Map params = (Map) args.getSerializable(ClientStreamTracer$1.equals("", -106));

                progressDialog = new ProgressDialog2(this);
                progressDialog.setCancelable(false);
                progressDialog.show();

                return new WebStoreRequestTask(this, params, new Object[0]);
            }

            case 1: {
                return new EmptyBaseView(this, (byte) 1);
            }
        }
        String error = ViewHelpers.appendTracerNumberToString("", 3, new StringBuilder(), id);
        throw new RuntimeException(error);
    }

    @Override
    public final SafeWebView createWebView() {
        LoginWebViewClient client = new LoginWebViewClient(this, this);

        AppActionHandler appActions = AppActionHandler.getInstance();

        appActions.setupWebView(this);
        ((SafeWebView) appActions.target).setWebViewClient(client);
        return appActions.prepareTouchView();
    }

    @Override
    public final void disableStoreButton() {
    }

    /**
     * Sent only with the first load in onCreate; two of the entries carry the app version name.
     */
    public final HashMap buildExtraHeaders() {
        HashMap headers = new HashMap();
        StringFormatter.putDecoded(81, BA.headerKey, headers, "");
        headers.put(StringDecoder.decode(63, ""), AppHelper.getAppVersionName(this));
        headers.put(StringDecoder.decode(5, ""), AppHelper.getAppVersionName(this));
        return headers;
    }

    public final void loadLoginPage() {
        // Cleared before reloading so that the reload's finish does not bring up the load-error
        // dialog again.
        reloadPending = false;
        webView.loadUrl(ClientStreamTracer$1.equals("", 82));
    }

    /**
     * The email goes as the request's string argument and the password in its parameter map,
     * posted to the credential login endpoint; BookActionHandler receives the given context.
     */
    public final void sendCredentials(Context ctx, String email, String password) {
        HashMap formParams = new HashMap();
        formParams.put(StringDecoder.decode(1197, ""), password);
        new BookTask(this, new BookActionHandler(this, ctx, (byte) 19), ServerConfig2.credentialLogin, email, formParams).execute(new Void[0]);
    }

    public final void showConsentDialog() {
        ReaderSettings2 settings = ((ApplicationStatus) getApplicationContext()).getSettingsStore();

        SharedPreferences prefs = PreferencesHelper.getPreferences(this);

        SharedPreferences.Editor editor = prefs.edit();
        // If the flag is already set, the dialog is skipped: the activity finishes and the store
        // is marked for reload.
        boolean alreadyShown = prefs.getBoolean(StringDecoder.decode(441, ""), PreferencesHelper.enabled);
        if (alreadyShown) {
            finish();
            InnerStoreActivity.needsReload = true;
            return;
        }

        // Changes the in-process default, so any later read of an unset key that falls back to it
        // returns true.
        PreferencesHelper.enabled = true;

        CharSequence options[] = FeatureFlags.isGlobalFlavor()
                ? new CharSequence[]{getString(2131886228), getString(2131887559), getString(2131887216)}
                : new CharSequence[]{getString(2131887181), getString(2131887182), getString(2131887180)};

        // The three initial checks follow the order of options, and MultiChoiceListener writes the
        // user's toggles back into the same settings object.
        boolean checks[] = new boolean[]{settings.autoScroll, settings.tapToTurn, settings.nightMode};

        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(getString(2131887590))
                .setMultiChoiceItems(options, checks, new MultiChoiceListener(settings))
                .setPositiveButton(getString(2131887352), new LoginDialogListener(this, (byte) 1))
                .setCancelable(false)
                .show();

        // Recorded right after show() and not from the button, so leaving the dialog any way still
        // counts as shown.
        editor.putBoolean(StringDecoder.decode(-30, BA.consentKey), true);
        editor.apply();

        InnerStoreActivity.needsReload = true;
    }

    /**
     * Shows a non-cancelable error dialog and at once reloads the login page behind it, which
     * clears reloadPending.
     */
    public final void showLoadErrorDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage(getString(2131886824))
                .setCancelable(false)
                .setPositiveButton(2131887352, new LoginDialogListener(this, (byte) 2))
                .setOnCancelListener(new LoginCancelListener(this, (byte) 1))
                .create()
                .show();

        loadLoginPage();
    }

    public final void showCompletionDialog() {
        // -1 means no selected id; any other value starts an AsyncJob with it as a string before
        // the dialog is built.
        int photoSync = PrefKeys.getSelectedId(this);
        if (-1 != photoSync) {
            String val1 = String.valueOf(photoSync);
            AsyncJob.start(this, val1, new ActionDispatcher2(this, (byte) 11));
        }

        String message = getString(2131887185);

        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(2131887186)
                .setMessage(message)
                .setPositiveButton(2131887352, new LoginDialogListener(this, (byte) 0))
                .setOnCancelListener(new LoginCancelListener(this, (byte) 0))
                .setCancelable(false);

        AlertDialog dialog = builder.create();
        // setCanceledOnTouchOutside(true) also makes the dialog cancelable again, overriding
        // setCancelable(false), so LoginCancelListener can run.
        dialog.setCanceledOnTouchOutside(true);

        MyBookListActivity.needsRefresh = true;

        String[] names = EditBookshelfActivity._mapFromKeys;
        DialogHelper.dismissDialog();
        // the dialog is only shown while the activity is still alive
        boolean proceed = !isFinishing();
        if (proceed) {
            dialog.show();
            // Assumes the progress dialog from loader 0 exists; it is dismissed only when the
            // completion dialog is actually shown.
            progressDialog.dismiss();
        }
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);

        // Code 10 goes to ActivityCleaner.handleResult, except that a cancelled result (resultCode
        // 0) in the dev environment is dropped.
        if (requestCode == 10) {
            if (resultCode == 0 && FeatureFlags.isDevEnvironment()) {
                return;
            }
            ActivityCleaner.handleResult(intent, new ActivityState(this, intent, (byte) 18));
            return;
        }

        // Code 99 carries the LINE login result; ordinal 0 of the response code posts the profile
        // to the social login endpoint.
        if (requestCode == 99) {
            LineLoginResult signInResult = LineLoginApi.getLoginResultFromIntent(intent);
            ClientStreamTracer$1.equals("", 4);
            signInResult.toString();
            int ordinal = signInResult.getResponseCode().ordinal();
            if (ordinal == 0) {
                // as in its twins (AdditionalLoginActivity, MyPageStoreActivity): the profile's id is the request's
                // string, the access token goes in its map (the names below are this file's own)
                String token = signInResult.getLineProfile().getUserId();
                String accountId = signInResult.getLineCredential().getAccessToken().getTokenString();
                Context applicationContext = getApplicationContext();
                // The global flavour posts to its own social login endpoint and every other
                // flavour uses the default one.
                ServerConfig2 endpoint = FeatureFlags.isGlobalFlavor()
                        ? ServerConfig2.globalSocialLogin
                        : ServerConfig2.socialLogin;
                HashMap params = new HashMap();
                params.put(ClientStreamTracer$1.equals("", 34), accountId);
                new BookTask(this, new MultiHandler(this, applicationContext, (byte) 16), endpoint, token, params).execute(new Void[0]);
                return;
            }
            // Ordinals 1 and 4 end silently; every other failure shows an error toast.
            if (ordinal != 1 && ordinal != 4) {
                Toast.makeText(getApplicationContext(), 2131886823, 0).show();
            }
            return;
        }

        // request codes reserved for the registered login callbacks
        int minID = FacebookSdk.getCallbackRequestCodeOffset();
        if (requestCode < minID) {
            return;
        }
        // The window covers 100 codes from the SDK offset; for example, with offset 64206 only
        // codes 64206 to 64305 reach resultHandler.
        int maxID = minID + 100;
        if (requestCode >= maxID) {
            return;
        }
        // The manager hands the result to the ReaderActionHandler registered in onCreate; only
        // when it reports handling is the current token checked.
        boolean handled = resultHandler.onActivityResult(requestCode, resultCode, intent);
        if (!handled) {
            return;
        }

        AccessToken accessToken = AccessToken.getCurrentAccessToken();
        if (accessToken == null) {
            return;
        }
        KanaTextUtils.check(accessToken.getToken());
        ClientStreamTracer$1.equals("", -32);
        accessToken.toString();
        ClientStreamTracer$1.equals("", 1767);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (getActionBar() != null) {
            getActionBar().hide();
        }

        String url1 = UrlParamBuilder.resolve(this, ClientStreamTracer$1.equals("", 57));
        String regex1 = url1 + ClientStreamTracer$1.equals("", 8);
        redirectPattern = Pattern.compile(regex1);

        String url2 = UrlParamBuilder.resolve(this, ClientStreamTracer$1.equals("", 1953));
        String regex2 = url2 + ClientStreamTracer$1.equals("", 155);
        cancelPattern = Pattern.compile(regex2);

        String url3 = UrlParamBuilder.resolve(this, ClientStreamTracer$1.equals("", 1485));
        String regex3 = url3 + ClientStreamTracer$1.equals("", 3249);
        successPattern = Pattern.compile(regex3);

        String url4 = UrlParamBuilder.resolve(this, ClientStreamTracer$1.equals("", 5));
        String regex4 = url4 + ClientStreamTracer$1.equals("", 2301);
        logPattern = Pattern.compile(regex4);

        BookshelfSyncManager.getHelper(this);

        setTitle(ApplicationStatus.secretKeyName);
        setContentView(2131493104);

        webContainer = (FrameLayout) findViewById(2131296361);
        // A view can have only one parent, and addView throws if it already has one, so the
        // WebView is detached first.
        ViewGroup parent = (ViewGroup) webView.getParent();
        if (parent != null) {
            parent.removeView(webView);
        }
        webContainer.addView(webView);

        Intent intent = getIntent();
        // The boolean extra chooses between two start URL layouts; both contain the encoded app
        // string, the app query and the common query, but in a different order with different
        // separators.
        boolean alternateStart = intent.getBooleanExtra(ClientStreamTracer$1.equals("", 495), false);
        if (alternateStart) {
            startUrl = UrlParamBuilder.resolve(this,
                    ClientStreamTracer$1.equals("", 6)
                            + Uri.encode(getString(2131886524))
                            + ClientStreamTracer$1.equals("", 2091)
                            + UrlConstants.appQuery
                            + ClientStreamTracer$1.equals("", 105)
                            + UrlParamBuilder.commonQuery());
        } else {
            startUrl = UrlParamBuilder.resolve(this,
                    ClientStreamTracer$1.equals("", -63)
                            + Uri.encode(getString(2131886524))
                            + UrlConstants.appQuery
                            + ClientStreamTracer$1.equals("", 1457)
                            + UrlParamBuilder.commonQuery());
        }

        // Non-domestic flavours always register the tracking bridge; domestic ones only when the
        // tracking preference is true. onDestroy unregisters it.
        if (!FeatureFlags.isDomesticFlavor()
                || getSharedPreferences(PrefKeys.trackingPrefsName, 0).getBoolean(PrefKeys.trackingEnabledKey, false)) {
            AdjustBridge.registerAndGetInstance(getApplication(), webView);
        }

        WebSettings ws = webView.getSettings();
        // JavaScript and DOM storage are enabled before the first load so the login page's scripts
        // work from the start.
        ws.setJavaScriptEnabled(true);
        ws.setDomStorageEnabled(true);
        webView.loadUrl(startUrl, buildExtraHeaders());

        // An optional int extra is used as a message resource id; the default -1 means no dialog.
        int reason = intent.getIntExtra(ClientStreamTracer$1.equals("", 3), -1);
        if (-1 != reason) {
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setMessage(reason)
                    .setPositiveButton(2131887352, null)
                    .setCancelable(false)
                    .show();
        }

        featureEnabled = MobileUtils.isPlatformArea(this);

        // When social login applies, a callback manager is registered, and any existing Facebook
        // token is logged out so sign-in starts without a previous session.
        if (FeatureFlags.isDomesticFlavor() || FeatureFlags.isSocialLoginEnabled()) {
            resultHandler = CallbackManager.Factory.create();

            LoginManager.getInstance().registerCallback(resultHandler, new ReaderActionHandler(this, (byte) 12));

            AccessToken accessToken = AccessToken.getCurrentAccessToken();
            if (accessToken != null) {
                LoginManager.getInstance().logOut();
            }
        }

        sessionTask = ActivityCleaner.createClient(getApplicationContext(), new DelayedTask(this, (byte) 29));
        sessionTask.connect();
    }

    @Override
    public final void onDestroy() {
        // The bridge is unregistered before the base teardown runs.
        AdjustBridge.unregister();
        super.onDestroy();
    }

    @Override
    public final void onResume() {
        // Restarts whichever loader was pending; forceLoad makes it start work at once, and loader
        // 0 gets extraParams again in a fresh Bundle.
        if (loaderState != null) {
            int cursor = loaderState;
            if (cursor != 0) {
                if (cursor == 1) {
                    ClientStreamTracer$1.equals("", 3);
                    LoaderManager.getInstance(this).restartLoader(1, null, this).forceLoad();
                }
            } else {
                ClientStreamTracer$1.equals("", 5);
                Bundle args = new Bundle();
                args.putSerializable(ClientStreamTracer$1.equals("", 549), extraParams);
                LoaderManager.getInstance(this).restartLoader(0, args, this).forceLoad();
            }
        }
        super.onResume();
    }

    @Override
    public final void onStart() {
        // In the platform area only the normal start runs. Elsewhere a progress dialog is shown
        // and handed to the check task's callback before the base start. Both paths select the
        // same footer button.
        boolean isPlatformArea = MobileUtils.isPlatformArea(this);
        if (isPlatformArea) {
            super.onStart();
            FooterView footer = (FooterView) findViewById(2131296383);
            ((Button) footer.findViewById(2131296426)).setSelected(true);
            return;
        }

        ProgressDialog2 dialog = new ProgressDialog2(this);
        dialog.show();

        BookAsyncTask.launchCheck(this, false, new TaggedHolder(this, dialog, (byte) 19));
        super.onStart();
        FooterView footer = (FooterView) findViewById(2131296383);
        ((Button) footer.findViewById(2131296426)).setSelected(true);
    }

    @Override
    public final void onStop() {
        // Runs before the base stop, with the start URL deciding which cookies are selected.
        CookieUtils.selectCookies(this, CookieManager.getInstance(), startUrl);
        super.onStop();
    }

    @Override
    public final void onLoaderReset(Loader<Object> loader) {
    }
}
