/*
 * Holds a kind byte and a target object, and each method casts the target to the type its role
 * needs, so a method works only on an instance whose target has that type. The byte constructor
 * fills the target only for kind 9, with the StreamDecoder that parseJson reads through, and the
 * ServiceConfig constructor sets kind 12 and takes the config's service. The other methods read
 * the target as a ServiceRuntime, an EventRecorder, a billing proxy activity, an OfferState or a
 * MenuPanelHolder.
 */
package unnamed;

import androidx.activity.result.ActivityResult;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.os.Bundle;
import android.os.ResultReceiver;
import android.text.TextUtils;
import android.util.Base64;
import android.view.MenuItem;
import com.android.billingclient.api.ProxyBillingActivityV2;
import com.android.billingclient.api.Purchase;
import com.android.installreferrer.api.InstallReferrerClient;
import com.android.installreferrer.api.InstallReferrerStateListener;
import com.android.installreferrer.api.ReferrerDetails;
import io.grpc.ClientStreamTracer$1;
import java.io.IOException;
import java.io.InputStream;
import jp.galnorex.kreader.android.epub.store.payment.GooglePlaySubscPaymentActivity;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import jp.galnorex.kreader.android.epub.bookshelf.ApplicationPreferenceActivity;
import jp.galnorex.kreader.android.epub.startup.SplashActivity;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Members that UploadRunnable held as a decompiled copy of library internals (the measurement SDK's
 * availability check and event logger, the billing library's proxy activity result, appcompat's panel
 * menu callbacks, a JSON stream parser and an offer's description). The app calls none of them and the
 * served libraries do this work, so they stand aside here, in pending/, with the kind that built them.
 */
public final class UploadRunnableLibraryParts {
    /**
     * Only toString branches on this value; the other methods ignore it.
     */
    public final byte kind;
    /**
     * Stays null after the byte constructor for any kind other than 9.
     */
    public Object target;

    public UploadRunnableLibraryParts(byte kind) {
        this.kind = kind;
        switch (kind) {
            // Kind 9 gets its decoder here because parseJson needs one.
            case 9 -> this.target = new StreamDecoder((byte) 22);
        }
    }

    public UploadRunnableLibraryParts(ServiceConfig config) {
        this.kind = (byte) 12;
        // The target is the config's service object.
        this.target = config.service;
    }

    /**
     * Reads the installed versionCode through PackageLookup for the runtime's context; any
     * exception in the lookup is recorded on the runtime's error log and turns into false.
     */
    public final boolean isUpToDate() {
        ServiceRuntime consent = (ServiceRuntime) this.target;
        int versionCode;
        String empty = "";

        try {
            PackageLookup packageManager = PackageLookup.of(consent.context);
            PackageInfo packageInfo = packageManager.getPackageInfo(128, empty);
            versionCode = packageInfo.versionCode;
        } catch (Exception exception) {
            RuntimeLog state = consent.log;
            // The log state is checked as initialized before its error channel is used.
            ServiceRuntime.checkInitialized(state);
            state.error.record(empty, exception);
            return false;
        }

        // Requires a minimum installed version.
        if (versionCode < 80837300) {
            return false;
        }

        return true;
    }

    @Override
    public final Object parseJson(InputStream inputStream) throws IOException {
        try {
            // The decoder reads the whole stream into one string, and the JSONObject is built from
            // that string.
            return new JSONObject(((StreamDecoder) target).readString(inputStream));
        } catch (JSONException e) {
            // The parse error is wrapped, so callers handle only IOException.
            throw new IOException(e);
        }
    }

    @Override
    public final boolean onMenuItemSelected(PanelMenu menu, MenuItem menuItem) {
            // Always declines the item, leaving the selection to other handlers.
            return false;
    }

    @Override
    public final void logEvent(String origin, String name, Bundle params) {
        var recorder = (EventRecorder) target;
        boolean isEmpty = TextUtils.isEmpty(origin);
        // A non-empty origin goes to Guards.fail and returns without recording anything.
        if (!isEmpty) {
            Guards.fail("");
            return;
        }
        // An empty origin records the params with empty strings, both flags true and the current
        // wall-clock time.
        recorder.record("", "", params, true, true, System.currentTimeMillis());
    }

    @Override
    public final void onActivityResult(Object o) {
        int responseCode;
        Intent responseData;
        ProxyBillingActivityV2 proxyBillingActivityV2 = (ProxyBillingActivityV2) target;
        ActivityResult activityResult = (ActivityResult) o;
        // The result intent may be null, which the extras step below allows for.
        responseData = activityResult.getData();

        // The decoder input depends on a runtime check value.
        int tagCheck = ClientStreamTracer$1.equals();
        String tagKey = (tagCheck * 3 % tagCheck != 0) ? ClientStreamTracer$1.equals("", 49) : "";
        // The response code is extracted from the returned intent by Logger3.
        responseCode = Logger3.billingResultFromIntent(responseData, ClientStreamTracer$1.equals(tagKey, 6)).responseCode;
        ResultReceiver receiver = proxyBillingActivityV2.J;
        // Without a registered receiver, the result is only checked for a warning and the activity
        // still finishes.
        if (receiver != null) {
          Bundle extras;
          // A missing intent sends null extras alongside the response code.
          if (responseData == null) {
            extras = null;
          } else {
            extras = responseData.getExtras();
          }
          receiver.send(responseCode, extras);
        }

        // Activity.RESULT_OK is -1, so a warning is logged when the activity did not succeed or
        // the response code is nonzero.
        if (activityResult.getResultCode() != -1 || responseCode != 0) {
          // Both codes are boxed into the format arguments for the warning text.
          Object[] formatArgs = {activityResult.getResultCode(), responseCode};
          int formatCheck = ClientStreamTracer$1.equals();
          String formatKey = ((formatCheck << 1) % formatCheck == 0) ? "" : ClientStreamTracer$1.equals("", 108);
          String resultStatus = String.format(ClientStreamTracer$1.equals(formatKey, 33), formatArgs);
          int logCheck = ClientStreamTracer$1.equals();
          String logKey = ((logCheck << 1) % logCheck == 0) ? "" : ClientStreamTracer$1.equals("", 52);
          Logger3.warn(ClientStreamTracer$1.equals(logKey, -90), resultStatus);
        }
        // Runs on every path, so the proxy activity closes whether or not the result succeeded.
        proxyBillingActivityV2.finish();
    }

    @Override
    public final String toString() {
        // Only kind 4 adds text to the default representation.
        return switch (kind) {
            case 4 -> {
                String base = super.toString();
                int check = ClientStreamTracer$1.equals();
                String key = (check * 3 % check == 0) ? "" : TextCipher.decode(122, "");
                // Appends the decoded text and the OfferState's own string form.
                yield base + ClientStreamTracer$1.equals(key, 253) + ((OfferState) target) + "";
            }
            default ->
                    super.toString();
        };
    }

    @Override
    public final void onMenuPrepared(PanelMenu menu) {
        MenuPanelHolder menuPanelHolder = (MenuPanelHolder) this.target;
        // While the toolbar shows its overflow menu, the panel is reported closed and preparation
        // is skipped.
        if (menuPanelHolder.toolbarHolder.toolbar.isOverflowMenuShowing()) {
            menuPanelHolder.windowCallback.onPanelClosed(108, menu);
            return;
        }
        PanelCallback panelCallback = menuPanelHolder.windowCallback;
        // A false from onPreparePanel stops here, so onMenuOpened runs only after a successful
        // preparation.
        if (!panelCallback.onPreparePanel(0, null, menu)) {
            return;
        }
        panelCallback.onMenuOpened(108, menu);
    }
}
