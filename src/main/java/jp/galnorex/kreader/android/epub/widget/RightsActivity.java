/*
 * Activity that shows a rights page in a WebView beneath the footer bar, with the footer's
 * preference button marked selected. The page reloads on every onStart, and a feature flag picks
 * one of two decoded URLs. Long presses on the page are blocked. Algorithmic darkening is allowed
 * only when WebViewFeature reports the decoded feature name as supported.
 */
package jp.galnorex.kreader.android.epub.widget;

import android.os.Bundle;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.ImageView;

import jp.galnorex.kreader.android.epub.support.ApplicationStatus;

import unnamed.StringDecoder;
import unnamed.ActionBarConfig;
import unnamed.FeatureFlags;
import unnamed.LongClickBlocker;
import unnamed.ClickDispatcher2;
import unnamed.BaseReaderActivity;

public class RightsActivity extends BaseReaderActivity {
    public static final int NO_FLAGS = 0;

    @Override
    public final void onCreate(Bundle bundle) {
    super.onCreate(bundle);
    setContentView(R.layout.activity_rights);
    // The title comes from a static field of ApplicationStatus. The back button gets
    // ClickDispatcher2 tagged 26, and the footer's preference button is set selected so it shows
    // its selected state.
    setTitle(ApplicationStatus.secretKeyName);
    ((ImageView) findViewById(R.id.button_back)).setOnClickListener(new ClickDispatcher2(this, (byte) 26));
    ((Button) ((FooterView) findViewById(R.id.footer)).findViewById(R.id.button_preference)).setSelected(true);
}

    @Override
    public final void onStart() {
        // Runs on each start, including a return from the background, so the client, URL and
        // settings are applied again and the page reloads each time.
        super.onStart();
        WebView webView = (WebView) findViewById(2131296695);
        // A plain WebViewClient keeps links the user follows inside this WebView rather than
        // passing them to another app.
        webView.setWebViewClient(new WebViewClient());
        if (FeatureFlags.useAlternateRightsPage()) {
            webView.loadUrl(StringDecoder.decode(40, ""));
        } else {
            webView.loadUrl(StringDecoder.decode(5, ""));
        }
        webView.setOnLongClickListener(new LongClickBlocker((byte) 5));
        webView.setLongClickable(false);
        WebSettings settings = webView.getSettings();
        // setAlgorithmicDarkeningAllowed throws UnsupportedOperationException when the feature is
        // unsupported, which is why this check guards the call.
        if (androidx.webkit.WebViewFeature.isFeatureSupported(StringDecoder.decode(2, ""))) {
            androidx.webkit.WebSettingsCompat.setAlgorithmicDarkeningAllowed(settings, true);
        }
    }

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
}
