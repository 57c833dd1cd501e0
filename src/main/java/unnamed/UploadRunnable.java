/*
 * Handles several unrelated callbacks in one class: the bookshelf import choice, the Play
 * install-referrer connection and Play Billing purchase updates. Each callback casts the shared
 * target field to the type it expects (RadioChoiceListener, SplashActivity,
 * GooglePlaySubscPaymentActivity or PurchaseDao), so an instance only works for the callbacks that
 * match the object it was built with. The kind byte picks the purchase branch. Kind 0 checks
 * subscription purchases and either acknowledges one or reports their state. Any other kind starts
 * a BookshelfAsyncTask for each returned purchase and then reports the outcome. Both referrer
 * callbacks end by handing control back to the splash screen's launch handling.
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

public final class UploadRunnable implements InstallReferrerStateListener, PurchasesListener, DialogAction, ContentCallback {
    /**
     * Only onPurchasesUpdated reads this: 0 selects the subscription-payment branch, and every
     * other value selects the purchase-restore branch.
     */
    public final byte kind;
    /**
     * Untyped on purpose for the shared class; each callback casts it to its own type, so a
     * mismatched object fails with ClassCastException when that callback runs.
     */
    public Object target;

    /**
     * Leaves target null, so a callback that dereferences target fails unless the field is
     * assigned before that callback fires.
     */
    public UploadRunnable(byte kind) {
        this.kind = kind;
    }

    public UploadRunnable(Object o, byte kind) {
        this.kind = kind;
        this.target = o;
    }

    // Kind 7: the import choice, once the network check has passed.
    @Override
    public final void refresh() {
        showFilteredListDialog();
    }

    /**
     * Loads books from the writable database, keeps those eligible for the action, and shows
     * either a "nothing found" dialog or a confirmation dialog carrying the count. The
     * confirmation's positive button passes the filtered list and the handler built here to
     * ActionClickListener4.
     */
    public final void showFilteredListDialog() {
        Context context = ((RadioChoiceListener) target).activity;
        // Built before the list is known to be non-empty; only the confirmation dialog's positive
        // button uses it.
        ShelfActionHandler handler = new ShelfActionHandler(context, (byte) 26);
        ArrayList<BookItem> filteredList = new ArrayList<BookItem>();
        BookItem[] countItems;
        BookItem item;
        // The helper is fetched with the application context, so the singleton does not keep the
        // activity alive.
        SQLiteDatabase db = DatabaseUpgradeHelper.getInstance(context.getApplicationContext()).getWritableDatabase();
        BookRepository2 bookDbAccessor = new BookRepository2(context, db);
        // The sort-order enum's ordinal picks the query: 1 loads LOCAL books, 2 loads CLOUD books,
        // and any other ordinal, including 0, loads all books.
        int mode = AppSettings.getSortOrder(context).ordinal();
        if (mode == 1) {
            countItems = bookDbAccessor.loadBooksByStatus(null, BookStatus.LOCAL);
        } else if (mode == 2) {
            countItems = bookDbAccessor.loadBooksByStatus(null, BookStatus.CLOUD);
        } else {
            countItems = bookDbAccessor.getAllBooks();
        }

        int i = 0;
        for (i = 0; i < countItems.length; i++) {
            item = countItems[i];
            // A book is kept only if every check passes: not removed, not hidden, downloaded, not
            // locked, available in this context, and its content id not restricted by TextRules.
            if (!item.isRemoved() && !item.isHidden() &&
                    item.isDownloaded() && !item.isLocked() && item.isAvailable(context) &&
                    !TextRules.isRestricted(item.getContentId())) {
                // The expiry check applies only when the preference enables it; with the
                // preference off, expired books stay in the list.
                if (PrefKeys.isExpiryFilterEnabled(context) &&
                        DateRules.isExpired(item.getExpiresDate())) {
                    continue;
                }

                filteredList.add(item);
            }
        }

        // Zero eligible books gives a dialog with a single button and no click action. Otherwise
        // the count is formatted into the message, for example 3 books turns into the string "3",
        // and OK runs the action.
        int size = filteredList.size();
        if (size <= 0) {
            (new AlertDialog.Builder(context)).
                    setMessage(2131886460).
                    setPositiveButton(2131887352, null).
                    setOnKeyListener(new KeyDismissListener((byte) 17)).
                    setOnCancelListener(null).
                    show();
            return;
        }

        (new AlertDialog.Builder(context)).
                setMessage(String.format(context.getString(2131886461), String.valueOf(filteredList.size()))).
                setPositiveButton(2131887352, new ActionClickListener4(handler, context, filteredList, (byte) 1)).
                setNegativeButton(2131886491, null).
                setOnKeyListener(new KeyDismissListener((byte) 16)).
                setOnCancelListener(null).
                show();
    }

    /**
     * A lost connection to the referrer service still lets startup continue, only without any
     * referrer data.
     */
    @Override
    public final void onInstallReferrerServiceDisconnected() {
        SplashActivity splashActivity;
        splashActivity = (SplashActivity) target;
        int flags = SplashActivity.FLAG_NONE;
        splashActivity.handleLaunchIntent();
    }

    /**
     * Only response code 0 (the install-referrer OK response) reads the referrer. Any other code
     * skips straight to closing the connection and continuing the launch.
     */
    @Override
    public final void onInstallReferrerSetupFinished(int responseCode) {
        SplashActivity splashActivity;
        splashActivity = (SplashActivity) target;
            switch (responseCode) {
                case 0: {
                    try {
                        InstallReferrerClient installReferrerClient = splashActivity.referrerClient;
                        ReferrerDetails details = installReferrerClient.getInstallReferrer();
                        String referrerUrl = details.getInstallReferrer();
                        // An empty or blank referrer is neither stored nor applied to the intent.
                        if (StringUtils2.isBlank(referrerUrl)) {
                            break;
                        }
                        // Saved before the URI check, so a referrer with no scheme is still kept
                        // in preferences.
                        PrefKeys.setInstallReferrer(splashActivity, referrerUrl);
                        Uri referrerUri = Uri.parse(referrerUrl);
                        // A referrer such as "utm_source=google" has no colon, so Uri.parse yields
                        // no scheme and the launch intent is left unchanged.
                        if (referrerUri == null || StringUtils2.isBlank(referrerUri.getScheme())
                        ) {
                            break;
                        }
                        // Rewrites the splash activity's own launch intent, setting its action,
                        // data and an extra, so the handleLaunchIntent call below reads the
                        // referrer URI as the intent's data.
                        Intent i = splashActivity.getIntent();
                        int actionCheck = ClientStreamTracer$1.equals();
                        String actionKey = ((actionCheck << 1) % actionCheck != 0) ? ClientStreamTracer$1.equals("", 42) : "";
                        i.setAction(ClientStreamTracer$1.equals(actionKey, 65));
                        i.setData(referrerUri);
                        int extraCheck = ClientStreamTracer$1.equals();
                        String extraKey = ((extraCheck << 1) % extraCheck != 0) ? TextCipher.decode(15, "") : "";
                        i.putExtra(ClientStreamTracer$1.equals(extraKey, 231), referrerUri);
                    } catch (Exception e) {
                        // A failed referrer lookup does not block startup.
                    }
                    break;
                }
            }
        // Runs for every response code and after a caught exception, so the referrer connection is
        // closed once before launch handling continues.
        splashActivity.referrerClient.endConnection();
        splashActivity.handleLaunchIntent();
    }

    /**
     * The list holds Play Billing Purchase objects; each element is cast to Purchase without a
     * type check.
     */
    @Override
    public final void onPurchasesUpdated(List list) {
        switch (this.kind) {
            case 0: {
                // Purchases in state 0 (unspecified), 2 (pending) or any other non-purchased state
                // only overwrite status and move on, so the last such purchase decides the
                // reported status. The first purchase in state 1 (purchased) ends the method,
                // because every path after it returns or throws.
                GooglePlaySubscPaymentActivity session = (GooglePlaySubscPaymentActivity) this.target;
                Map map = session.paymentMap;
                int statusCheck = TextCipher.key();
                String statusKey = ((statusCheck << 1) % statusCheck != 0) ? TextCipher.decode(91, "") : "";
                // Default status, kept when the list is empty.
                String status = TextCipher.decode(1887, statusKey);
                Iterator iterator = list.iterator();
                while (iterator.hasNext()) {
                    Purchase purchase = (Purchase) iterator.next();
                    int state = purchase.getPurchaseState();
                    if (state == 0) {
                        int check = TextCipher.key();
                        String key = ((check << 1) % check != 0) ? ClientStreamTracer$1.equals("", 73) : "";
                        status = TextCipher.decode(71, key);
                        continue;
                    }
                    if (state != 1) {
                        if (state == 2) {
                            int check = TextCipher.key();
                            String key = ((check << 2) % check == 0) ? "" : ClientStreamTracer$1.equals("", 43);
                            status = TextCipher.decode(-55, key);
                            continue;
                        }
                        int check = TextCipher.key();
                        String key = ((check << 1) % check == 0) ? "" : ClientStreamTracer$1.equals("", 25);
                        status = TextCipher.decode(3, key);
                        continue;
                    }
                    // Reached only for state 1; an entry is recorded in the activity's payment map
                    // before acknowledgement is handled.
                    int nameCheck = TextCipher.key();
                    String nameKey = (nameCheck * 5 % nameCheck == 0) ? "" : ClientStreamTracer$1.equals("", 79);
                    String paramName = TextCipher.decode(3717, nameKey);
                    int valueCheck = TextCipher.key();
                    String valueKey = ((valueCheck << 1) % valueCheck == 0) ? "" : TextCipher.decode(91, "");
                    map.put(paramName, TextCipher.decode(-95, valueKey));
                    // An already acknowledged purchase goes straight to the activity's
                    // acknowledgePurchase step, with no billing call.
                    if (purchase.isAcknowledged()) {
                        int check = TextCipher.key();
                        String key = ((check << 2) % check == 0) ? "" : TextCipher.decode(57, "");
                        TextCipher.decode(837, key);
                        session.acknowledgePurchase();
                        return;
                    }
                    String token = purchase.getPurchaseToken();
                    // The activity is passed as the listener, so the outcome of acknowledge
                    // arrives in its callback and not here.
                    if (token != null) {
                        AcknowledgeRequest ackParams = new AcknowledgeRequest();
                        ackParams.purchaseToken = token;
                        session.billingClient.acknowledge(ackParams, session);
                        return;
                    }
                    int errorCheck = TextCipher.key();
                    String errorKey = (errorCheck * 5 % errorCheck == 0) ? "" : TextCipher.decode(13, "");
                    // A purchased item with no token cannot be acknowledged, so processing stops
                    // with an exception and no dialog is shown.
                    throw new IllegalArgumentException(TextCipher.decode(1121, errorKey));
                }
                // Reached only when no purchase was in the purchased state; the final status is
                // stored in the map and also shown in an error dialog.
                int paramCheck = TextCipher.key();
                String paramKey = (paramCheck * 3 % paramCheck == 0) ? "" : ClientStreamTracer$1.equals("", 107);
                map.put(TextCipher.decode(89, paramKey), status);
                int formatCheck = TextCipher.key();
                String formatKey = ((formatCheck << 2) % formatCheck == 0) ? "" : ClientStreamTracer$1.equals("", 55);
                String.format(TextCipher.decode(1575, formatKey), status);
                int labelCheck = TextCipher.key();
                String labelKey = ((labelCheck << 1) % labelCheck == 0) ? "" : TextCipher.decode(31, "");
                session.showErrorDialog(2131887111, TextCipher.decode(5, labelKey), status);
                return;
            }
            default: {
                // The restore branch works through the EpubLoader held by the delegate, whose
                // params map is reused for every purchase and handed to each task.
                DialogBuilder logger = (DialogBuilder) ((PurchaseDao) this.target).delegate;
                if (!list.isEmpty()) {
                    Iterator iterator = list.iterator();
                    while (iterator.hasNext()) {
                        // Clearing first means entries put for the previous purchase are removed
                        // before this purchase's entries are added.
                        Purchase purchase = (Purchase) iterator.next();
                        ((LinkedHashMap) ((EpubLoader) logger.holder).params).clear();
                        List products = purchase.getProducts();
                        String purchaseSignature = purchase.getSignature();
                        String purchaseData = purchase.getOriginalJson();
                        // Only the first product id is used; a purchase with an empty product list
                        // would throw IndexOutOfBoundsException.
                        String productId = (String) products.get(0);

                        String encodedData;
                        if (!StringUtils2.isBlank(purchaseData)) {
                            // Flag value 11 combines Base64 URL_SAFE (8), NO_WRAP (2) and
                            // NO_PADDING (1), giving a single-line URL-safe string with no
                            // trailing "=".
                            encodedData = Base64.encodeToString(purchaseData.getBytes(), 11);
                        } else {
                            int check = ClientStreamTracer$1.equals();
                            String key = (check * 5 % check == 0) ? "" : ClientStreamTracer$1.equals("", 27);
                            // A blank original JSON is replaced by a fixed fallback string, so the
                            // data entry is never empty.
                            encodedData = ClientStreamTracer$1.equals(key, 387);
                        }
                        String encodedSignature;
                        if (!StringUtils2.isBlank(purchaseSignature)) {
                            encodedSignature = Base64.encodeToString(purchaseSignature.getBytes(), 11);
                        } else {
                            int check = ClientStreamTracer$1.equals();
                            String key = ((check << 1) % check != 0) ? ClientStreamTracer$1.equals("", 1) : "";
                            // A blank signature is replaced by a fixed fallback string in the same
                            // way as the data.
                            encodedSignature = ClientStreamTracer$1.equals(key, 295);
                        }

                        Map resultParams = (LinkedHashMap) ((EpubLoader) logger.holder).params;
                        int resultCheck = ClientStreamTracer$1.equals();
                        String resultKey = (resultCheck * 3 % resultCheck != 0) ? ClientStreamTracer$1.equals("", 4) : "";
                        String resultName = ClientStreamTracer$1.equals(resultKey, 1007);
                        int resultValueCheck = ClientStreamTracer$1.equals();
                        String resultValueKey = (resultValueCheck * 3 % resultValueCheck != 0) ? ClientStreamTracer$1.equals("", 78) : "";
                        resultParams.put(resultName, ClientStreamTracer$1.equals(resultValueKey, 357));

                        Map attemptParams = (LinkedHashMap) ((EpubLoader) logger.holder).params;
                        int attemptCheck = ClientStreamTracer$1.equals();
                        String attemptKey = (attemptCheck * 3 % attemptCheck == 0) ? "" : TextCipher.decode(97, "");
                        // The delegate's index is sent as its decimal string, for example 2
                        // becomes "2".
                        attemptParams.put(ClientStreamTracer$1.equals(attemptKey, -50), String.valueOf(logger.index));

                        Map dataParams = (LinkedHashMap) ((EpubLoader) logger.holder).params;
                        int dataCheck = ClientStreamTracer$1.equals();
                        String dataKey = ((dataCheck << 1) % dataCheck == 0) ? "" : TextCipher.decode(46, "");
                        dataParams.put(ClientStreamTracer$1.equals(dataKey, 1785), encodedData);

                        Map signatureParams = (LinkedHashMap) ((EpubLoader) logger.holder).params;
                        int signatureCheck = ClientStreamTracer$1.equals();
                        String signatureKey = ((signatureCheck << 2) % signatureCheck != 0) ? TextCipher.decode(119, "") : "";
                        signatureParams.put(ClientStreamTracer$1.equals(signatureKey, 1225), encodedSignature);

                        int firstCheck = ClientStreamTracer$1.equals();
                        String firstKey = (firstCheck * 3 % firstCheck != 0) ? ClientStreamTracer$1.equals("", 11) : "";
                        ClientStreamTracer$1.equals(firstKey, 110);
                        int secondCheck = ClientStreamTracer$1.equals();
                        String secondKey = ((secondCheck << 1) % secondCheck != 0) ? ClientStreamTracer$1.equals("", 87) : "";
                        ClientStreamTracer$1.equals(secondKey, 6);

                        ((EpubLoader) logger.holder).restoring = true;
                        // restoring was set just before, so it marks that at least one purchase
                        // reached a task; it is never reset in this method.
                        EpubLoader report = (EpubLoader) logger.holder;
                        ApplicationPreferenceActivity activity = (ApplicationPreferenceActivity) report.activity;
                        LinkedHashMap reportParams = (LinkedHashMap) report.params;
                        // Each purchase gets its own task, but all of them receive the same params
                        // map instance.
                        new BookshelfAsyncTask(activity, productId, reportParams).execute(new Void[0]);
                    }
                }
                // Runs after the loop even when the list was empty, and reports the result of the
                // whole batch.
                EpubLoader report = (EpubLoader) logger.holder;
                Context activity = (ApplicationPreferenceActivity) report.activity;
                boolean doShowProgressDialog = report.restoring;
                ActivityHelper connectionManager = (ActivityHelper) report.helper;
                // With restoring still false (no purchases and no earlier restore), a "nothing to
                // restore" style message resource is shown directly.
                if (!doShowProgressDialog) {
                    connectionManager.showMessage(activity.getString(2131887120));
                    return;
                }
                // Otherwise the message is posted through the activity's runOnUiThread, so the UI
                // update happens on the main thread whichever thread delivered this callback.
                String message = activity.getString(2131887112);
                ((ApplicationPreferenceActivity) connectionManager.target).runOnUiThread(new MessageRunnable(connectionManager, message, (byte) 0));
                return;
            }
        }
    }

}
