/*
 * Intercepts WebView navigation on store pages. Regexes are compiled once from an
 * environment-dependent prefix and tried in a fixed order against each requested URL. A match
 * finishes the host activity, reopens the store activity at a derived URL, starts an intent for an
 * external link, or just swallows the navigation. Unmatched URLs fall back to default handling. A
 * failure seen by onReceivedError stops cookie syncing when pages finish.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.webkit.CookieSyncManager;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import io.grpc.ClientStreamTracer$1;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import jp.galnorex.kreader.android.epub.store.WebBrowserStoreActivity;

public abstract class StoreWebViewClient extends WebViewClient {
    public static final Pattern closePattern;
    public static final Pattern storeSearchPattern;
    public static final Pattern storeBookPattern;
    public static final Pattern skipPatternG;
    public static final Pattern skipPatternH;
    public static final Pattern skipPatternI;
    public static final Pattern skipPatternJ;
    public static final Pattern externalLinkPattern;
    public static final Pattern skipPatternL;
    public static final Pattern skipPatternM;
    /**
     * The constructor does not set this, so it must be assigned before a book or search URL
     * arrives.
     */
    public WebBrowserStoreActivity storeActivity;
    /**
     * Nothing in this class resets the flag. After one error, no later page finish on this client
     * syncs cookies.
     */
    public boolean errorReceived;
    public final BaseReaderActivity hostActivity;

    static {
        // Prefix shared by every URL pattern, chosen by the active environment
        String prefix = FeatureFlags.isPrimaryEnvironment() ? StringDecoder.decode(50, "") : (FeatureFlags.isSecondaryEnvironment() ? StringDecoder.decode(71, "") : StringDecoder.decode(67, ""));
        closePattern = TextFormatter.compileBuilt(6, "", TextFormatter.newBuilder(prefix));
        StringBuilder searchBuilder = TextFormatter.newBuilder(prefix);
        StringFormatter.appendDecoded(6, "", searchBuilder);
        StringFormatter.appendDecoded(2709, "", searchBuilder);
        storeSearchPattern = TextFormatter.compileBuilt(182, "", searchBuilder);
        storeBookPattern = TextFormatter.compileBuilt(-10, "", TextFormatter.newBuilder(prefix));
        Pattern.compile(TextFormatter.newBuilder(prefix).append(StringDecoder.decode(50, "")).toString());
        skipPatternG = TextFormatter.compileBuilt(4, "", new StringBuilder().append(prefix));
        skipPatternH = TextFormatter.compileBuilt(-14, "", TextFormatter.newBuilder(prefix));
        skipPatternI = TextFormatter.compileBuilt(15, "", TextFormatter.newBuilder(prefix));
        skipPatternJ = TextFormatter.compileBuilt(46, "", TextFormatter.newBuilder(prefix));
        externalLinkPattern = TextFormatter.compileBuilt(17, "", TextFormatter.newBuilder(prefix));
        skipPatternL = TextFormatter.compileBuilt(6, "", TextFormatter.newBuilder(prefix));
        skipPatternM = TextFormatter.compileBuilt(3, "", TextFormatter.newBuilder(prefix));
    }

    public StoreWebViewClient(BaseReaderActivity hostActivity) {
        super();
        this.errorReceived = false;
        this.hostActivity = hostActivity;
    }

    @Override  // android.webkit.WebViewClient
    public void onPageFinished(WebView view, String url) {
        if(this.errorReceived) {
            super.onPageFinished(view, url);
            return;
        }

        // This flushes the WebView's cookies to persistent storage, but only for pages that
        // finished without a reported error.
        CookieSyncManager.getInstance().sync();
        super.onPageFinished(view, url);
    }

    @Override  // android.webkit.WebViewClient
    public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
        // The flag is set before delegating, so onPageFinished sees it for the failed load.
        this.errorReceived = true;
        super.onReceivedError(view, errorCode, description, failingUrl);
    }

    @Override  // android.webkit.WebViewClient
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        // The first matching pattern wins. The close URL is checked before the book and search
        // rules.
        if(StoreWebViewClient.closePattern.matcher(url).matches()) {
            this.hostActivity.finish();
            return true;
        }

        Matcher matcher = StoreWebViewClient.storeBookPattern.matcher(url);
        if(matcher.matches()) {
            // The first capture group becomes the target passed to the store activity.
            String bookUrl = matcher.group(1);
            // The result is unused. The call throws NullPointerException if storeActivity was
            // never assigned.
            this.storeActivity.getClass();
            WebBrowserStoreActivity.start(this.storeActivity, bookUrl);
            return true;
        }

        matcher = StoreWebViewClient.storeSearchPattern.matcher(url);
        if(matcher.matches()) {
            String query = matcher.group(1);
            BaseReaderActivity host = this.hostActivity;
            WebBrowserStoreActivity store = this.storeActivity;
            Context context = host.getApplicationContext();
            // The captured query is combined with host information taken from the application
            // context, producing the URL that the store activity opens.
            String searchUrl = UrlParamBuilder.prependHostPart(context, query);
            store.getClass();
            WebBrowserStoreActivity.start(store, searchUrl);
            return true;
        }

        // Returning true with no other action cancels the navigation, so the WebView stays on its
        // current page.
        if(StoreWebViewClient.skipPatternG.matcher(url).matches()) {
            return true;
        }

        if(StoreWebViewClient.skipPatternH.matcher(url).matches()) {
            return true;
        }

        if(StoreWebViewClient.skipPatternI.matcher(url).matches()) {
            return true;
        }

        if(StoreWebViewClient.skipPatternJ.matcher(url).matches()) {
            return true;
        }

        matcher = StoreWebViewClient.externalLinkPattern.matcher(url);
        if(matcher.matches()) {
            String link = matcher.group(1);
            // The helper call supplies the intent action. The captured link is parsed and handed
            // to whichever app handles that action.
            String action = ClientStreamTracer$1.equals("", 63);
            Uri uri = Uri.parse(link);
            this.hostActivity.startActivity(new Intent(action, uri));
            return true;
        }

        if(StoreWebViewClient.skipPatternL.matcher(url).matches()) {
            return true;
        }

        if(StoreWebViewClient.skipPatternM.matcher(url).matches()) {
            return true;
        }

        // Only URLs that no pattern matched reach the default WebViewClient behaviour.
        return super.shouldOverrideUrlLoading(view, url);
    }
}
