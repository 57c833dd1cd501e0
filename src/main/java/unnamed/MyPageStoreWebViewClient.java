/*
 * Routes page events and link clicks for a store WebView owned by a MyPageStoreActivity. The
 * constructor connects a Google sign-in client that requests an ID token. onPageFinished refreshes
 * navigation and restores saved cookies. onPageStarted, for one URL pattern, puts a new connected
 * helper on the activity and ends any Facebook session. shouldOverrideUrlLoading tests the URL
 * against a fixed chain of patterns and handles the first one that matches; only a URL that
 * matches none of them reaches the base class.
 */
package unnamed;

import com.facebook.AccessToken;
import com.facebook.login.LoginManager;
import com.google.android.gms.common.GoogleApiAvailability;
import android.accounts.Account;
import android.app.AlertDialog;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.net.Uri;
import android.webkit.CookieManager;
import android.webkit.WebView;
import android.widget.Toast;

import com.google.android.gms.auth.api.Auth;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.api.GoogleApiClient;

import io.grpc.ClientStreamTracer$1;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import jp.galnorex.kreader.android.epub.auth.LoginActivity;
import jp.galnorex.kreader.android.epub.store.BaseWebViewActivity;
import jp.galnorex.kreader.android.epub.store.MyPageStoreActivity;

public final class MyPageStoreWebViewClient extends StoreWebViewClient {
    /**
     * Typed copy of the activity given to super, so that members such as helper, webView,
     * webSettings and getRequestHeaders can be reached without casts.
     */
    public final MyPageStoreActivity activity;

    public MyPageStoreWebViewClient(MyPageStoreActivity activity) {
        super(activity);
        this.activity = activity;
        // The web client id from resources is passed to requestIdToken, so sign-in results carry
        // an ID token issued for that client.
        String string = activity.getString(R.string.default_web_client_id);
        // Sign-in options requesting an ID token for the web client id
        GoogleSignInOptions googleSignInOptions2 = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestIdToken(string)
                .build();
        GoogleApiClient.Builder clientBuilder = new GoogleApiClient.Builder(activity);
        clientBuilder.addApi(Auth.GOOGLE_SIGN_IN_API, googleSignInOptions2);
        // The client is connected at once and no reference to it is kept, so nothing in this class
        // can disconnect it later.
        clientBuilder.build().connect();
    }

    @Override
    public final void onPageFinished(WebView webView, String str) {
        MyPageStoreActivity myPageStoreActivity = this.activity;
        // Navigation buttons are updated before the base class runs, and saved cookies are loaded
        // into the WebView only after the base class has finished.
        myPageStoreActivity.updateNavigationButtons();
        super.onPageFinished(webView, str);
        CookieUtils.loadSavedCookies(myPageStoreActivity);
    }

    @Override
    public final void onPageStarted(WebView webView, String str, Bitmap bitmap) {
        // The first decoded value is discarded; only the second, held in suffix, feeds the pattern
        // below.
        int seed = StringDecoder.seed();
        StringDecoder.decode(6, (seed << 2) % seed == 0 ? "" : StringDecoder.decode(70, ""));
        int seed2 = StringDecoder.seed();
        String suffix = StringDecoder.decode(7, (seed2 << 2) % seed2 != 0 ? StringDecoder.decode(96, "") : "");
        MyPageStoreActivity myPageStoreActivity = this.activity;
        // The pattern is UrlParamBuilder.buildWithSuffix(activity, suffix) plus one more decoded
        // fragment. It is compiled again on every page start and must match the whole URL, because
        // matches() is used.
        StringBuilder builder = new StringBuilder(UrlParamBuilder.buildWithSuffix(myPageStoreActivity, suffix));
        int seed3 = StringDecoder.seed();
        if (!Pattern.compile(builder.append(StringDecoder.decode(-18, (seed3 << 2) % seed3 == 0 ? "" : ClientStreamTracer$1.equals("", 29))).toString()).matcher(str).matches()) {
            super.onPageStarted(webView, str, bitmap);
            return;
        }
        // A matching page always replaces the activity's helper with a newly created and connected
        // client, which the Play services branch of shouldOverrideUrlLoading later uses for its
        // sign-in intent.
        myPageStoreActivity.helper = ActivityCleaner.createClient(myPageStoreActivity.getApplicationContext(), new TaggedRunnable(this, (byte) 7));
        myPageStoreActivity.helper.connect();
        // Logout happens only when a Facebook access token exists; the base class's onPageStarted
        // runs on every path.
        if (AccessToken.getCurrentAccessToken() == null) {
            super.onPageStarted(webView, str, bitmap);
            return;
        }
        // Drop the external login session before the page loads
        LoginManager.getInstance().logOut();
        super.onPageStarted(webView, str, bitmap);
    }

    @Override
    public final boolean shouldOverrideUrlLoading(WebView webView, String str) {
        String url = str;
        int seed0 = ClientStreamTracer$1.equals();
        ClientStreamTracer$1.equals(seed0 * 3 % seed0 != 0 ? StringDecoder.decode(89, "") : "", 56);
        // App-link branch. It reads an action name and a version number from the query and always
        // consumes the URL.
        boolean matches = MyPageStoreActivity.appLinkPattern.matcher(str).matches();
        MyPageStoreActivity myPageStoreActivity = this.activity;
        if (matches) {
            Uri uri = Uri.parse(str);
            int seed1 = ClientStreamTracer$1.equals();
            String queryParameter = uri.getQueryParameter(ClientStreamTracer$1.equals((seed1 << 2) % seed1 != 0 ? StringDecoder.decode(81, "") : "", 2585));
            int seed2 = ClientStreamTracer$1.equals();
            String queryParameter2 = uri.getQueryParameter(ClientStreamTracer$1.equals((seed2 << 2) % seed2 != 0 ? StringDecoder.decode(16, "") : "", 71));
            // A missing action or a version that fails KanaTextUtils.isLongValue ends here with
            // true, so the link is swallowed and nothing changes.
            if (queryParameter == null || !KanaTextUtils.isLongValue(queryParameter2)) {
                return true;
            }
            int parseInt = Integer.parseInt(queryParameter2);
            int storedVersion = PrefKeys.getStoredVersion(myPageStoreActivity);
            // Version gate. With a stored version of 5, a link carrying 5 or lower is ignored, and
            // a link carrying 6 goes on.
            if (storedVersion >= parseInt) {
                return true;
            }
            int seed3 = ClientStreamTracer$1.equals();
            // The action is compared with two decoded names. An action matching neither is ignored
            // after passing the version check, and the stored version is left as it was.
            if (!queryParameter.equals(ClientStreamTracer$1.equals((seed3 << 1) % seed3 == 0 ? "" : StringDecoder.decode(113, ""), -81))) {
                int seed4 = ClientStreamTracer$1.equals();
                if (!queryParameter.equals(ClientStreamTracer$1.equals(seed4 * 3 % seed4 == 0 ? "" : ClientStreamTracer$1.equals("", 51), 46))) {
                    return true;
                }
                int seed5 = ClientStreamTracer$1.equals();
                ClientStreamTracer$1.equals(seed5 * 5 % seed5 != 0 ? StringDecoder.decode(76, "") : "", 2331);
                // The stored version is written before the redirect parameter is read, so a null
                // WebView still uses up this version number.
                PrefKeys.setStoredVersion(myPageStoreActivity, parseInt);
                int seed6 = ClientStreamTracer$1.equals();
                String queryParameter3 = uri.getQueryParameter(ClientStreamTracer$1.equals(seed6 * 3 % seed6 == 0 ? "" : ClientStreamTracer$1.equals("", 8), 6));
                if (webView == null) {
                    return true;
                }
                // Only a redirect whose host is in R.array.host_url_list gets the activity's
                // request headers; any other host is loaded without them.
                if (queryParameter3 != null && Arrays.asList(myPageStoreActivity.getResources().getStringArray(R.array.host_url_list)).contains(Uri.parse(queryParameter3).getHost())) {
                    webView.loadUrl(queryParameter3, myPageStoreActivity.getRequestHeaders());
                } else {
                    webView.loadUrl(queryParameter3);
                }
                return true;
            }
            int seed7 = ClientStreamTracer$1.equals();
            ClientStreamTracer$1.equals((seed7 << 1) % seed7 == 0 ? "" : ClientStreamTracer$1.equals("", 8), 5);
            // The first action records the link's number as both the accepted and the stored
            // version before the subscription step, so a flag that is off still leaves the version
            // consumed.
            PrefKeys.setAcceptedVersion(myPageStoreActivity, parseInt);
            PrefKeys.setStoredVersion(myPageStoreActivity, parseInt);
            SubscriptionHelper subscriptionHelper = new SubscriptionHelper(myPageStoreActivity, false);
            ActivityState activityState = new ActivityState(this, queryParameter, (byte) 22);
            TaggedHolder taggedHolder = new TaggedHolder(this, queryParameter, (byte) 20);
            // When FeatureFlags is off, the helper and both callbacks are built but never used.
            if (!FeatureFlags.isEnabled()) {
                return true;
            }
            subscriptionHelper.skipPrompt = false;
            subscriptionHelper.target = activityState;
            subscriptionHelper.callback = taggedHolder;
            // The subscription flow starts on the UI thread with the prompt enabled, and both
            // callbacks carry the action name.
            myPageStoreActivity.runOnUiThread(new ActionHandler(subscriptionHelper, (byte) 28)::onComplete);
            return true;
        } else if (MyPageStoreActivity.bookLinkPattern.matcher(str).matches()) {
            // Sign-in branch. A status of 0 means Play services is usable, so the sign-in intent
            // from activity.helper is started with request code 10.
            GoogleApiAvailability apiVersion = GoogleApiAvailability.getInstance();
            int status = apiVersion.isGooglePlayServicesAvailable(myPageStoreActivity, com.google.android.gms.common.GoogleApiAvailability.GOOGLE_PLAY_SERVICES_VERSION_CODE);
            if (status != 0) {
                // Status 2 (update required) uses the library's own error dialog with request code
                // 11. Any other failure shows a dialog that cannot be cancelled and that leads to
                // Play services.
                if (status == 2) {
                    apiVersion.showErrorDialogFragment(myPageStoreActivity, status, 11, null);
                } else {
                    AlertDialog.Builder builder = new AlertDialog.Builder(myPageStoreActivity);
                    builder.setMessage(R.string.msg_prompt_update_play_service);
                    builder.setPositiveButton(R.string.msg_btn_play_service, new StoreDialogClickListener(this, (byte) 0));
                    builder.setNegativeButton(2131886491, null);
                    builder.setCancelable(false);
                    builder.show();
                }
            } else {
                myPageStoreActivity.startActivityForResult(ActivityCleaner.getSignInIntent(myPageStoreActivity.helper), 10);
            }
            return true;
        } else if (MyPageStoreActivity.pageLinkPattern.matcher(str).matches()) {
            try {
                // Browser login is started with request code 99. Any exception, for example no app
                // able to handle the intent, shows the no_browser_app toast instead.
                myPageStoreActivity.startActivityForResult(DeviceUtil.createLoginIntent(myPageStoreActivity, LoginActivity.loginScheme), 99);
            } catch (Exception e) {
                Toast.makeText(myPageStoreActivity.getApplicationContext(), R.string.no_browser_app, 0).show();
                e.toString();
            }
            return true;
        } else if (MyPageStoreActivity.readerLinkPattern.matcher(str).matches()) {
            try {
                // Facebook login with three decoded permission names. A failure shows the same
                // toast as the browser branch.
                LoginManager activityHandler2 = LoginManager.getInstance();
                int seed8 = ClientStreamTracer$1.equals();
                String permission1 = ClientStreamTracer$1.equals(seed8 * 3 % seed8 != 0 ? ClientStreamTracer$1.equals("", 96) : "", 13);
                int seed9 = ClientStreamTracer$1.equals();
                String permission2 = ClientStreamTracer$1.equals((seed9 << 2) % seed9 != 0 ? ClientStreamTracer$1.equals("", 65) : "", 5);
                int seed10 = ClientStreamTracer$1.equals();
                activityHandler2.logIn(myPageStoreActivity, Arrays.asList(new String[]{permission1, permission2, ClientStreamTracer$1.equals((seed10 << 2) % seed10 != 0 ? ClientStreamTracer$1.equals("", 53) : "", -66)}));
            } catch (Exception e2) {
                Toast.makeText(myPageStoreActivity.getApplicationContext(), R.string.no_browser_app, 0).show();
                e2.toString();
            }
            return true;
        } else {
            // Store-link branch. Group 1 holds a URL-encoded target that is decoded before it is
            // opened.
            Matcher matcher = MyPageStoreActivity.storeLinkPattern.matcher(str);
            if (matcher.matches()) {
                String group = matcher.group(1);
                CookieManager cookieManager = CookieManager.getInstance();
                // Cookies, including third-party cookies for this WebView, are enabled. Mixed
                // content is set to 0 (always allow), and the cookie store is flushed before it is
                // read.
                cookieManager.setAcceptCookie(true);
                myPageStoreActivity.webSettings.setMixedContentMode(0);
                cookieManager.setAcceptThirdPartyCookies(myPageStoreActivity.webView, true);
                cookieManager.flush();
                // The cookie map is read for the account URL, and its keys show whether the user
                // is signed in.
                HashMap<String, String> cookieMap = CookieUtils.getCookieMap(myPageStoreActivity.getString(R.string.account_url) + "");
                int seed11 = ClientStreamTracer$1.equals();
                // Only when both decoded cookie names are absent is the user treated as signed out
                // and the decoded target opened outside the WebView. FeatureFlags chooses between
                // AppState.openAllowedUrl and UrlLauncher in LOGIN mode.
                if (!cookieMap.containsKey(ClientStreamTracer$1.equals((seed11 << 1) % seed11 != 0 ? ClientStreamTracer$1.equals("", 40) : "", -42))) {
                    int seed12 = ClientStreamTracer$1.equals();
                    if (!cookieMap.containsKey(ClientStreamTracer$1.equals(seed12 * 3 % seed12 == 0 ? "" : ClientStreamTracer$1.equals("", 96), 6))) {
                        // Not signed in yet: hand the login URL to the browser
                        try {
                            if (!FeatureFlags.isEnabled()) {
                                int seed13 = ClientStreamTracer$1.equals();
                                AppState.openAllowedUrl(myPageStoreActivity, URLDecoder.decode(group, ClientStreamTracer$1.equals((seed13 << 1) % seed13 != 0 ? StringDecoder.decode(92, "") : "", -79)));
                                return true;
                            }
                            int seed14 = ClientStreamTracer$1.equals();
                            UrlLauncher.openWithMode(myPageStoreActivity, URLDecoder.decode(group, ClientStreamTracer$1.equals(seed14 * 5 % seed14 != 0 ? StringDecoder.decode(99, "") : "", 1377)), UrlOpenMode.LOGIN);
                            return true;
                        } catch (UnsupportedEncodingException e3) {
                            return true;
                        }
                    }
                }
                // The cookie value is saved only when none is stored yet, so a value saved earlier
                // is never overwritten here.
                if (KanaTextUtils.isNullOrEmpty(PrefKeys.getCookieValue(myPageStoreActivity))) {
                    int seed15 = ClientStreamTracer$1.equals();
                    PrefKeys.saveCookieValue(myPageStoreActivity, cookieMap.get(ClientStreamTracer$1.equals((seed15 << 2) % seed15 != 0 ? ClientStreamTracer$1.equals("", 92) : "", -102)));
                }
                // Signed in: a download task against the host URL is run, and its callback
                // receives the cookie manager and the encoded target.
                new MultiDownloadTask(UrlParamBuilder.buildHostUrl(myPageStoreActivity), new ByteWrapperBase(this, cookieManager, group, (byte) 11, false), (byte) 8).execute(new Void[0]);
                return true;
            }
            int seed16 = ClientStreamTracer$1.equals();
            // Matching this pattern clears the user and credential keys from PREFS_NAME and the
            // session key from PREF_NAME, refreshes cookies and shows a dialog that cannot be
            // cancelled. apply() writes asynchronously, so the dialog may appear before the writes
            // finish.
            if (Pattern.compile(UrlParamBuilder.buildWithSuffix(myPageStoreActivity, ClientStreamTracer$1.equals((seed16 << 1) % seed16 != 0 ? ClientStreamTracer$1.equals("", 36) : "", 3))).matcher(str).matches()) {
                CookieUtils.refreshCookies(myPageStoreActivity);
                SharedPreferences.Editor editor = myPageStoreActivity.getSharedPreferences(PrefKeys.PREFS_NAME, 0).edit();
                editor.remove(PrefKeys.KEY_USER);
                editor.remove(PrefKeys.KEY_CREDENTIAL);
                editor.apply();
                SharedPreferences.Editor editor2 = myPageStoreActivity.getSharedPreferences(PrefKeys.PREF_NAME, 0).edit();
                editor2.remove(PrefKeys.KEY_SESSION);
                editor2.apply();
                AlertDialog.Builder title = new AlertDialog.Builder(myPageStoreActivity).setTitle(R.string.app_name);
                title.setMessage(R.string.msg_error_untrusted_url).setPositiveButton(R.string.msg_btn_ok, new StoreDialogClickListener(this, (byte) 1)).setCancelable(false).show();
                return true;
            }
            int seed17 = ClientStreamTracer$1.equals();
            Matcher matcher1 = Pattern.compile(UrlParamBuilder.buildWithSuffix(myPageStoreActivity, ClientStreamTracer$1.equals(seed17 * 3 % seed17 != 0 ? StringDecoder.decode(28, "") : "", -98))).matcher(str);
            int seed18 = ClientStreamTracer$1.equals();
            Matcher matcher2 = Pattern.compile(UrlParamBuilder.buildWithSuffix(myPageStoreActivity, ClientStreamTracer$1.equals(seed18 * 5 % seed18 == 0 ? "" : StringDecoder.decode(46, ""), 1485))).matcher(str);
            // Only when neither of these two patterns matches are the remaining patterns tried. A
            // match with either one goes to the book handler after this block.
            if (!matcher1.matches() && !matcher2.matches()) {
                Matcher matcher3 = BaseWebViewActivity.urlPatternZ.matcher(str);
                if (matcher3.matches()) {
                    try {
                        String group2 = matcher3.group(1);
                        int seed19 = ClientStreamTracer$1.equals();
                        String decode = URLDecoder.decode(group2, ClientStreamTracer$1.equals((seed19 << 1) % seed19 != 0 ? StringDecoder.decode(116, "") : "", 116));
                        // A decoded target is opened in ALLOWED_HOST mode only when its host is
                        // listed. An unlisted host, or a decoding failure, is consumed silently.
                        if (decode != null && Arrays.asList(myPageStoreActivity.getResources().getStringArray(R.array.host_url_list)).contains(Uri.parse(decode).getHost())) {
                            UrlLauncher.openWithMode(myPageStoreActivity, decode, UrlOpenMode.ALLOWED_HOST);
                            return true;
                        }
                        return true;
                    } catch (UnsupportedEncodingException e4) {
                        return true;
                    }
                }
                int seed20 = ClientStreamTracer$1.equals();
                // URLs matching the absolute pattern stay in this WebView but are reloaded with
                // the activity's request headers.
                if (Pattern.compile(UrlParamBuilder.buildAbsolute(myPageStoreActivity, ClientStreamTracer$1.equals((seed20 << 1) % seed20 != 0 ? ClientStreamTracer$1.equals("", 18) : "", 78))).matcher(str).matches()) {
                    if (webView != null) {
                        webView.loadUrl(str, myPageStoreActivity.getRequestHeaders());
                        return true;
                    }
                    return true;
                }
                // The base class sees only URLs that matched none of the patterns above.
                return super.shouldOverrideUrlLoading(webView, str);
            }
            BookActionHandler bookActionHandler = new BookActionHandler(myPageStoreActivity, (byte) 24);
            // If the handler has credentials and its config value is non-empty, the value is
            // appended to the URL. Otherwise the original URL is loaded unchanged.
            if (bookActionHandler.hasCredentials()) {
                String value = (String) ((ConfigEntry) bookActionHandler.target).value;
                if (!KanaTextUtils.isNullOrEmpty(value)) {
                    StringBuilder v = TextFormatter.newBuilder(str);
                    int seed21 = ClientStreamTracer$1.equals();
                    url = StringFormatter.appendAndBuild((seed21 << 1) % seed21 != 0 ? ClientStreamTracer$1.equals("", 31) : "", 77, v, value);
                }
            }
            if (webView != null) {
                // With a null WebView the URL is still consumed, but nothing is loaded.
                webView.loadUrl(url, myPageStoreActivity.getRequestHeaders());
            }
            return true;
        }
    }
}
