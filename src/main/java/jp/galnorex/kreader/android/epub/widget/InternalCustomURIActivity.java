/*
 * Activity that shows one page in a WebView, taking the URL from StringDecoder and turning on
 * JavaScript and DOM storage. Its base-class hooks are empty and it supplies no ActionBarConfig.
 */
package jp.galnorex.kreader.android.epub.widget;

import android.os.Bundle;
import android.webkit.WebSettings;
import android.webkit.WebView;

import unnamed.StringDecoder;
import unnamed.ActionBarConfig;
import unnamed.BaseReaderActivity;

public class InternalCustomURIActivity extends BaseReaderActivity {
    @Override
    public final void onAfterSetup() {
    }

    @Override
    public final ActionBarConfig createStoreHelper() {
        return null;
    }

    @Override
    public final void onPostCreate() {
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_internal_custom_uri);
        WebView webView = (WebView) findViewById(R.id.webview);
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        // DOM storage gives the page localStorage and sessionStorage. No WebViewClient is set, so
        // the system chooses an app for links the user follows.
        settings.setDomStorageEnabled(true);
        webView.loadUrl(StringDecoder.decode(13, ""));
    }
}
