/*
 * Steers the store WebView by matching each URL against the shared patterns in
 * BaseWebViewActivity. onPageStarted sets the window's FLAG_SECURE and flag 128 and shows or hides
 * two views. onPageFinished refreshes the activity's navigation buttons. shouldOverrideUrlLoading
 * tries an ordered chain of patterns, and the first match wins: it launches an activity, opens a
 * bookshelf, signs out or loads a rewritten URL. Every path returns true, so the WebView never
 * loads a link by itself. The Google sign-in client built in the constructor is kept for the
 * logout branch.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.webkit.WebView;
import android.widget.TextView;

import android.webkit.CookieManager;

import com.google.android.gms.auth.api.Auth;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.api.GoogleApiClient;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.Arrays;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import jp.galnorex.externalcomponents.TrialBookExploreActivity;
import jp.galnorex.kreader.android.epub.auth.LoginActivity;
import jp.galnorex.kreader.android.epub.books.BookListActivity;
import jp.galnorex.kreader.android.epub.bookshelf.BookshelfListActivity;
import jp.galnorex.kreader.android.epub.bookshelf.BookshelfViewPagerActivity;
import jp.galnorex.kreader.android.epub.store.BaseWebViewActivity;
import jp.galnorex.kreader.android.epub.store.InnerStoreActivity;
import jp.galnorex.kreader.android.epub.store.payment.GooglePlayCoinPaymentActivity;
import jp.galnorex.kreader.android.epub.store.payment.GooglePlaySubscPaymentActivity;

public final class StoreWebViewClient2 extends StoreWebViewClient {

    /**
     * Held as InnerStoreActivity rather than the superclass's type, so store members such as
     * prepareUrl, deferStartup, reloadPending and getRequestHeaders can be reached.
     */
    public final InnerStoreActivity activity;
    /**
     * Used only by the logout branch of shouldOverrideUrlLoading to call signOut.
     */
    public final GoogleApiClient signInClient;

    /**
     * Builds sign-in options that ask for an ID token for the default_web_client_id resource and
     * for the email address. It wraps them in a GoogleApiClient and starts connecting at once, so
     * the connection is already under way before any logout URL can arrive.
     */
    public StoreWebViewClient2(InnerStoreActivity activity) {
        super(activity);
        this.activity = activity;
        GoogleApiClient googleApiClient;
        GoogleSignInOptions googleSignInOptions;
        googleSignInOptions = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestIdToken(activity.getString(R.string.default_web_client_id))
                .requestEmail()
                .build();

        GoogleApiClient.Builder clientBuilder = new GoogleApiClient.Builder(activity);
        clientBuilder.addApi(Auth.GOOGLE_SIGN_IN_API, googleSignInOptions);
        googleApiClient = clientBuilder.build();
        // Stored in the final field before connect(), so the field and the connecting client are
        // the same object.
        signInClient = googleApiClient;
        googleApiClient.connect();
    }

    @Override
    public final void onPageFinished(WebView webView, String s) {
        // The base-class handling runs first, so the navigation buttons are updated against the
        // state it leaves behind.
        super.onPageFinished(webView, s);
        activity.updateNavigationButtons();
    }

    @Override
    public final void onPageStarted(WebView webView, String s, Bitmap bitmap) {
        // Flag 128 is set here only when the preference does not allow screen sleep, and only for
        // URLs matching A to E. Any other URL clears it. The later branches may set it again for
        // D, E or G.
        if (BaseWebViewActivity.urlPatternA.matcher(s).matches()
                || BaseWebViewActivity.urlPatternB.matcher(s).matches()
                || BaseWebViewActivity.urlPatternC.matcher(s).matches()
                || BaseWebViewActivity.urlPatternD.matcher(s).matches()
                || BaseWebViewActivity.urlPatternE.matcher(s).matches()) {
            if (!PrefKeys.allowsScreenSleep(activity)) {
                activity.getWindow().addFlags(128);
            } else {
                activity.getWindow().clearFlags(128);
            }
        } else {
            activity.getWindow().clearFlags(128);
        }
        // URLs outside A, B and C take this branch and end at the return below. So for them the
        // hiding step at the bottom never runs.
        if (!BaseWebViewActivity.urlPatternA.matcher(s).matches()
                && !BaseWebViewActivity.urlPatternB.matcher(s).matches()
                && !BaseWebViewActivity.urlPatternC.matcher(s).matches()) {
            // Only the first view's visibility is checked, because the two views are always shown
            // or hidden together here.
            if (activity.findViewById(2131296922).getVisibility() == View.GONE) {
                activity.findViewById(2131296922).setVisibility(View.VISIBLE);
                activity.findViewById(2131296921).setVisibility(View.VISIBLE);
            }
            // Trace: a URL matching D, with screen sleep disallowed. Flag 128 is added above, both
            // views become visible, FLAG_SECURE is added, and flag 128 is added again.
            if (BaseWebViewActivity.urlPatternE.matcher(s).matches()
                    || BaseWebViewActivity.urlPatternD.matcher(s).matches()) {
                activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_SECURE);
                if (!PrefKeys.allowsScreenSleep(activity)) {
                    activity.getWindow().addFlags(128);
                } else {
                    activity.getWindow().clearFlags(128);
                }
            } else {
                // In non-production builds, any page outside D and E clears FLAG_SECURE and flag
                // 128, whatever G says.
                if (!FeatureFlags.isProduction()) {
                    activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_SECURE);
                    activity.getWindow().clearFlags(128);
                } else {
                    // In production, a G page leaves FLAG_SECURE as the previous page set it and
                    // applies only the sleep preference. Every other page clears both flags.
                    if (BaseWebViewActivity.urlPatternG.matcher(s).matches()) {
                        if (!PrefKeys.allowsScreenSleep(activity)) {
                            activity.getWindow().addFlags(128);
                        } else {
                            activity.getWindow().clearFlags(128);
                        }
                    } else {
                        activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_SECURE);
                        activity.getWindow().clearFlags(128);
                    }
                }
            }
            return;
        }
        // A URL in A, B or C that also matches F leaves both views as they are.
        if (BaseWebViewActivity.urlPatternF.matcher(s).matches()) {
            return;
        }
        // The remaining A, B and C pages hide both views.
        activity.findViewById(2131296922).setVisibility(View.GONE);
        activity.findViewById(2131296921).setVisibility(View.GONE);
    }

    @Override
    public final boolean shouldOverrideUrlLoading(WebView webView, String url) {
        final Context baseContext = webView.getContext();
        // This pattern only drives the title-reset branch further down. All patterns here are
        // compiled again on every navigation.
        final Pattern pattern = Pattern.compile(StringDecoder.decode(170, ""));
        Pattern loginPattern;
        Pattern reloginPattern;
        Pattern logoutPattern;
        Pattern externalPattern;
        // Non-production builds build the relogin, logout and external patterns with buildAltUrl.
        // Production builds use buildUrl for all four.
        if (!FeatureFlags.isProduction()) {
            loginPattern = Pattern.compile(
                    UrlParamBuilder.buildUrl(activity, StringDecoder.decode(495, ""))
            );
            reloginPattern = Pattern.compile(
                    UrlParamBuilder.buildAltUrl(activity, StringDecoder.decode(-30, ""))
            );
            logoutPattern = Pattern.compile(
                    UrlParamBuilder.buildAltUrl(activity, StringDecoder.decode(140, ""))
            );
            externalPattern = Pattern.compile(
                    UrlParamBuilder.buildAltUrl(activity, StringDecoder.decode(255, ""))
            );
        } else {
            loginPattern = Pattern.compile(
                    UrlParamBuilder.buildUrl(activity, StringDecoder.decode(589, ""))
            );
            reloginPattern = Pattern.compile(
                    UrlParamBuilder.buildUrl(activity, StringDecoder.decode(2067, ""))
            );
            logoutPattern = Pattern.compile(
                    UrlParamBuilder.buildUrl(activity, StringDecoder.decode(6, ""))
            );
            externalPattern = Pattern.compile(
                    UrlParamBuilder.buildUrl(activity, StringDecoder.decode(3, ""))
            );
        }
        // With no session, only cookies are cleared. With a session, app data is reset instead.
        // Either way, LoginActivity starts with CLEAR_TOP.
        if (loginPattern.matcher(url).matches()) {
            if (!ParcelWriter.hasSession(activity)) {
                CookieUtils.clearCookies(CookieManager.getInstance());
            } else {
                AppDataResetter.reset(activity);
            }
            Intent loginIntent = new Intent();
            loginIntent.setClass(baseContext, LoginActivity.class);
            loginIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            baseContext.startActivity(loginIntent);
            return true;
        }
        // A null from prepareUrl swallows the navigation. So every branch below sees only URLs
        // that prepareUrl accepted.
        if (activity.prepareUrl(url) == null) {
            return true;
        }
        // Same as the login branch, except the intent carries a boolean extra set to true.
        if (reloginPattern.matcher(url).matches()) {
            if (!ParcelWriter.hasSession(activity)) {
                CookieUtils.clearCookies(CookieManager.getInstance());
            } else {
                AppDataResetter.reset(activity);
            }
            Intent loginIntent = new Intent();
            loginIntent.setClass(baseContext, LoginActivity.class);
            loginIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            loginIntent.putExtra(StringDecoder.decode(2257, ""), true);
            baseContext.startActivity(loginIntent);
            return true;
        }
        if (externalPattern.matcher(url).matches()) {
            AppState.openExternal(baseContext);
            return true;
        }
        // App data is reset first, then Google sign-out is requested without waiting for its
        // result. The activity finishes in both sub-branches.
        if (logoutPattern.matcher(url).matches()) {
            AppDataResetter.reset(baseContext);
            GoogleApiClient apiClient = this.signInClient;
            Auth.GoogleSignInApi.signOut(apiClient);

            // With no account, the account id is stored as an empty string. Otherwise
            // SubscriptionHelper.start runs with false and a handler before the activity finishes.
            if (!PrefKeys.hasAccount(baseContext)) {
                PrefKeys.setAccountId(baseContext, "");
                activity.finish();
                return true;
            } else {
                BaseReaderActivity host = this.hostActivity;
                SubscriptionHelper helper = new SubscriptionHelper(host);
                helper.start(false, new MultiTypeHandler((byte) 14));
                activity.finish();
                return true;
            }
        }
        // The title view is assumed present, while the subtitle view is null-checked. The stored
        // selected title is removed with apply(), which writes asynchronously. There is no return,
        // so the URL still goes through the patterns below.
        if (pattern.matcher(url).matches()) {
            TextView titleView = activity.findViewById(R.id.controller_title_text),
                    subtitleView = activity.findViewById(R.id.controller_subtitle_text)
            ;
            titleView.setVisibility(View.GONE);
            if (subtitleView != null) {
                subtitleView.setVisibility(View.GONE);
            }
            final SharedPreferences prefs = activity.getSharedPreferences(PrefKeys.SELECTED_TITLE_PREFS, 0);
            final SharedPreferences.Editor editor = prefs.edit();
            editor.remove(PrefKeys.SELECTED_TITLE);
            editor.apply();
        }
        // Group 1 is URL-decoded and parsed. The page loads with the activity's request headers
        // only when its host is listed in EXTRERNAL_WEB_VIEW_URL_ARY. Example: a decoded URL with
        // host h loads only if h is in that array. A URL without a host gives null, which the list
        // does not contain, so nothing loads.
        Matcher externalViewMatcher = BaseWebViewActivity.urlPatternZ.matcher(url);
        if (externalViewMatcher.matches()) {
            try {
                String decodedUrl = URLDecoder.decode(externalViewMatcher.group(1), StringDecoder.decode(-2, ""));
                if (decodedUrl == null) {
                    return true;
                }
                Uri decodedUri = Uri.parse(decodedUrl);
                String host = decodedUri.getHost();
                String[] allowedHosts = activity.getResources().getStringArray(R.array.EXTRERNAL_WEB_VIEW_URL_ARY);
                if (Arrays.asList(allowedHosts).contains(host)) {
                    webView.loadUrl(decodedUrl, activity.getRequestHeaders());
                    return true;
                } else {
                    return true;
                }
            } catch (UnsupportedEncodingException e) {
                return true;
            }
        }
        // The decoded group is joined as portal URL, empty string, path, a fixed suffix and the
        // query string, then opened through AppState.openWebPage with the portal source.
        Matcher portalMatcher = BaseWebViewActivity.urlPatternT.matcher(url);
        if (portalMatcher.matches()) {
            try {
                String decodedPath = URLDecoder.decode(portalMatcher.group(1), StringDecoder.decode(30, ""));
                String portalUrl = baseContext.getString(R.string.EXTERNAL_PORTAL_SITE_URL);
                CharSequence[] parts = new CharSequence[] {portalUrl, "", decodedPath,
                        StringDecoder.decode(1677, ""), UrlParamBuilder.queryString()};
                String fullUrl = TextUtils.concat(parts).toString();
                AppState.openWebPage(baseContext, fullUrl, AppConstants2.SOURCE_PORTAL);
            } catch (UnsupportedEncodingException e) {
            }
            return true;
        }
        Matcher titleLinkMatcher = BaseWebViewActivity.urlPatternN.matcher(url);
        // When deferStartup is true, the URL is consumed without opening anything. Otherwise the
        // URI is logged and the bookshelf for group 1 opens with the store source.
        if (titleLinkMatcher.matches()) {
            if (activity.deferStartup()) {
                return true;
            }
            String name = titleLinkMatcher.group(1);
            Uri uri = Uri.parse(url);
            CollectionUtils.logUri(uri, activity);
            BookshelfListActivity.openBookshelf(activity, name, AppConstants2.SOURCE_STORE);
            return true;
        }
        Matcher titleLinkMatcher2 = BaseWebViewActivity.urlPatternO.matcher(url);
        // Same handling as the N pattern, including logging the URI.
        if (titleLinkMatcher2.matches()) {
            if (!activity.deferStartup()) {
                String name = titleLinkMatcher2.group(1);
                Uri uri = Uri.parse(url);
                CollectionUtils.logUri(uri, activity);
                BookshelfListActivity.openBookshelf(activity, name, AppConstants2.SOURCE_STORE);
            }
            return true;
        }
        Matcher titleMatcher = BaseWebViewActivity.urlPatternM.matcher(url);
        // Like N and O, but the URI is not logged.
        if (titleMatcher.matches()) {
            if (!activity.deferStartup()) {
                String vol = titleMatcher.group(1);
                BookshelfListActivity.openBookshelf(activity, vol, AppConstants2.SOURCE_STORE);
            }
            return true;
        }
        if (BaseWebViewActivity.urlPatternK.matcher(url).matches()) {
            BookListActivity.launchMyBooks(activity, false, null);
            return true;
        }
        if (BaseWebViewActivity.urlPatternL.matcher(url).matches()) {
            Intent bookshelfIntent = new Intent();
            // The raw flag value set here replaces any flags already on the intent.
            bookshelfIntent.setFlags(872480768);
            BookshelfListActivity.launchShelfWithClass(null, activity, bookshelfIntent);
            return true;
        }
        Matcher appLinkMatcher = BaseWebViewActivity.urlPatternR.matcher(url);
        // If the captured target itself matches U, it becomes the intent's URI directly. Otherwise
        // a fixed prefix is put in front of it and a different action is used.
        if (appLinkMatcher.matches()) {
            String target = appLinkMatcher.group(1);
            Intent appIntent = (BaseWebViewActivity.urlPatternU.matcher(target).matches())
                    ? new Intent(StringDecoder.decode(4, ""), Uri.parse(target))
                    : new Intent(StringDecoder.decode(-61, ""), Uri.parse(StringDecoder.decode(5, "") + target));
            activity.startActivity(appIntent);
            return true;
        }
        Matcher browserMatcher = BaseWebViewActivity.urlPatternS.matcher(url);
        if (browserMatcher.matches()) {
            String target = browserMatcher.group(1);
            Intent browserIntent = new Intent(StringDecoder.decode(195, ""), Uri.parse(target));
            activity.startActivity(browserIntent);
            return true;
        }
        if (BaseWebViewActivity.urlPatternI.matcher(url).matches()) {
            BookshelfViewPagerActivity.startShelf(activity);
            return true;
        }
        if (BaseWebViewActivity.urlPatternJ.matcher(url).matches()) {
            activity.finish();
            return true;
        }
        Matcher subscMatcher = BaseWebViewActivity.urlPatternV.matcher(url);
        // Both captured groups are passed as extras. The result comes back to the activity's
        // onActivityResult under request code 10.
        if (subscMatcher.matches()) {
            Intent subscIntent = new Intent();
            subscIntent.setClass(activity, GooglePlaySubscPaymentActivity.class);
            subscIntent.setFlags(65536);
            subscIntent.putExtra(StringDecoder.decode(3, ""), subscMatcher.group(1));
            subscIntent.putExtra(StringDecoder.decode(759, ""), subscMatcher.group(2));
            activity.startActivityForResult(subscIntent, 10);
            return true;
        }
        Matcher coinMatcher = BaseWebViewActivity.urlPatternW.matcher(url);
        if (coinMatcher.matches()) {
            // reloadPending is set before launching, so a second coin URL is swallowed while it
            // stays true. Only groups 1, 3 and 5 are passed on. The result returns under request
            // code 20.
            if (!activity.reloadPending) {
                activity.reloadPending = true;
                Intent coinIntent = new Intent();
                coinIntent.setClass(activity, GooglePlayCoinPaymentActivity.class);
                coinIntent.setFlags(65536);
                coinIntent.putExtra(StringDecoder.decode(735, ""), coinMatcher.group(1));
                coinIntent.putExtra(StringDecoder.decode(140, ""), coinMatcher.group(3));
                coinIntent.putExtra(StringDecoder.decode(-70, ""), coinMatcher.group(5));
                activity.startActivityForResult(coinIntent, 20);
            }
            return true;
        }
        Matcher bookshelfTitleMatcher = BaseWebViewActivity.urlPatternP.matcher(url);
        // When the feature flag is off, this branch is skipped and the URL falls through to the
        // later patterns.
        if (bookshelfTitleMatcher.matches() && FeatureFlags.isBookshelfLinkEnabled()) {
            if (!activity.deferStartup()) {
                // Guest or restricted users get a dialog instead of the bookshelf.
                if (!ParcelWriter.isGuest(activity) && !ParcelWriter.isRestricted(activity)) {
                    String titleId = bookshelfTitleMatcher.group(1);

                    // Offline, the bookshelf opens only if at least one BadgeType key has a stored
                    // badge. The first one found is enough. With no badge, the URL is consumed and
                    // nothing opens.
                    if (!CommonUtils.isNetworkConnected(activity)) {
                        BadgeType[] bt = BadgeType.values();
                        for (BadgeType each : bt) {
                            boolean found = PrefKeys.hasBadge(baseContext, each.key);
                            if (found) {
                                BookshelfListActivity.openBookshelf(activity, titleId, AppConstants2.SOURCE_STORE_BOOKSHELF);
                                return true;
                            }
                        }

                        return true;
                    }
                    // Online, the title id and URL are handed to the loader holder, which runs
                    // once SyncHelper.loadAll finishes.
                    SyncHelper.loadAll(
                            activity,
                            new Handler(),
                            new LoaderHolder(this, baseContext, url, titleId, (byte) 15));
                    return true;
                } else {
                    DialogHelper.showDialog(activity, null, null);
                    return true;
                }
            } else {
                return true;
            }
        }
        Matcher bookshelfVolumeMatcher = BaseWebViewActivity.urlPatternQ.matcher(url);
        // Mirrors the P branch, but when online it logs the URI and opens the bookshelf at once
        // instead of loading first.
        if (bookshelfVolumeMatcher.matches() && FeatureFlags.isBookshelfLinkEnabled()) {
            if (!activity.deferStartup()) {
                if (!ParcelWriter.isGuest(activity) && !ParcelWriter.isRestricted(activity)) {
                    String vol = bookshelfVolumeMatcher.group(1);

                    if (!CommonUtils.isNetworkConnected(activity)) {
                        BadgeType[] bt = BadgeType.values();
                        for (BadgeType each : bt) {
                            boolean found = PrefKeys.hasBadge(baseContext, each.key);
                            if (found) {
                                BookshelfListActivity.openBookshelf(activity, vol, AppConstants2.SOURCE_STORE_BOOKSHELF);
                                return true;
                            }
                        }

                        return true;
                    }
                    CollectionUtils.logUri(Uri.parse(url), activity);
                    BookshelfListActivity.openBookshelf(activity, vol, AppConstants2.SOURCE_STORE_BOOKSHELF);
                    return true;
                } else {
                    DialogHelper.showDialog(activity, null, null);
                    return true;
                }
            } else {
                return true;
            }
        }
        // URLs matching X are dropped without any action.
        if (BaseWebViewActivity.urlPatternX.matcher(url).matches()) {
            return true;
        }
        if (BaseWebViewActivity.urlPatternY.matcher(url).matches()) {
            Intent intent = TrialBookExploreActivity.Companion.getIntent(activity);
            // setFlags replaces whatever flags getIntent put on the intent, leaving only
            // CLEAR_TASK.
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
            baseContext.startActivity(intent);
            return true;
        }
        // find() is used, so the suffix may appear anywhere in the URL. The result only picks
        // which of the two append forms joins the URL to the store parameter below.
        Pattern suffixPattern = Pattern.compile(StringDecoder.decode(391, ""));

        String packageUrl;

        // ordinal 1 and 2 pick store specific parameters, anything else the default one
        int storeOrdinal = PrefKeys.getPlatformStore(baseContext);
        if (storeOrdinal == 1) {
            packageUrl = AppHelper.GOOGLE_PLAY_PARAM;
        } else if (storeOrdinal == 2) {
            packageUrl = AppHelper.AMAZON_PARAM;
        } else {
            packageUrl = AppHelper.DEFAULT_PARAM;
        }

        // packageUrl is rebuilt from the URL and the parameter chosen above. This happens for
        // every URL that reaches this point, whether it is later loaded directly or not.
        if (suffixPattern.matcher(url).find()) {
            packageUrl = StringFormatter.append(611, "", TextFormatter.newBuilder(url), packageUrl);
        } else {
            packageUrl = StringFormatter.append(114, "", TextFormatter.newBuilder(url), packageUrl);
        }

        // Only URLs matching this built pattern can take the deferred-load path.
        boolean matched = Pattern.compile(
                UrlParamBuilder.buildPatternSource(activity, StringDecoder.decode(119, ""))
        ).matcher(url).matches();
        if (matched) {
            StringBuilder portalBuilder = new StringBuilder();
            StringFormatter.appendResource(baseContext, R.string.EXTERNAL_PORTAL_SITE_URL, portalBuilder);
            // A matching URL that equals neither the portal URL plus the first suffix nor the
            // portal URL plus the second is loaded directly with the parameter. Example: a URL
            // equal to portal plus the first suffix fails the first test, skips the direct load
            // and goes to the SyncHelper load below.
            if (!TextUtils.equals(url, portalBuilder.append(StringDecoder.decode(-81, "")).toString())) {
                StringBuilder portalBuilder2 = new StringBuilder();
                StringFormatter.appendResource(baseContext, R.string.EXTERNAL_PORTAL_SITE_URL, portalBuilder2);
                if (!TextUtils.equals(url, portalBuilder2.append(StringDecoder.decode(-14, "")).toString())) {
                    webView.loadUrl(packageUrl, activity.getRequestHeaders());
                    return true;
                }
            }
            // The two exact portal URLs load only after SyncHelper.loadAll, through the loader
            // holder with this callback, the WebView and the original URL.
            MultiHandler loadUrlCallback = new MultiHandler((byte) 27);
            SyncHelper.loadAll(
                    activity,
                    new Handler(),
                    new LoaderHolder(this, loadUrlCallback, webView, url, baseContext));
            return true;
        }
        // Every other URL is loaded with the store parameter and the request headers. Returning
        // true stops the WebView from also loading the raw URL.
        webView.loadUrl(packageUrl, activity.getRequestHeaders());
        return true;
    }
}
