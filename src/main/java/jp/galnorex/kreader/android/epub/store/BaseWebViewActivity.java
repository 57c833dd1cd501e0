/*
 * Hosts a store page in a WebView as an abstract activity; each subclass supplies the
 * WebViewClient. onCreate reads a store state and an extra string from the launching intent, then
 * sets up the WebView: JavaScript and DOM storage, an extended user agent, a chrome client, a
 * JavaScript bridge and, when consent allows, the Adjust web bridge. onStart sets the footer and
 * header views from that state and attaches the back, forward and reload listeners, which onStop
 * removes. The shared static flag ApplicationPreferenceActivity.returningFromExternal is read by
 * updateStoreButtons during onStart and cleared later in onResume, so both see the same value. The
 * static initializer compiles the shared URL patterns once per class load.
 */
package jp.galnorex.kreader.android.epub.store;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import com.adjust.sdk.webbridge.AdjustBridge;

import io.grpc.ClientStreamTracer$1;

import java.util.HashMap;
import java.util.regex.Pattern;

import jp.galnorex.kreader.android.epub.bookshelf.ApplicationPreferenceActivity;
import jp.galnorex.kreader.android.epub.bookshelf.BookshelfViewPagerActivity;
import jp.galnorex.kreader.android.epub.widget.FooterView;

import unnamed.AppActionHandler;
import unnamed.ActionBarConfig;
import unnamed.ActionCallback2;
import unnamed.ActivityAction2;
import unnamed.AppConstants2;
import unnamed.AppHelper;
import unnamed.BackClickListener;
import unnamed.BaseReaderActivity;
import unnamed.DialogChromeClient;
import unnamed.FeatureFlags;
import unnamed.JsBridge;
import unnamed.ParcelWriter;
import unnamed.PrefKeys;
import unnamed.StringDecoder;
import unnamed.StringFormatter;
import unnamed.TextFormatter;

import util001.framework.init.BA;

/**
 * Subclasses must implement createWebViewClient, which onCreate calls once before any settings are
 * applied; navigation taps and the ActionCallback2 perform hook both end by refreshing the button
 * alpha.
 */
public abstract class BaseWebViewActivity extends BaseReaderActivity implements View.OnClickListener, ActionCallback2 {
    /**
     * Compiled from decoded text alone, not from the common base string, and its regex source is
     * the prefix of patterns A through G.
     */
    public static final Pattern basePattern;
    public static final Pattern urlPatternA;
    public static final Pattern urlPatternB;
    public static final Pattern urlPatternC;
    public static final Pattern urlPatternD;
    public static final Pattern urlPatternE;
    public static final Pattern urlPatternF;
    public static final Pattern urlPatternG;
    public static final Pattern urlPatternI;
    public static final Pattern urlPatternJ;
    public static final Pattern urlPatternK;
    public static final Pattern urlPatternL;
    public static final Pattern urlPatternM;
    public static final Pattern urlPatternN;
    public static final Pattern urlPatternO;
    public static final Pattern urlPatternP;
    public static final Pattern urlPatternQ;
    public static final Pattern urlPatternR;
    public static final Pattern urlPatternS;
    public static final Pattern urlPatternT;
    // A target that is an address of its own (hidden).
    public static final Pattern urlPatternU = Pattern.compile("");
    public static final Pattern urlPatternV;
    public static final Pattern urlPatternW;
    public static final Pattern urlPatternX;
    public static final Pattern urlPatternY;
    public static final Pattern urlPatternZ;

    /**
     * Assigned in onCreate and set to null in onDestroy, so every method here that touches it
     * relies on running between those two calls.
     */
    public WebView webView;
    public ImageButton forwardButton;
    public ImageButton backButton;
    public ImageButton reloadButton;
    public FooterView footerView;
    /**
     * Held only from onCreate until onStart, which drops it once storeState and extraValue have
     * been copied out.
     */
    public Intent intent;
    public String extraValue;
    /**
     * Read from a serializable intent extra; if the extra is absent this stays null and
     * updateStoreButtons returns without changing any view.
     */
    public AppConstants2 storeState;
    public WebSettings webSettings;

    static {
        // Each pattern is built from decoded fragments; an optional fragment is
        // decoded only when its check expression leaves a non-zero remainder.
        String base;
        // The feature flag picks which decoded string becomes the base; the rest of the block
        // joins fragments onto it the same way in both cases.
        if (!FeatureFlags.useAlternateBase()) {
            int check = StringDecoder.seed();
            base = StringDecoder.decode(174, (check << 2) % check != 0 ? StringDecoder.decode(55, "") : "");
        } else {
            int check = StringDecoder.seed();
            base = StringDecoder.decode(54, (check << 2) % check != 0 ? ClientStreamTracer$1.equals("", 84) : "");
        }
        {
            // A fresh builder per pattern keeps fragments appended for one pattern out of the
            // next.
            StringBuilder builder = TextFormatter.newBuilder(base);
            int check = StringDecoder.seed();
            urlPatternI = TextFormatter.compileBuilt(1537, (check << 2) % check != 0 ? StringDecoder.decode(109, "") : "", builder);
        }
        {
            StringBuilder builder = TextFormatter.newBuilder(base);
            int check = StringDecoder.seed();
            urlPatternJ = TextFormatter.compileBuilt(1575, check * 3 % check != 0 ? StringDecoder.decode(58, "") : "", builder);
        }
        {
            StringBuilder builder = TextFormatter.newBuilder(base);
            int check = StringDecoder.seed();
            urlPatternK = TextFormatter.compileBuilt(150, (check << 1) % check != 0 ? ClientStreamTracer$1.equals("", 18) : "", builder);
        }
        {
            StringBuilder builder = TextFormatter.newBuilder(base);
            int check = StringDecoder.seed();
            urlPatternL = TextFormatter.compileBuilt(-34, check * 3 % check != 0 ? ClientStreamTracer$1.equals("", 119) : "", builder);
        }
        {
            StringBuilder builder = TextFormatter.newBuilder(base);
            int check = StringDecoder.seed();
            // The int returned by each append becomes the check value for the next fragment, so
            // the fragments here are chained rather than independent.
            check = StringFormatter.appendDecoded(168, (check << 2) % check != 0 ? ClientStreamTracer$1.equals("", 49) : "", builder);
            check = StringFormatter.appendDecoded(775, (check << 1) % check != 0 ? ClientStreamTracer$1.equals("", 91) : "", builder);
            urlPatternM = TextFormatter.compileBuilt(1037, check * 3 % check != 0 ? StringDecoder.decode(107, "") : "", builder);
        }
        {
            StringBuilder builder = TextFormatter.newBuilder(base);
            int check = StringDecoder.seed();
            check = StringFormatter.appendDecoded(27, (check << 2) % check != 0 ? ClientStreamTracer$1.equals("", 74) : "", builder);
            check = StringFormatter.appendDecoded(5, check * 5 % check != 0 ? ClientStreamTracer$1.equals("", 70) : "", builder);
            urlPatternN = TextFormatter.compileBuilt(3, check * 5 % check != 0 ? ClientStreamTracer$1.equals("", 72) : "", builder);
        }
        {
            StringBuilder builder = TextFormatter.newBuilder(base);
            int check = StringDecoder.seed();
            check = StringFormatter.appendDecoded(387, check * 3 % check != 0 ? ClientStreamTracer$1.equals("", 55) : "", builder);
            check = StringFormatter.appendDecoded(55, check * 3 % check != 0 ? StringDecoder.decode(126, "") : "", builder);
            urlPatternO = TextFormatter.compileBuilt(6, check * 5 % check != 0 ? StringDecoder.decode(124, "") : "", builder);
        }
        {
            StringBuilder builder = TextFormatter.newBuilder(base);
            int check = StringDecoder.seed();
            check = StringFormatter.appendDecoded(191, check * 3 % check != 0 ? StringDecoder.decode(12, "") : "", builder);
            check = StringFormatter.appendDecoded(6, check * 5 % check != 0 ? StringDecoder.decode(97, "") : "", builder);
            urlPatternP = TextFormatter.compileBuilt(275, check * 3 % check != 0 ? ClientStreamTracer$1.equals("", 47) : "", builder);
        }
        {
            StringBuilder builder = TextFormatter.newBuilder(base);
            int check = StringDecoder.seed();
            urlPatternQ = TextFormatter.compileBuilt(144, (check << 1) % check != 0 ? ClientStreamTracer$1.equals("", 81) : "", builder);
        }
        {
            StringBuilder builder = TextFormatter.newBuilder(base);
            int check = StringDecoder.seed();
            urlPatternR = TextFormatter.compileBuilt(164, check * 5 % check != 0 ? ClientStreamTracer$1.equals("", 75) : "", builder);
        }
        {
            StringBuilder builder = TextFormatter.newBuilder(base);
            int check = StringDecoder.seed();
            urlPatternS = TextFormatter.compileBuilt(6, check * 5 % check != 0 ? ClientStreamTracer$1.equals("", 90) : "", builder);
        }
        {
            StringBuilder builder = TextFormatter.newBuilder(base);
            int check = StringDecoder.seed();
            urlPatternT = TextFormatter.compileBuilt(-1, (check << 1) % check != 0 ? ClientStreamTracer$1.equals("", 51) : "", builder);
        }
        {
            int check = StringDecoder.seed();
            // Must be assigned before the blocks below, which read it as their prefix.
            basePattern = Pattern.compile(StringDecoder.decode(15, check * 5 % check != 0 ? StringDecoder.decode(97, "") : ""));
        }
        {
            StringBuilder builder = TextFormatter.newBuilder(base);
            int check = StringDecoder.seed();
            urlPatternV = TextFormatter.compileBuilt(123, (check << 1) % check != 0 ? StringDecoder.decode(56, "") : "", builder);
        }
        {
            StringBuilder builder = TextFormatter.newBuilder(base);
            int check = StringDecoder.seed();
            urlPatternW = TextFormatter.compileBuilt(79, (check << 2) % check != 0 ? ClientStreamTracer$1.equals("", 78) : "", builder);
        }
        {
            StringBuilder builder = TextFormatter.newBuilder(base);
            int check = StringDecoder.seed();
            urlPatternX = TextFormatter.compileBuilt(87, (check << 2) % check != 0 ? ClientStreamTracer$1.equals("", 5) : "", builder);
        }
        {
            StringBuilder builder = TextFormatter.newBuilder(base);
            int check = StringDecoder.seed();
            urlPatternY = TextFormatter.compileBuilt(1147, check * 3 % check != 0 ? ClientStreamTracer$1.equals("", 35) : "", builder);
        }
        {
            StringBuilder builder = TextFormatter.newBuilder(base);
            int check = StringDecoder.seed();
            urlPatternZ = TextFormatter.compileBuilt(6, check * 5 % check != 0 ? ClientStreamTracer$1.equals("", 65) : "", builder);
        }
        {
            // Appending a Pattern appends its toString, which is the regex source, so this pattern
            // begins with basePattern's text.
            StringBuilder builder = new StringBuilder().append(basePattern);
            int check = StringDecoder.seed();
            urlPatternA = TextFormatter.compileBuilt(36, (check << 2) % check != 0 ? ClientStreamTracer$1.equals("", 12) : "", builder);
        }
        {
            StringBuilder builder = new StringBuilder().append(basePattern);
            int check = StringDecoder.seed();
            urlPatternB = TextFormatter.compileBuilt(975, check * 5 % check != 0 ? ClientStreamTracer$1.equals("", 117) : "", builder);
        }
        {
            StringBuilder builder = new StringBuilder().append(basePattern);
            int check = StringDecoder.seed();
            urlPatternC = TextFormatter.compileBuilt(1881, check * 5 % check != 0 ? ClientStreamTracer$1.equals("", 126) : "", builder);
        }
        {
            StringBuilder builder = new StringBuilder().append(basePattern);
            int check = StringDecoder.seed();
            urlPatternD = TextFormatter.compileBuilt(4, check * 5 % check != 0 ? ClientStreamTracer$1.equals("", 56) : "", builder);
        }
        {
            StringBuilder builder = new StringBuilder().append(basePattern);
            int check = StringDecoder.seed();
            urlPatternE = TextFormatter.compileBuilt(179, (check << 2) % check != 0 ? ClientStreamTracer$1.equals("", 78) : "", builder);
        }
        {
            StringBuilder builder = new StringBuilder().append(basePattern);
            int check = StringDecoder.seed();
            urlPatternF = TextFormatter.compileBuilt(61, (check << 2) % check != 0 ? StringDecoder.decode(94, "") : "", builder);
        }
        {
            StringBuilder builder = new StringBuilder().append(basePattern);
            int check = StringDecoder.seed();
            urlPatternG = TextFormatter.compileBuilt(133, (check << 1) % check != 0 ? StringDecoder.decode(28, "") : "", builder);
        }
    }

    /**
     * Builds a new map on every call: two keys both carry the app version name, and a third key
     * chosen by ParcelWriter.isEnabled is added with an empty value.
     */
    public final HashMap getRequestHeaders() {
        HashMap hashMap = new HashMap<>();
        int check = StringDecoder.seed();
        hashMap.put(StringDecoder.decode(67, check * 3 % check != 0 ? StringDecoder.decode(110, "") : ""), AppHelper.getAppVersionName(this));
        check = StringDecoder.seed();
        hashMap.put(StringDecoder.decode(1353, check * 3 % check != 0 ? ClientStreamTracer$1.equals("", 44) : ""), AppHelper.getAppVersionName(this));
        if (!ParcelWriter.isEnabled(this)) {
            check = StringDecoder.seed();
            hashMap.put(StringDecoder.decode(3249, check * 5 % check != 0 ? ClientStreamTracer$1.equals("", 4) : ""), "");
        } else {
            check = StringDecoder.seed();
            // Unlike the other checks, this one takes BA.defaultString when the remainder is zero
            // and decodes a fragment otherwise.
            hashMap.put(StringDecoder.decode(-3, (check << 2) % check == 0 ? BA.defaultString : StringDecoder.decode(12, "")), "");
        }
        check = StringDecoder.seed();
        StringDecoder.decode(5, (check << 1) % check != 0 ? StringDecoder.decode(108, "") : "");
        hashMap.toString();
        return hashMap;
    }

    /**
     * Dims a button to 0.3 alpha when the history can't move that way and restores full alpha when
     * it can; the buttons stay clickable, so onClick checks the history again.
     */
    public final void updateNavigationButtons() {
        if (!this.webView.canGoForward()) {
            this.forwardButton.setAlpha(0.3f);
        } else {
            this.forwardButton.setAlpha(1.0f);
        }
        if (!this.webView.canGoBack()) {
            this.backButton.setAlpha(0.3f);
        } else {
            this.backButton.setAlpha(1.0f);
        }
    }

    /**
     * Switches on the state's ordinal. Ordinals 0 and 1 show 2131296923 and hide 2131296927;
     * ordinal 2 does the reverse and swaps which footer store button is enabled. Ordinals 3 and 4
     * set text on 2131296923, and 4 also hides the back, forward and reload buttons. Any other
     * ordinal changes nothing.
     */
    public final void updateStoreButtons(AppConstants2 state) {
        if (state == null) {
            return;
        }
        switch (state.ordinal()) {
            case 0:
            case 1:
                // The swap runs only while this footer child is enabled; onStop re-enables both
                // store buttons so the check can pass again on the next onStart.
                if (this.footerView.findViewById(2131296427).isEnabled()) {
                    this.footerView.setEnabledForStoreButton(false);
                    this.footerView.setEnabledForSubscriptionStoreButton(true);
                    findViewById(2131296923).setVisibility(0);
                    findViewById(2131296927).setVisibility(4);
                }
                // Only when returning from outside is footer button 2131296426 shown as selected;
                // ordinal 2 never selects it.
                if (!ApplicationPreferenceActivity.returningFromExternal) {
                    return;
                }
                ((Button) this.footerView.findViewById(2131296426)).setSelected(true);
                return;
            case 2:
                if (this.footerView.findViewById(2131296429).isEnabled()) {
                    this.footerView.setEnabledForStoreButton(true);
                    this.footerView.setEnabledForSubscriptionStoreButton(false);
                    findViewById(2131296923).setVisibility(4);
                    findViewById(2131296927).setVisibility(0);
                }
                return;
            case 3:
                findViewById(2131296923).setVisibility(0);
                ((TextView) findViewById(2131296923)).setText(2131887270);
                findViewById(2131296927).setVisibility(4);
                if (!ApplicationPreferenceActivity.returningFromExternal) {
                    return;
                }
                ((Button) this.footerView.findViewById(2131296426)).setSelected(true);
                return;
            case 4:
                findViewById(2131296923).setVisibility(0);
                ((TextView) findViewById(2131296923)).setText(2131887341);
                findViewById(2131296927).setVisibility(4);
                // These three ids are the back, forward and reload buttons looked up in onCreate,
                // so ordinal 4 leaves no navigation controls visible.
                findViewById(2131296925).setVisibility(4);
                findViewById(2131296924).setVisibility(4);
                findViewById(2131296926).setVisibility(4);
                if (!ApplicationPreferenceActivity.returningFromExternal) {
                    return;
                }
                ((Button) this.footerView.findViewById(2131296426)).setSelected(true);
                return;
            default:
                return;
        }
    }

    /**
     * Called once from onCreate; the returned client is installed before the settings and user
     * agent are applied.
     */
    public abstract WebViewClient createWebViewClient();

    @Override
    public final ActionBarConfig createStoreHelper() {
        // Returns null, so this activity supplies no ActionBarConfig.
        return null;
    }

    @Override
    public final void perform() {
        this.webView.reload();
        updateNavigationButtons();
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == 2131296924) {
            if (this.webView.canGoForward()) {
                this.webView.goForward();
            }
        } else if (id == 2131296925) {
            if (this.webView.canGoBack()) {
                this.webView.goBack();
            }
        } else if (id == 2131296926) {
            this.webView.reload();
        }
        updateNavigationButtons();
    }

    @Override
    public final void onPostCreate() {}

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.intent = getIntent();
        int check = StringDecoder.seed();
        // The cast yields null when the extra is missing, which updateStoreButtons treats as
        // nothing to show.
        this.storeState = (AppConstants2) this.intent.getSerializableExtra(StringDecoder.decode(77, (check << 1) % check != 0 ? StringDecoder.decode(34, "") : ""));
        // The layout must be set before any findViewById call below, or those lookups would find
        // nothing.
        setContentView(2131493261);
        this.forwardButton = (ImageButton) findViewById(2131296924);
        this.backButton = (ImageButton) findViewById(2131296925);
        this.reloadButton = (ImageButton) findViewById(2131296926);
        this.footerView = (FooterView) findViewById(2131296921);
        check = StringDecoder.seed();
        this.extraValue = this.intent.getStringExtra(StringDecoder.decode(3, (check << 1) % check != 0 ? StringDecoder.decode(1, "") : ""));
        // Visibility 8 is GONE, so the hidden buttons also give up their layout space.
        if (FeatureFlags.hideNavigationButtons()) {
            this.forwardButton.setVisibility(8);
            this.backButton.setVisibility(8);
        }
        this.webView = (WebView) findViewById(2131296920);
        this.webView.removeAllViews();
        WebViewClient createWebViewClient = createWebViewClient();
        this.webView.setWebViewClient(createWebViewClient);
        this.webSettings = this.webView.getSettings();
        this.webSettings.setJavaScriptEnabled(true);
        this.webSettings.setDomStorageEnabled(true);
        // Keeps the WebView's default user agent and appends the app's suffix to it.
        String userAgent = TextFormatter.newBuilder(this.webSettings.getUserAgentString()).append(AppActionHandler.buildUserAgentSuffix(this)).toString();
        check = StringDecoder.seed();
        StringDecoder.decode(5, check * 3 % check != 0 ? ClientStreamTracer$1.equals("", 54) : "");
        this.webSettings.setUserAgentString(userAgent);
        // The shared static helper applies further settings after the user agent is set.
        WebBrowserStoreActivity.applyWebSettings(this.webSettings);
        this.webView.setWebChromeClient(new DialogChromeClient(this, (byte) 1));
        // FLAG_HARDWARE_ACCELERATED
        getWindow().setFlags(16777216, 16777216);
        // Layer type 2 is LAYER_TYPE_HARDWARE, matching the window flag set above.
        this.webView.setLayerType(2, null);
        // Where consent is required, the stored preference defaults to false, so the Adjust bridge
        // is registered only once tracking has been explicitly allowed.
        if (!FeatureFlags.isTrackingConsentRequired()
                || getSharedPreferences(PrefKeys.PREFS_NAME, 0).getBoolean(PrefKeys.KEY_TRACKING_ALLOWED, false)) {
            AdjustBridge.registerAndGetInstance(getApplication(), this.webView);
        }
        WebView webView2 = this.webView;
        JsBridge jsBridge = new JsBridge(this);
        check = StringDecoder.seed();
        // Exposes the bridge to page scripts under a decoded interface name; JavaScript was
        // enabled above.
        webView2.addJavascriptInterface(jsBridge, StringDecoder.decode(2013, (check << 2) % check != 0 ? StringDecoder.decode(122, "") : ""));
        ActivityAction2 activityAction2 = new ActivityAction2(this, (byte) 15);
        // Registering with this activity as lifecycle owner means the back callback is removed
        // when the activity is destroyed.
        getOnBackPressedDispatcher().addCallback(this, activityAction2);
    }

    @Override
    public void onDestroy() {
        // The WebView is destroyed before its field is cleared; the Adjust unregister below runs
        // whether or not registration happened in onCreate.
        this.webView.destroy();
        this.webView = null;
        this.forwardButton = null;
        this.backButton = null;
        this.reloadButton = null;
        this.footerView = null;
        AdjustBridge.unregister();
        super.onDestroy();
    }

    @Override
    public void onPause() {
        // Pausing the WebView stops its page work while hidden; the bookshelf's shared loading
        // flag is also reset here.
        this.webView.onPause();
        BookshelfViewPagerActivity.isLoading = false;
        super.onPause();
    }

    @Override
    public final void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        // Restores WebView history from the bundle that onSaveInstanceState wrote with saveState.
        this.webView.restoreState(savedInstanceState);
    }

    @Override
    public void onResume() {
        super.onResume();
        this.webView.onResume();
        // This image is shown only on the first resume after returning from outside; clearing the
        // flag makes later resumes hide it.
        ImageView imageView = (ImageView) findViewById(2131297424);
        if (ApplicationPreferenceActivity.returningFromExternal) {
            imageView.setVisibility(0);
            imageView.setOnClickListener(new BackClickListener(this, (byte) 2));
            // Cleared after onStart's updateStoreButtons has already read it, so both see the same
            // return state.
            ApplicationPreferenceActivity.returningFromExternal = false;
            return;
        }
        imageView.setVisibility(4);
    }

    @Override
    public final void onSaveInstanceState(Bundle bundle) {
        // The WebView's state is written before the superclass state.
        this.webView.saveState(bundle);
        super.onSaveInstanceState(bundle);
        bundle.clear();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Runs on every start, so the footer and header reflect storeState each time the activity
        // becomes visible.
        updateStoreButtons(this.storeState);
        this.forwardButton.setOnClickListener(this);
        this.backButton.setOnClickListener(this);
        this.reloadButton.setOnClickListener(this);
        updateNavigationButtons();
        // Safe to drop here because storeState and extraValue were already read from it in
        // onCreate.
        this.intent = null;
    }

    @Override
    public void onStop() {
        // Detaching the listeners pairs with onStart attaching them, so taps never reach a stopped
        // activity.
        this.forwardButton.setOnClickListener(null);
        this.backButton.setOnClickListener(null);
        this.reloadButton.setOnClickListener(null);
        // Both footer store buttons go back to enabled, undoing updateStoreButtons before it runs
        // again on the next start.
        this.footerView.setEnabledForStoreButton(true);
        this.footerView.setEnabledForSubscriptionStoreButton(true);
        super.onStop();
    }

    @Override
    public final void onAfterSetup() {}
}
