/*
 * Shows a store web page inside a screen of its own and checks that a storage directory can be
 * used. onCreate moves the inherited web view into this layout and, on a fresh start, loads a URL
 * made from a string resource plus a storage key. createWebView attaches a reader web-view client
 * that holds a back reference to this activity. checkStoragePermission creates a missing directory
 * and, on API level 32 and below, falls back to a runtime permission check, reporting failures
 * through an alert dialog. The regex patterns are compiled once for the class and shared by every
 * instance.
 */
package jp.galnorex.kreader.android.epub.bookshelf;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;

import io.grpc.ClientStreamTracer$1;

import java.io.IOException;
import java.util.regex.Pattern;

import jp.galnorex.kreader.android.epub.store.WebBrowserStoreActivity;
import jp.galnorex.kreader.android.epub.support.ApplicationStatus;
import jp.galnorex.kreader.android.epub.widget.FooterView;

import unnamed.AndroidUtils;
import unnamed.AppActionHandler;
import unnamed.DialogButtonListener2;
import unnamed.FeatureFlags;
import unnamed.FileWrapper;
import unnamed.KeyDismissListener;
import unnamed.ReaderWebViewClient;
import unnamed.SafeWebView;
import unnamed.StorageHelper;
import unnamed.StoreWebViewClient;
import unnamed.StringDecoder;
import unnamed.UrlParamBuilder;

public class WebBrowserCustomStorageActivity extends WebBrowserStoreActivity {

    /**
     * Each pattern is built once in the static block and is public, so other classes read the same
     * compiled instances.
     */
    public static final Pattern storePattern;
    public static final Pattern bookPattern;
    public static final Pattern cartPattern;
    public static final Pattern detailPattern;
    public static final Pattern ebookPattern;
    public static final Pattern readerPattern;

    static {
        // Each pattern source is decoded at class load time
        int x = ClientStreamTracer$1.equals();
        String y = x * 5 % x == 0 ? "" : ClientStreamTracer$1.equals("", 121);
        storePattern = Pattern.compile(ClientStreamTracer$1.equals(y, 218));
        x = ClientStreamTracer$1.equals();
        String u = x * 3 % x == 0 ? "" : StringDecoder.decode(49, "");
        bookPattern = Pattern.compile(ClientStreamTracer$1.equals(u, 65));
        x = ClientStreamTracer$1.equals();
        String m = x * 5 % x != 0 ? ClientStreamTracer$1.equals("", 59) : "";
        cartPattern = Pattern.compile(ClientStreamTracer$1.equals(m, 1107));
        x = ClientStreamTracer$1.equals();
        String i = (x << 1) % x != 0 ? StringDecoder.decode(116, "") : "";
        detailPattern = Pattern.compile(ClientStreamTracer$1.equals(i, 6));
        x = ClientStreamTracer$1.equals();
        String a = (x << 1) % x == 0 ? "" : StringDecoder.decode(92, "");
        ebookPattern = Pattern.compile(ClientStreamTracer$1.equals(a, 5));
        x = ClientStreamTracer$1.equals();
        String p = (x << 2) % x != 0 ? StringDecoder.decode(33, "") : "";
        readerPattern = Pattern.compile(ClientStreamTracer$1.equals(p, 105));
    }

    /**
     * Returns the canonical path when it can be resolved; if that lookup throws IOException, it
     * returns only the name, so callers can get a shorter string in that case.
     */
    public static String getTextSafely(FileWrapper fileWrapper) {
        try {
            return fileWrapper.getCanonicalPath();
        } catch (IOException e) {
            return fileWrapper.getName();
        }
    }

    /**
     * The client gets its back reference before it is attached. The handler's target is cast to
     * SafeWebView, so setupWebView must have set it to one, or the cast throws ClassCastException.
     */
    @Override
    public final SafeWebView createWebView() {
        StoreWebViewClient readerWebViewClient = new ReaderWebViewClient(this);
        readerWebViewClient.storeActivity = this;
        AppActionHandler handler = AppActionHandler.getInstance();
        handler.setupWebView(this);
        ((SafeWebView) handler.target).setWebViewClient(readerWebViewClient);
        return handler.prepareTouchView();
    }

    /**
     * Left empty, so this screen does nothing with the store button.
     */
    @Override
    public final void disableStoreButton() {
    }

    /**
     * The argument is a string resource id for the message, while the title and button text are
     * fixed. The button colour is set after show(), because getButton(-1), the positive button,
     * returns null until the dialog has been shown.
     */
    public final void showErrorDialog(int i) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(2131886572);
        builder.setMessage(i);
        builder.setPositiveButton(2131887352, new DialogButtonListener2((byte) 12));
        builder.setOnKeyListener(new KeyDismissListener((byte) 28));
        AlertDialog create = builder.create();
        create.show();
        create.getButton(-1).setTextColor(getResources().getColor(2131100767));
    }

    public final boolean checkStoragePermission(FileWrapper fileWrapper) {
        String str;
        // mkdirs runs only when the directory is missing. A missing directory that cannot be
        // created stops here only on API 32 and below; on newer levels it falls through to the
        // checks below.
        if (!fileWrapper.exists() && !fileWrapper.mkdirs() && Build.VERSION.SDK_INT <= 32) {
            Context applicationContext = getApplicationContext();
            int x = ClientStreamTracer$1.equals();
            str = x * 5 % x != 0 ? ClientStreamTracer$1.equals("", 61) : "";
            // A result of 0 means the permission is granted. Creation failed despite that, so a
            // different message is shown than for a denied permission.
            if (AndroidUtils.checkSelfPermission(applicationContext, ClientStreamTracer$1.equals(str, 4)) == 0) {
                showErrorDialog(2131886564);
            } else {
                showErrorDialog(2131887572);
            }
            return false;
        }
        if (fileWrapper.canWrite()) {
            return true;
        }
        // On API 33 and above, a directory that is not writable is still accepted, with no dialog.
        if (Build.VERSION.SDK_INT > 32) {
            return true;
        }
        Context applicationContext = getApplicationContext();
        int x = ClientStreamTracer$1.equals();
        str = x * 5 % x != 0 ? ClientStreamTracer$1.equals("", 49) : "";
        if (AndroidUtils.checkSelfPermission(applicationContext, ClientStreamTracer$1.equals(str, 124)) == 0) {
            return true;
        }
        showErrorDialog(2131887572);
        return false;
    }

    @Override
    public final void onCreate(Bundle bundle) {
        String propertyFromPair;
        super.onCreate(bundle);
        setTitle(ApplicationStatus.secretKeyName);
        setContentView(2131493104);
        ViewGroup viewGroup = (FrameLayout) findViewById(2131296361);
        // A view can have only one parent, so it is detached from any earlier parent; otherwise
        // addView would throw IllegalStateException.
        ViewGroup parent = (ViewGroup) this.webView.getParent();
        if (parent != null) {
            parent.removeView(this.webView);
        }
        viewGroup.addView(this.webView);
        // The start URL is loaded only when the saved bundle has no nested bundle.
        if (!WebBrowserStoreActivity.hasNestedBundle(bundle)) {
            StorageHelper storageHelper = new StorageHelper(this);
            // The flag picks which string resource supplies the base URL. concat adds no
            // separator, so the base must already end where the storage key begins.
            if (FeatureFlags.isEnabled()) {
                Context applicationContext = getApplicationContext();
                propertyFromPair = UrlParamBuilder.getPropertyFromPair(applicationContext, applicationContext.getString(2131887624));
            } else {
                Context applicationContext2 = getApplicationContext();
                propertyFromPair = UrlParamBuilder.getPropertyFromPair(applicationContext2, applicationContext2.getString(2131887593));
            }
            this.webView.loadUrl(propertyFromPair.concat(storageHelper.getExternalStorageKey()));
        }
    }

    @Override
    public final void onStart() {
        super.onStart();
        ((Button) ((FooterView) findViewById(2131296383)).findViewById(2131296426)).setSelected(true);
    }
}
