/*
 * Shows a web store page inside a WebView that fills the screen. onCreate first calls initContent,
 * which sets the theme, builds the WebView, applies the dark-mode setting and attaches a
 * JavaScript bridge; it then places the view in the layout and picks the URL to load. The URL
 * comes either from an extra that start() puts in the launching Intent, or, for Intents with one
 * particular action, from the host of the Intent's data URI. WebView history is saved to and
 * restored from a nested Bundle in the instance state.
 */
package jp.galnorex.kreader.android.epub.store;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.FrameLayout;

import io.grpc.ClientStreamTracer$1;

import jp.galnorex.kreader.android.epub.support.ApplicationStatus;
import jp.galnorex.kreader.android.epub.widget.FooterView;

import unnamed.ActionBarConfig;
import unnamed.AppActionHandler;
import unnamed.BaseReaderActivity;
import unnamed.BrowserStoreUrlClient;
import unnamed.CancelActionListener;
import unnamed.ClickActionListener3;
import unnamed.FeatureFlags;
import unnamed.JsonUtils;
import unnamed.SafeWebView;
import unnamed.JsBridge;
import unnamed.StringDecoder;
import unnamed.UrlParamBuilder;

import util001.framework.init.BA;

public class WebBrowserStoreActivity extends BaseReaderActivity {
    public WebView webView;

    public SafeWebView createWebView() {
        // The same activity is put in both client fields before the client is attached, so page
        // navigation can call back into it.
        BrowserStoreUrlClient urlClient = new BrowserStoreUrlClient(this);
        urlClient.activity = this;
        urlClient.storeActivity = this;

        AppActionHandler handler = AppActionHandler.getInstance();
        handler.setupWebView(this);
        // The singleton handler's target is assumed to be a SafeWebView after setupWebView; the
        // cast throws ClassCastException otherwise.
        SafeWebView view = (SafeWebView) handler.target;
        view.setWebViewClient(urlClient);

        return handler.prepareTouchView();
    }

    public void disableStoreButton() {
        // Runs on every resume, so the footer's store button stays disabled while this activity is
        // in front.
        FooterView topbar = (FooterView) findViewById(2131296383);
        topbar.setEnabledForStoreButton(false);
    }

    public final void initContent(Bundle savedInstanceState) {
        // The theme is set before super.onCreate, because Android applies a theme only to views
        // that are inflated after it is set.
        setTheme(2131952331);
        super.onCreate(savedInstanceState);
        webView = createWebView();
        applyWebSettings(webView.getSettings());
        WebView wv = webView;
        JsBridge bridge = new JsBridge(this);
        // The bridge is added before any page loads, so scripts on the first page can already
        // reach it under the decoded name.
        wv.addJavascriptInterface(bridge, StringDecoder.decode(1643, BA.pa));
    }

    @Override
    public final ActionBarConfig createStoreHelper() {
        return null;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        initContent(savedInstanceState);
        if (getActionBar() != null) {
            getActionBar().hide();
        }
        setTitle(ApplicationStatus.secretKeyName);
        setContentView(2131493112);
        FrameLayout layout = (FrameLayout) findViewById(2131296361);
        layout.addView(webView);
        // When the saved state holds the nested bundle, no URL is loaded here; the WebView is left
        // to be filled from the saved state.
        if (hasNestedBundle(savedInstanceState)) {
            return;
        }
        String url = getIntent().getStringExtra(ClientStreamTracer$1.equals("", 4));
        String action = ClientStreamTracer$1.equals("", 627);
        // Intents without the decoded action load the URL extra as given, as start() does.
        if (!action.equals(getIntent().getAction())) {
            webView.loadUrl(url);
            return;
        }
        getApplicationContext();
        Uri uri = getIntent().getData();
        if (uri != null) {
            String host = uri.getHost();
            // Each host match replaces url with a value from UrlParamBuilder.prependHostPart. When
            // more than one match applies, the later one wins.
            if (host.equals(ClientStreamTracer$1.equals("", 3))) {
                url = UrlParamBuilder.prependHostPart(this, ClientStreamTracer$1.equals("", 41));
            }
            if (host.equals(ClientStreamTracer$1.equals("", 6))) {
                url = UrlParamBuilder.prependHostPart(this, ClientStreamTracer$1.equals("", 6));
            }
            if (host.equals(ClientStreamTracer$1.equals("", 21))) {
                url = UrlParamBuilder.prependHostPart(this, ClientStreamTracer$1.equals("", 16));
            }
            // Hosts other than the decoded key-6 value load the url chosen so far. If no earlier
            // check matched, that is still the extra.
            if (!host.equals(ClientStreamTracer$1.equals("", 6))) {
                webView.loadUrl(url);
                return;
            }
            url = UrlParamBuilder.prependHostPart(this, ClientStreamTracer$1.equals("", 4));
            webView.loadUrl(url);
            return;
        }
        // When the action matches but the Intent carries no data URI, nothing is loaded and a
        // cancelable dialog is shown instead.
        AlertDialog.Builder alert = new AlertDialog.Builder(this)
                .setMessage(2131886835);
        alert.setPositiveButton(2131887352, new ClickActionListener3(this, (byte) 14)).setCancelable(true)
                .setOnCancelListener(new CancelActionListener(this, (byte) 14)).show();
    }

    @Override
    public final void onPostCreate() {
    }

    @Override
    public final void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        // When the key is absent, getBundle returns null and the WebView keeps whatever it already
        // shows.
        Bundle state = savedInstanceState.getBundle(StringDecoder.decode(4, ""));
        if (state == null) {
            return;
        }
        webView.restoreState(state);
    }

    @Override
    public void onResume() {
        super.onResume();
        disableStoreButton();
    }

    /**
     * Returns false for a null Bundle, which is what onCreate receives on a fresh launch.
     */
    public static boolean hasNestedBundle(Bundle savedInstanceState) {
        if (savedInstanceState != null) {
            Bundle state = savedInstanceState.getBundle(ClientStreamTracer$1.equals("", 178));
            return state != null;
        }
        return false;
    }

    @Override
    public final void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        Bundle state = new Bundle();
        // WebView.saveState writes its back/forward history into a separate Bundle, which is then
        // nested under one key.
        webView.saveState(state);
        outState.putBundle(StringDecoder.decode(495, ""), state);
    }

    public static void applyWebSettings(WebSettings settings) {
        // WebSettingsCompat throws when the WebView lacks this feature, so settings stay unchanged
        // on such devices.
        boolean valid = androidx.webkit.WebViewFeature.isFeatureSupported(StringDecoder.decode(6, ""));
        if (!valid) {
            return;
        }
        // Enabling the flag turns algorithmic darkening off; with the flag off, darkening is
        // allowed.
        if (FeatureFlags.isEnabled()) {
            androidx.webkit.WebSettingsCompat.setAlgorithmicDarkeningAllowed(settings, false);
        } else {
            androidx.webkit.WebSettingsCompat.setAlgorithmicDarkeningAllowed(settings, true);
        }
    }

    public static void start(Context context, String url) {
        Intent intent = new Intent(context, WebBrowserStoreActivity.class);
        // onCreate reads this URL extra back when the Intent has no special action.
        intent.putExtra(ClientStreamTracer$1.equals("", 175), url);
        context.startActivity(intent);
    }

    @Override
    public final void onAfterSetup() {
    }
}
