/*
 * Routes many unrelated callback interfaces through one class. The byte variant fixed at
 * construction picks the behaviour, and target holds the object that behaviour acts on, cast to
 * whatever type the chosen path expects. Methods that switch on variant run different flows, such
 * as turning a text selection into a highlight, copying cookies into the store web view, matching
 * Play purchases to a product, and asking the Facebook Graph API for the logged-in user. Methods
 * that do not switch assume one target type for every instance. The only state is the two fields,
 * and target must already hold the right type when a callback fires, or the cast throws
 * ClassCastException.
 */
package unnamed;

import com.facebook.AccessToken;
import com.facebook.GraphRequest;
import com.facebook.login.LoginResult;
import com.facebook.FacebookException;
import com.facebook.FacebookCallback;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.ImageDecoder;
import android.net.Uri;
import android.os.Bundle;
import android.os.Message;
import android.os.Messenger;
import android.os.RemoteException;
import android.util.Log;
import android.view.View;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;
import android.widget.Toast;

import com.android.billingclient.api.Purchase;

import io.grpc.ClientStreamTracer$1;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.UUID;

import jp.galnorex.kreader.android.epub.books.mybook.MyBookListActivity;
import jp.galnorex.kreader.android.epub.bookshelf.BookshelfListActivity;
import jp.galnorex.kreader.android.epub.bookshelf.EditBookshelfActivity;
import jp.galnorex.kreader.android.epub.store.MyPageStoreActivity;
import jp.galnorex.kreader.android.epub.store.payment.GooglePlaySubscPaymentActivity;
import jp.galnorex.kreader.android.epub.viewer.epub.epubviewer.PageViewActivity;
import jp.galnorex.kreader.android.epub.viewer.epub.epubviewer.PreviousFlipperActivity;
import jp.galnorex.kreader.android.epub.viewer.epub.finishreading.FinishReadingActivity;

import kotlin.Result;

/**
 * Nothing ties a variant to the interfaces it serves: onRetry, reload, apply, startBookshelf,
 * onSuccess, onError, onCancelled and sendMessage cast target without looking at variant, so an
 * instance must only be registered for the callbacks its target fits.
 */
public class ReaderActionHandler implements ResultCallback4, ResultObserver, CompletionObserver, ItemCallback, ListTransformer, PurchasesListener, RetryHandler, ShareListener, BookshelfOpener, CookieListener, MessageChannel, StringCallback, MenuListener, Callbacks, CompletionCallback, FacebookCallback<LoginResult> {
    // Selects which callback behaviour this instance provides.
    public final byte variant;
    /**
     * Runtime type depends on the variant: for example a HashMap for 22, a MultiHandler for 9, a
     * SyncFlowController for 30, a Messenger when sendMessage is used, or an activity for onRetry.
     * It is never checked before casting.
     */
    public Object target;

    /**
     * Only variant 22 gets a target here, a fresh empty HashMap; 25 and every other value leave
     * target null, so such an instance needs target assigned before any callback that casts it.
     */
    public ReaderActionHandler(byte variant) {
        this.variant = variant;
        switch (variant) {
            case 22:
                this.target = new HashMap<>();
                return;
            case 25:
                return;
        }
    }

    /**
     * Builds variant 9 around a MultiHandler of kind 18 created from the context and a name
     * produced by StringDecoder.
     */
    public ReaderActionHandler(Context context) {
        this.variant = 9;
        // nextKey must return a non-zero value here, since the key is the divisor in the next line
        // and zero would throw ArithmeticException.
        int key = StringDecoder.nextKey();
        String seed = (key << 2) % key != 0 ? StringDecoder.decode(91, "") : "";
        String name = StringDecoder.decode(82, seed);
        this.target = new MultiHandler((byte) 18, context, name, false);
    }

    /**
     * General constructor used when the caller already has the target; the pairing of obj and b is
     * not validated.
     */
    public ReaderActionHandler(Object obj, byte b) {
        this.variant = b;
        this.target = obj;
    }

    // The style menu's sync action (TabMenuCallback kind 21; the style view model's `network`), handed the sync flow
    // controller as the reading settings' SharedStateAction is. Its work is not in the recovered code; the style reset
    // (SettingsJob kind 13) reads its controller's settings store.
    public ReaderActionHandler(SyncFlowController controller) {
        this.variant = 30;
        this.target = controller;
    }

    /**
     * Variant 29 keeps the ResultHolder3 as target; the ClientStreamTracer$1 calls before the
     * assignment do not touch either field.
     */
    public ReaderActionHandler(ResultHolder3 callbackTarget) {
        this.variant = 29;
        int key = ClientStreamTracer$1.equals();
        String seed = key * 3 % key != 0 ? StringDecoder.decode(101, "") : "";
        ClientStreamTracer$1.equals(seed, 10);
        this.target = callbackTarget;
    }

    /**
     * Casts target to BaseReaderActivity whatever the variant, and starts the same refresh task as
     * reload().
     */
    @Override
    public final void onRetry() {
        ((BaseReaderActivity) this.target).startRefreshTask();
    }

    /**
     * Variant 2 resumes a continuation with the string, 23 shows a loaded page in the
     * previous-page flipper, and every other variant runs the highlight path below.
     */
    @Override
    public final void accept(Object obj) {
        switch (this.variant) {
            case 2: {
                String str = (String) obj;
                // A successful Result is the value itself.
                ((ResultContinuation) this.target).resumeWith(str);
                return;
            }
            case 23:
                ((PreviousFlipperActivity) this.target).showLoadedPage((String) obj);
                return;
            default: {
                String str = (String) obj;
                // 21: the highlight colour button of the search popup (ActionClickListener9, its index is the colour).
                ActionClickListener9 request = (ActionClickListener9) this.target;
                SearchPopupView dialog = (SearchPopupView) request.target;
                PageViewActivity pageViewActivity = dialog.activity;
                // normalizeEmpty turns the incoming string into the selection text; an empty
                // result skips highlighting and only clears the selection.
                String selection = PageViewActivity.normalizeEmpty(str);
                int key = StringDecoder.nextKey();
                String seed = (key << 1) % key != 0 ? ClientStreamTracer$1.equals("", 60) : "";
                StringDecoder.decode(5, seed);
                if (!TextUtil.isEmpty(selection)) {
                    // The selection range is read here, before clearSelection runs further down;
                    // clearing first would leave no range to store in the highlight.
                    String range = pageViewActivity.bookPageView.getSelectionRange().toString();
                    if (range.startsWith("")) {
                        range = range.substring(1);
                    }
                    // A fresh random UUID names the new highlight, and the same value is given to
                    // the MultiHandler of kind 26 so its completion can be linked to this entry.
                    String uuid = UUID.randomUUID().toString();
                    int key2 = StringDecoder.nextKey();
                    String seed2 = key2 * 5 % key2 != 0 ? ClientStreamTracer$1.equals("", 17) : "";
                    // One HighlightEntry is sent, built from the button's index, the UUID, the
                    // range string and a decoded string; only after that is the selection cleared
                    // and the popup closed.
                    pageViewActivity.bookPageView.loadPages(new HighlightEntry[]{new HighlightEntry(request.index, uuid, range, StringDecoder.decode(-7, seed2))}, new MultiHandler(this, uuid, (byte) 26), false);
                    pageViewActivity.bookPageView.clearSelection();
                    dialog.popupWindow.dismiss();
                    return;
                }
                // With no selection text the popup stays open; only the selection is cleared.
                pageViewActivity.bookPageView.clearSelection();
                return;
            }
        }
    }

    /**
     * Sorts the given list in place with the Comparator held in target and returns the same list
     * object. The list must be mutable, or Collections.sort throws UnsupportedOperationException;
     * a null target sorts by natural ordering.
     */
    @Override
    public final Object apply(Object obj) {
        List list = (List) obj;
        Collections.sort(list, (java.util.Comparator) this.target);
        return list;
    }

    /**
     * Only variant 26 has a case and it returns at once, so failure is ignored for every variant.
     */
    @Override
    public final void onFailure() {
        switch (this.variant) {
            case 26:
                // The subscription status could not be read: no token is registered.
                return;
        }
    }

    /**
     * For variant 0 any state other than ResultCode.FAILURE opens the shelf design picker and
     * FAILURE shows the error dialog; every other variant refreshes the my-book list and hides its
     * progress whatever the state.
     */
    @Override
    public final void onNext(ResultCode state) {
        switch (this.variant) {
            case 0: {
                ResultCode failure = ResultCode.FAILURE;
                EditBookshelfActivity editBookshelfActivity = (EditBookshelfActivity) this.target;
                if (failure != state) {
                    String[] items = EditBookshelfActivity._mapFromKeys;
                    editBookshelfActivity.openDesignPicker();
                    return;
                }
                ErrorDialogs.show(editBookshelfActivity);
                return;
            }
            default: {
                MyBookListActivity myBookListActivity = ((MyBookListCallback2) this.target).activity;
                // The list is refreshed before the progress indicator is hidden, so the indicator
                // stays up until the refresh call returns.
                myBookListActivity.refreshList();
                myBookListActivity.hideProgress();
                return;
            }
        }
    }

    /**
     * Logs a name and detail pair on the finish-reading screen reached through the FlutterBridge
     * in target; onError and onCancelled follow the same steps with different decoder arguments,
     * so the three outcomes are told apart by the logged strings.
     */
    @Override
    public final void onSuccess() {
        FinishReadingActivity activity = (FinishReadingActivity) ((FlutterBridge) this.target).target;
        int key = StringDecoder.nextKey();
        String seed = key * 5 % key != 0 ? ClientStreamTracer$1.equals("", 27) : "";
        String name = StringDecoder.decode(3969, seed);
        int key2 = StringDecoder.nextKey();
        String seed2 = key2 * 5 % key2 != 0 ? StringDecoder.decode(101, "") : "";
        String detail = StringDecoder.decode(-40, seed2);
        activity.logSelection(name, detail);
    }

    /**
     * The argument travels through the static field BaseReaderActivity.launchArgument rather than
     * the intent, so it is set before the bookshelf is launched.
     */
    @Override
    public final void startBookshelf(String str) {
        BaseReaderActivity presenter = (BaseReaderActivity) this.target;
        String[] columns = BookshelfListActivity.STRING_TABLE;
        BaseReaderActivity.launchArgument = str;
        Intent intent = new Intent();
        // 872415232 is 0x34000000, the Intent flags FLAG_ACTIVITY_NEW_TASK,
        // FLAG_ACTIVITY_SINGLE_TOP and FLAG_ACTIVITY_CLEAR_TOP combined.
        intent.setFlags(872415232);
        BookshelfListActivity.launchShelfWithClass(null, presenter, intent);
    }

    /**
     * Static call: target and variant play no part.
     */
    @Override
    public final void dismiss() {
        BaseReaderActivity.dismissDialog();
    }

    @Override
    public final void reload() {
        ((BaseReaderActivity) this.target).startRefreshTask();
    }

    /**
     * Only variant 19 does anything: it copies cookie pairs parsed from the message into the
     * WebView cookie store and may then load the store page.
     */
    @Override
    public final void onMessage(String str) {
        switch (this.variant) {
            case 19: {
                MyPageStoreActivity activity = (MyPageStoreActivity) this.target;
                // An empty message returns before the cookie manager is touched, so no cookies
                // change.
                if (TextUtil.isEmpty(str)) {
                    return;
                }
                CookieManager cookieManager = CookieManager.getInstance();
                cookieManager.setAcceptCookie(true);
                // The sync manager is created for the activity before any cookie is written.
                CookieSyncManager.createInstance(activity);
                HashMap hashMap = new HashMap<>();
                String[] split = str.split("");
                for (int i = 0; i < split.length; i++) {
                    String[] split2 = split[i].trim().split("");
                    // Pieces that do not split into exactly a name and a value are dropped.
                    if (2 != split2.length) {
                        continue;
                    }
                    String name = split2[0];
                    // Names listed in CookieUtils.allowedCookieNames are not copied into the map.
                    if (CookieUtils.allowedCookieNames.contains(name)) {
                        continue;
                    }
                    hashMap.put(split2[0], split2[1]);
                }
                // The session value is put after the loop, so it replaces any pair with the same
                // key parsed from the message, because HashMap.put overwrites.
                String sessionId = PrefKeys.getCookieValue(activity);
                int key = ClientStreamTracer$1.equals();
                String seed = (key << 2) % key != 0 ? ClientStreamTracer$1.equals("", 35) : "";
                hashMap.put(ClientStreamTracer$1.equals(seed, -102), sessionId);
                CookieUtils.setCookies(hashMap, cookieManager, activity);
                int key2 = ClientStreamTracer$1.equals();
                String seed2 = key2 * 5 % key2 != 0 ? StringDecoder.decode(71, "") : "";
                ClientStreamTracer$1.equals(seed2, 475);
                cookieManager.getCookie(activity.getString(2131887379) + "");
                View view = activity.webView;
                // The page is loaded with extraValue and the activity's request headers only when
                // the web view exists and is not enabled; otherwise the method ends after the
                // cookies are set.
                if (view == null) {
                    return;
                }
                if (view.isEnabled()) {
                    return;
                }
                activity.webView.loadUrl(activity.extraValue, activity.getRequestHeaders());
                return;
            }
        }
    }

    /**
     * Same steps as onSuccess, with its own logged name and detail.
     */
    @Override
    public final void onError() {
        FinishReadingActivity activity = (FinishReadingActivity) ((FlutterBridge) this.target).target;
        int key = StringDecoder.nextKey();
        String seed = key * 3 % key != 0 ? StringDecoder.decode(30, "") : "";
        String name = StringDecoder.decode(3, seed);
        int key2 = StringDecoder.nextKey();
        String seed2 = key2 * 3 % key2 != 0 ? ClientStreamTracer$1.equals("", 75) : "";
        String detail = StringDecoder.decode(15, seed2);
        activity.logSelection(name, detail);
    }

    /**
     * Only calls into ClientStreamTracer$1; no screen, field or target is touched.
     */
    @Override
    public final void onCancel() {
        int key = ClientStreamTracer$1.equals();
        String seed = key * 5 % key != 0 ? ClientStreamTracer$1.equals("", 33) : "";
        ClientStreamTracer$1.equals(seed, 901);
    }

    /**
     * Variant 0 opens the design picker without the FAILURE check that onNext makes, 17 repeats
     * onNext's list refresh, 26 registers the push token, and other variants do nothing.
     */
    @Override
    public final void onComplete() {
        switch (this.variant) {
            case 0: {
                EditBookshelfActivity editBookshelfActivity = (EditBookshelfActivity) this.target;
                String[] items = EditBookshelfActivity._mapFromKeys;
                editBookshelfActivity.openDesignPicker();
                return;
            }
            case 17: {
                MyBookListActivity myBookListActivity = ((MyBookListCallback2) this.target).activity;
                myBookListActivity.refreshList();
                myBookListActivity.hideProgress();
                return;
            }
            case 26:
                // The subscription status is known now: register the push token as start() does.
                ((SubscriptionHelper) this.target).registerToken();
                return;
        }
    }

    // Callbacks: kind 3, the finish-reading screen's recommended books (FinishReadingAdapter); the target is the
    // screen's FlutterBridge. A tapped book is logged as onSuccess logs it.
    @Override
    public final void onReady() {
        // Delegates so a tapped recommended book is logged exactly as onSuccess logs it.
        onSuccess();
    }

    @Override
    public final void onCancel2() {
        // Delegates to onCancelled, so both cancel callbacks log the same entry.
        onCancelled();
    }

    @Override
    public final void onCancelled() {
        FinishReadingActivity activity = (FinishReadingActivity) ((FlutterBridge) this.target).target;
        int key = StringDecoder.nextKey();
        String seed = (key << 2) % key != 0 ? ClientStreamTracer$1.equals("", 93) : "";
        String name = StringDecoder.decode(79, seed);
        int key2 = StringDecoder.nextKey();
        String seed2 = (key2 << 2) % key2 != 0 ? StringDecoder.decode(115, "") : "";
        String detail = StringDecoder.decode(1073, seed2);
        activity.logSelection(name, detail);
    }

    /**
     * Wraps the string and bundle in a new Bundle and sends it as message 3 through sendMessage. A
     * null list sends the message without a list; a list that is not an ArrayList is copied into
     * one, because putParcelableArrayList takes only ArrayList, and its elements are expected to
     * be Parcelable.
     */
    public final void sendBundle(String str, List list, Bundle bundle) throws RemoteException {
        Bundle bundle2 = new Bundle();
        bundle2.putString("", str);
        bundle2.putBundle("", bundle);
        bundle2.putBundle("", null);
        if (list == null) {
            sendMessage(3, bundle2);
            return;
        }
        ArrayList arrayList;
        if (list instanceof ArrayList) {
            arrayList = (ArrayList) list;
        } else {
            arrayList = new ArrayList<>(list);
        }
        bundle2.putParcelableArrayList("", arrayList);
        sendMessage(3, bundle2);
    }

    /**
     * Takes a pooled Message, sets what to i and arg1 to 2, and sends it through the Messenger in
     * target. Messenger.send throws RemoteException when the receiving side is gone, and that
     * exception reaches the caller.
     */
    public final void sendMessage(int i, Bundle bundle) throws RemoteException {
        Message obtain = Message.obtain();
        obtain.what = i;
        obtain.arg1 = 2;
        obtain.setData(bundle);
        ((Messenger) this.target).send(obtain);
    }

    /**
     * Variant 7 answers a purchase update for the subscription screen; every other variant handles
     * the result of the purchase query started after the billing connection.
     */
    @Override
    public final void onPurchasesUpdated(List list) {
        switch (this.variant) {
            case 7: {
                GooglePlaySubscPaymentActivity googlePlaySubscPaymentActivity = (GooglePlaySubscPaymentActivity) this.target;
                Iterator it = list.iterator();
                while (it.hasNext()) {
                    Purchase purchase = (Purchase) it.next();
                    // Only the first product of each purchase is compared, and the first matching
                    // purchase wins: for purchases of products X then Y with productId Y, the
                    // second one is used. A purchase with no products would throw
                    // IndexOutOfBoundsException here.
                    if (((String) purchase.getProducts().get(0)).equals(googlePlaySubscPaymentActivity.productId)) {
                        // The purchase's original JSON goes into token and its signature into
                        // packageName before verification is sent.
                        googlePlaySubscPaymentActivity.token = purchase.getOriginalJson();
                        int key = StringDecoder.nextKey();
                        String seed = (key << 2) % key != 0 ? ClientStreamTracer$1.equals("", 93) : "";
                        StringDecoder.decode(207, seed);
                        googlePlaySubscPaymentActivity.packageName = purchase.getSignature();
                        int key2 = StringDecoder.nextKey();
                        String seed2 = (key2 << 1) % key2 != 0 ? ClientStreamTracer$1.equals("", 32) : "";
                        StringDecoder.decode(4, seed2);
                        googlePlaySubscPaymentActivity.sendVerification();
                        return;
                    }
                }
                int requestCode = GooglePlaySubscPaymentActivity.REQUEST_NONE;
                // With no matching purchase, verification is still sent, using whatever token and
                // packageName the activity already had.
                googlePlaySubscPaymentActivity.sendVerification();
                return;
            }
            default: {
                // 27: the purchase query that MultiCallback2 kind 19 starts once the billing client is connected
                GooglePlaySubscPaymentActivity flow = (GooglePlaySubscPaymentActivity) ((MultiCallback2) this.target).payload;
                if (!list.isEmpty()) {
                    Iterator it2 = list.iterator();
                    while (it2.hasNext()) {
                        Purchase next = (Purchase) it2.next();
                        String productId = (String) next.getProducts().get(0);
                        int key1 = ClientStreamTracer$1.equals();
                        String seed1 = (key1 << 1) % key1 != 0 ? ClientStreamTracer$1.equals("", 38) : "";
                        ClientStreamTracer$1.equals(seed1, -102);
                        // Purchases for other products are skipped; the first match either returns
                        // or throws, so the code after the loop runs only when the list is empty
                        // or nothing matches.
                        if (!((String) flow.productId).equals(next.getProducts().get(0))) {
                            continue;
                        }
                        flow.token = next.getOriginalJson();
                        flow.packageName = next.getSignature();
                        // The payment parameters are a LinkedHashMap, so they keep the order in
                        // which entries are added.
                        Map params = (LinkedHashMap) flow.paymentMap;
                        int key2 = ClientStreamTracer$1.equals();
                        String seed2 = (key2 << 1) % key2 != 0 ? StringDecoder.decode(66, "") : "";
                        String paramKey = ClientStreamTracer$1.equals(seed2, 101);
                        int key3 = ClientStreamTracer$1.equals();
                        String seed3 = key3 * 3 % key3 != 0 ? StringDecoder.decode(6, "") : "";
                        params.put(paramKey, ClientStreamTracer$1.equals(seed3, 429));
                        int key4 = ClientStreamTracer$1.equals();
                        String seed4 = (key4 << 1) % key4 != 0 ? ClientStreamTracer$1.equals("", 95) : "";
                        ClientStreamTracer$1.equals(seed4, 152);
                        int key5 = ClientStreamTracer$1.equals();
                        String seed5 = key5 * 3 % key5 != 0 ? StringDecoder.decode(90, "") : "";
                        ClientStreamTracer$1.equals(seed5, 3);
                        // An already acknowledged purchase skips the billing call and goes
                        // straight to acknowledgePurchase on the flow.
                        if (next.isAcknowledged()) {
                            int key6 = ClientStreamTracer$1.equals();
                            String seed6 = key6 * 5 % key6 != 0 ? StringDecoder.decode(2, "") : "";
                            ClientStreamTracer$1.equals(seed6, 153);
                            flow.acknowledgePurchase();
                            return;
                        }
                        String purchaseToken = next.getPurchaseToken();
                        // Otherwise the purchase token is acknowledged through the billing client
                        // with the flow as listener; a null token ends in
                        // IllegalArgumentException.
                        if (purchaseToken != null) {
                            AcknowledgeRequest request = new AcknowledgeRequest();
                            request.purchaseToken = purchaseToken;
                            flow.billingClient.acknowledge(request, flow);
                            return;
                        }
                        int key7 = StringDecoder.nextKey();
                        String seed7 = key7 * 5 % key7 != 0 ? StringDecoder.decode(13, "") : "";
                        throw new IllegalArgumentException(StringDecoder.decode(1121, seed7));
                    }
                }
                // Records an entry built from productId plus a decoded suffix in the payment
                // parameters, then shows a dialog with a string resource and two decoded strings.
                Map params = (LinkedHashMap) flow.paymentMap;
                int key1 = ClientStreamTracer$1.equals();
                String seed1 = key1 * 3 % key1 != 0 ? ClientStreamTracer$1.equals("", 34) : "";
                String paramKey = ClientStreamTracer$1.equals(seed1, 34);
                StringBuilder builder = new StringBuilder().append((String) flow.productId);
                int key2 = ClientStreamTracer$1.equals();
                String seed2 = (key2 << 1) % key2 != 0 ? StringDecoder.decode(85, "") : "";
                params.put(paramKey, builder.append(ClientStreamTracer$1.equals(seed2, 5)).toString());
                int key3 = ClientStreamTracer$1.equals();
                String seed3 = key3 * 3 % key3 != 0 ? StringDecoder.decode(6, "") : "";
                String messageKey = ClientStreamTracer$1.equals(seed3, 54);
                int key4 = ClientStreamTracer$1.equals();
                String seed4 = key4 * 3 % key4 != 0 ? StringDecoder.decode(65, "") : "";
                flow.showDialog(2131887120, messageKey, ClientStreamTracer$1.equals(seed4, 177), false);
                return;
            }
        }
    }

    // The Facebook login of the login screens: the new access token's user is asked for (the first commit's
    // orphaned sendRequest(TokenEvent), a LoginResult's token read as event.token).
    @Override
    public final void onSuccess(LoginResult event) {
        int key = ClientStreamTracer$1.equals();
        String seed = key * 3 % key != 0 ? ClientStreamTracer$1.equals("", 4) : "";
        ClientStreamTracer$1.equals(seed, 37);
        event.toString();
        int key2 = ClientStreamTracer$1.equals();
        String seed2 = (key2 << 1) % key2 != 0 ? StringDecoder.decode(65, "") : "";
        ClientStreamTracer$1.equals(seed2, 3);
        int key3 = ClientStreamTracer$1.equals();
        String seed3 = (key3 << 2) % key3 != 0 ? ClientStreamTracer$1.equals("", 67) : "";
        ClientStreamTracer$1.equals(seed3, 187);
        // The login result's access token drives a Graph "me" request whose response goes to a
        // MultiCallback2 of kind 8 wrapping this handler.
        AccessToken token = event.getAccessToken();
        MultiCallback2 callback = new MultiCallback2(this, (byte) 8);
        String tag = GraphRequest.TAG;
        GraphRequest request = GraphRequest.newMeRequest(token, callback);
        Bundle bundle = new Bundle();
        int key4 = ClientStreamTracer$1.equals();
        String seed4 = (key4 << 1) % key4 != 0 ? StringDecoder.decode(5, "") : "";
        String paramName = ClientStreamTracer$1.equals(seed4, -8);
        int key5 = ClientStreamTracer$1.equals();
        String seed5 = (key5 << 1) % key5 != 0 ? ClientStreamTracer$1.equals("", 109) : "";
        bundle.putString(paramName, ClientStreamTracer$1.equals(seed5, 183));
        // One string parameter is set on the request before it runs.
        request.setParameters(bundle);
        // executeAsync runs the request off the calling thread and the response arrives later
        // through the callback, so this method returns before any user data exists.
        request.executeAsync();
    }

    @Override
    public final void onError(FacebookException error) {
        // target must be a Context; the error itself is neither shown nor logged, only a short
        // toast from a string resource.
        Toast.makeText(((Context) this.target).getApplicationContext(), 2131886823, Toast.LENGTH_SHORT).show();
    }
}
