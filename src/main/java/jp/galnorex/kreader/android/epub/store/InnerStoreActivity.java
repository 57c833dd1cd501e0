/*
 * Hosts the in-app store in a WebView and decides, on create, resume, new intent and child-screen
 * results, which URL to load and with which request headers. prepareUrl reads the login cookies
 * first: if they carry a user id that differs from the saved one and certain cookies are present,
 * it hands loading to a background MultiDownloadTask and returns null; otherwise it returns the
 * URL. When FeatureFlags is enabled, loads go through openUrl, which uses the loading and
 * waitingForLoad flags and may run BookAsyncTask first when credentials exist. A broadcast
 * receiver is registered in onCreate and unregistered in onDestroy.
 */
package jp.galnorex.kreader.android.epub.store;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.webkit.CookieManager;
import android.webkit.WebSettings;
import android.webkit.WebViewClient;

import io.grpc.ClientStreamTracer$1;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.HashMap;
import java.util.regex.Pattern;

import jp.galnorex.kreader.android.epub.support.ApplicationStatus;

import unnamed.AppActionHandler;
import unnamed.AppConstants2;
import unnamed.AppState;
import unnamed.AndroidUtils;
import unnamed.MultiDownloadTask;
import unnamed.BookActionHandler;
import unnamed.BookAsyncTask;
import unnamed.ConfigEntry;
import unnamed.CookieUtils;
import unnamed.DelayedTask;
import unnamed.FeatureFlags;
import unnamed.FlutterBridge;
import unnamed.KanaTextUtils;
import unnamed.MultiCallback;
import unnamed.PrefKeys;
import unnamed.StoreCommandReceiver;
import unnamed.StoreWebViewClient2;
import unnamed.StringDecoder;
import unnamed.StringFormatter;
import unnamed.TypedDispatcher;
import unnamed.UrlParamBuilder;

import util001.framework.init.BA;

public class InnerStoreActivity extends BaseWebViewActivity {

    /**
     * Compiled once; onNewIntent uses it to choose whether a new URL is compared against homeUrl
     * or against baseUrl before reloading.
     */
    public static final Pattern storeUrlPattern = Pattern.compile(StringDecoder.decode(-53, ""));
    /**
     * Built in onCreate and used only in onStart to log an event.
     */
    public AppActionHandler presenter;
    /** アクティビティが画面ふぉーカスを持っている */
    public static boolean resumed = false;
    /** リセットの必要があるかどうか */
    public static boolean needsReload = false;
    /**
     * Set by the first deferStartup call and never reset here, so at most one DelayedTask is ever
     * posted per instance.
     */
    public boolean delayScheduled = false;
    /**
     * Cleared after every request-code-20 result that carries data.
     */
    public boolean reloadPending = false;
    /**
     * openUrl toggles this flag, so consecutive calls alternate. When it is false, a call takes
     * the credential path and sets it to true. When it is true, the call loads the URL directly
     * and sets it back to false.
     */
    public boolean loading = false;
    /**
     * Set to true just before openUrl in onCreate and onResume under the feature flag. While it is
     * true, prepareUrl and onPause skip fillSessionParams. openUrl clears it.
     */
    public boolean waitingForLoad = false;
    /**
     * Must stay registered from onCreate until onDestroy, which unregisters it.
     */
    public StoreCommandReceiver receiver;
    public String homeUrl;
    public String baseUrl;
    public CookieManager cookieManager;

    @Override
    public final WebViewClient createWebViewClient() {
        return new StoreWebViewClient2(this);
    }

    // Returns null when the page is loaded later by the background refresh job.
    public final String prepareUrl(String url) {
        BookActionHandler handler = new BookActionHandler(this, (byte) 24);
        // Uses the same guard as the one inside fillSessionParams, so the call does nothing while
        // a load is still awaited.
        if (FeatureFlags.isEnabled() && !waitingForLoad) {
            fillSessionParams(handler);
        }
        // Refreshes the cookies before they are read, so the user-id check below sees the current
        // session.
        CookieUtils.refreshCookies(this);
        if (handler.hasCredentials()) {
            HashMap<String, String> cookies = CookieUtils.getCookieMap(getString(2131887379) + "");
            String userId = cookies.containsKey(StringDecoder.decode(3, "")) ? cookies.get(StringDecoder.decode(4, "")) : null;
            String prev = PrefKeys.getLastUserId(this);
            // Example: the saved id is null and the cookie holds an id; the id is stored, and a
            // later call with the same id skips this branch and returns the URL.
            if (userId != null && (prev == null || !prev.equals(userId))) {
                PrefKeys.setLastUserId(this, userId);
                HashMap<String, String> latest = CookieUtils.getCookieMap(getString(2131887379) + "");
                if (latest.containsKey(StringDecoder.decode(172, "")) || latest.containsKey(StringDecoder.decode(72, ""))) {
                    UrlParamBuilder.getApiClient(this);
                    // The dispatcher keeps the URL so the background task can load it. The null
                    // return tells callers not to load it themselves.
                    new MultiDownloadTask(UrlParamBuilder.getApiClient(this), new TypedDispatcher(this, url, (byte) 17), (byte) 8).executeOnThreadPool(new Void[0]);
                    return null;
                }
            }
        }
        return url;
    }

    /**
     * Copies up to two cookie values into the handler's ConfigEntry and saves after each one. The
     * two blocks are independent, so neither, one or both may save.
     */
    public final void fillSessionParams(BookActionHandler handler) {
        if (!handler.hasCredentials() || !FeatureFlags.isEnabled() || waitingForLoad) {
            return;
        }
        HashMap<String, String> cookies = CookieUtils.getCookieMap(getString(2131887379) + "");
        if (cookies.containsKey(StringDecoder.decode(3, "")) && !KanaTextUtils.isEmpty(cookies.get(StringDecoder.decode(18, "")))) {
            String imageUrl = cookies.get(StringDecoder.decode(210, ""));
            ((ConfigEntry) handler.target).primaryValue = imageUrl;
            handler.savePreferences();
        }
        if (cookies.containsKey(StringDecoder.decode(115, "")) && !KanaTextUtils.isEmpty(cookies.get(StringDecoder.decode(55, "")))) {
            String imageUrl = cookies.get(StringDecoder.decode(-46, ""));
            ((ConfigEntry) handler.target).secondaryValue = imageUrl;
            handler.savePreferences();
        }
    }

    /**
     * The first call posts DelayedTask after 3000 ms and returns false. Every later call returns
     * true without posting anything.
     */
    public final boolean deferStartup() {
        if (!delayScheduled) {
            delayScheduled = true;
            Handler handler = new Handler();
            handler.postDelayed(new DelayedTask(this, (byte) 24), 3000L);
            return false;
        }
        return true;
    }

    /**
     * A null URL only updates the flags. Example under the flag: onCreate with credentials
     * launches BookAsyncTask and sets loading to true. The next onResume call, openUrl(null), then
     * just clears both flags.
     */
    public final void openUrl(String url) {
        if (loading) {
            waitingForLoad = false;
            if (url != null) {
                webView.loadUrl(url, getRequestHeaders());
            }
            loading = false;
            return;
        }

        BookActionHandler handler = new BookActionHandler(this, (byte) 24);
        // Without credentials the page loads at once, but loading is still set to true, so the
        // next call takes the direct branch.
        if (!handler.hasCredentials()) {
            waitingForLoad = false;
            if (url != null) {
                webView.loadUrl(url, getRequestHeaders());
            }
            loading = true;
            return;
        }
        // loading is set to true as soon as the task is launched, not when it completes.
        // MultiCallback receives the URL.
        BookAsyncTask.launchWithCallback(this, new MultiCallback(this, url, (byte) 16), false);
        loading = true;
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // With no result intent, the stored store result and request are cleared, as they are for
        // unknown request codes.
        if (data == null) {
            PrefKeys.clearStoreResult(this);
            PrefKeys.clearStoreRequest(this);
            return;
        }

        if (requestCode == 10) {
            String result = data.getStringExtra(ClientStreamTracer$1.equals("", 3));
            // On a non-OK result, the boolean extra sends the user to AppState.openBook; otherwise
            // nothing is loaded.
            if (Activity.RESULT_OK != resultCode) {
                if (data.getBooleanExtra(ClientStreamTracer$1.equals("", 96), false)) {
                    AppState.openBook(this);
                    return;
                }

                if ("".equals(result)) {
                    return;
                }
                return;
            }

            String decodedUrl;
            try {
                decodedUrl = URLDecoder.decode(data.getStringExtra(ClientStreamTracer$1.equals("", -36)), ClientStreamTracer$1.equals("", 171));
            } catch (UnsupportedEncodingException e) {
                // On decoding failure, a null value is passed into the concatenated URL.
                decodedUrl = null;
            }

            webView.loadUrl(StringFormatter.concat("", 75, new StringBuilder(), decodedUrl), getRequestHeaders());

            if ("".equals(result)) {
                return;
            }
            if ("".equals(result)) {
                return;
            }
        } else if (requestCode == 20) {
            String result = data.getStringExtra(ClientStreamTracer$1.equals("", 3));
            if (!KanaTextUtils.isEmpty(result)) {
                try {
                    result = URLDecoder.decode(result, ClientStreamTracer$1.equals(BA.encodedCharset, 893));
                } catch (UnsupportedEncodingException e) {
                    // keep the undecoded value
                }
            }
            // On a non-OK result that did not set the flag extra, a non-empty next URL is decoded
            // and loaded, through openUrl when the feature flag is on.
            if (Activity.RESULT_OK != resultCode) {
                boolean launched = data.getBooleanExtra(ClientStreamTracer$1.equals("", 3), false);
                if (!launched) {
                    String nextUrl = data.getStringExtra(ClientStreamTracer$1.equals("", -41));
                    if (!KanaTextUtils.isEmpty(nextUrl)) {
                        try {
                            nextUrl = URLDecoder.decode(nextUrl, ClientStreamTracer$1.equals("", 2703));
                        } catch (UnsupportedEncodingException e) {
                            // keep the undecoded value
                        }
                        if (FeatureFlags.isEnabled()) {
                            openUrl(nextUrl);
                        } else {
                            webView.loadUrl(nextUrl, getRequestHeaders());
                        }
                    }
                } else {
                    AppState.openBook(this);
                }
            } else if (!KanaTextUtils.isEmpty(result)) {
                // Clears loading first so that openUrl takes the credential path instead of
                // treating a prior call as pending.
                loading = false;
                // Results that lack the prefix get a prefix prepended before loading; results that
                // already have it load unchanged.
                if (!result.startsWith(ClientStreamTracer$1.equals("", -49))) {
                    if (FeatureFlags.isEnabled()) {
                        String openUrl = new StringBuilder().append(ClientStreamTracer$1.equals("", 4)).append(result).toString();
                        openUrl(openUrl);
                    } else {
                        webView.loadUrl(StringFormatter.concat("", 141, new StringBuilder(), result), getRequestHeaders());
                    }
                } else if (FeatureFlags.isEnabled()) {
                    openUrl(result);
                } else {
                    webView.loadUrl(result, getRequestHeaders());
                }
            }
            reloadPending = false;
        } else {
            PrefKeys.clearStoreResult(this);
            PrefKeys.clearStoreRequest(this);
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Requires the application object to be ApplicationStatus; any other type throws
        // ClassCastException.
        presenter = new AppActionHandler(((ApplicationStatus) getApplication()).analyticsWrapper);
        StoreCommandReceiver commandReceiver = new StoreCommandReceiver();
        commandReceiver.storeHost = new FlutterBridge((Object) this, (byte) 7);
        receiver = commandReceiver;
        IntentFilter filter = new IntentFilter(StoreCommandReceiver.ACTION_FINISH_STORE);
        // Registered as not exported, so broadcasts from other apps do not reach the receiver.
        AndroidUtils.registerReceiver(this, receiver, filter, Context.RECEIVER_NOT_EXPORTED);
        homeUrl = UrlParamBuilder.getHomeUrl(this);
        baseUrl = UrlParamBuilder.getBaseUrl(this);
        cookieManager = CookieManager.getInstance();
        cookieManager.setAcceptCookie(true);
        // Allows mixed content and third-party cookies before the first load. flush persists the
        // cookie settings.
        webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        cookieManager.setAcceptThirdPartyCookies(webView, true);
        cookieManager.flush();

        // waitingForLoad keeps prepareUrl from filling session params. A null URL from prepareUrl
        // means the background task will load the page.
        if (FeatureFlags.isEnabled()) {
            waitingForLoad = true;
            openUrl(prepareUrl(extraValue));
        } else {
            String url = prepareUrl(extraValue);
            if (url == null) {
                return;
            }
            webView.loadUrl(url, getRequestHeaders());
        }
    }

    @Override
    public final void onDestroy() {
        // Unregistered before super.onDestroy, matching the registration made after
        // super.onCreate.
        unregisterReceiver(receiver);
        super.onDestroy();
    }

    @SuppressWarnings("deprecation")
    @Override
    public final void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Captured before any new load, so the comparison below uses the page currently shown.
        String currentUrl = webView.getUrl();
        String nextUrl = prepareUrl(intent.getStringExtra(StringDecoder.decode(-8, BA.encodedUrlExtraKey)));
        AppConstants2 nextState = (AppConstants2) intent.getSerializableExtra(StringDecoder.decode(133, ""));
        if (!KanaTextUtils.isEmpty(currentUrl) && !KanaTextUtils.isEmpty(nextUrl)) {
            // Off the pattern, the page is only skipped when the home URL arrives with PAGE_TOP.
            // On the pattern, it is skipped when the base URL arrives with an unchanged
            // storeState.
            if (!storeUrlPattern.matcher(currentUrl).matches()) {
                if (!(nextUrl.equals(homeUrl) && nextState == AppConstants2.PAGE_TOP)) {
                    webView.loadUrl(nextUrl, getRequestHeaders());
                }
            } else if (!(nextUrl.equals(baseUrl) && nextState == storeState)) {
                webView.loadUrl(nextUrl, getRequestHeaders());
            }
        }
        // Updated even when no load happens, so the store buttons follow the intent's state.
        storeState = nextState;
        updateStoreButtons(storeState);
    }

    @Override
    public final void onPause() {
        super.onPause();
        // Session params are saved on pause only when the feature flag is on and no load is
        // awaited; resumed is cleared on both paths.
        if (!FeatureFlags.isEnabled() || waitingForLoad) {
            resumed = false;
            return;
        }
        fillSessionParams(new BookActionHandler(this, (byte) 24));
        resumed = false;
    }

    @Override
    public final void onResume() {
        super.onResume();
        resumed = true;
        // Consumed once: the cache is cleared, the page reloads, and the flag resets.
        if (needsReload) {
            webView.clearCache(true);
            webView.reload();
            needsReload = false;
        }

        if (FeatureFlags.isEnabled()) {
            waitingForLoad = true;
            // If loading is true, this call only resets the flags; otherwise it may start
            // BookAsyncTask with a null URL.
            openUrl(null);
        }
    }

    @Override
    public final void onStart() {
        super.onStart();
        String displayName = null;
        // only the first and third store states are logged
        switch (storeState.ordinal()) {
            case 0:
            case 2:
                // Logged with an empty display name; all other states skip the event.
                displayName = "";
                break;
        }
        if (displayName != null) {
            presenter.logThreeParamEvent(ClientStreamTracer$1.equals("", 3), ClientStreamTracer$1.equals("", 5), displayName);
        }
    }

    @Override
    public final void onStop() {
        super.onStop();
        // Passes the shared CookieManager and the launch extra to CookieUtils whenever the
        // activity stops.
        CookieUtils.selectCookies(this, cookieManager, extraValue);
    }
}
