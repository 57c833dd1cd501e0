/*
 * Bundles many unrelated callback behaviours into one class: each instance pairs a kind code with
 * a payload object, and most methods cast the payload to the one type they expect and act on it.
 * The constructors fix that pairing: kind 0 with a base URI, 7 with a broadcast manager, 17 with a
 * handler, any caller-chosen kind and object in the two-argument form, and a fresh concurrent map
 * for the byte-only form unless the kind is 25. Only onComplete4 and onResult branch on kind,
 * treating 19 as the subscription payment screen and every other kind as a purchase flow. The
 * billing setup and disconnect callbacks forward into those two methods, and a successful kind-19
 * setup passes a new kind-27 handler wrapping this instance to the store lookup. A method called
 * on an instance built around a different payload type fails at its cast.
 */
package unnamed;

import com.android.billingclient.api.BillingClient;

import com.android.billingclient.api.QueryPurchasesParams;

import com.android.billingclient.api.BillingResult;

import android.content.ContentResolver;
import android.content.Context;
import android.content.res.Resources;
import android.media.browse.MediaBrowser;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcel;
import android.service.media.MediaBrowserService;
import android.util.Base64;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;
import android.widget.VideoView;

import com.android.billingclient.api.Purchase;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.tasks.OnCompleteListener;
import com.facebook.GraphRequest;
import com.facebook.GraphResponse;
import androidx.core.content.ContextCompat;

import io.grpc.ClientStreamTracer$1;

import java.net.URI;
import java.net.URISyntaxException;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import jp.galnorex.kreader.android.epub.auth.LoginActivity;
import jp.galnorex.kreader.android.epub.books.mybook.MyBookListActivity;
import jp.galnorex.kreader.android.epub.startup.SplashActivity;
import jp.galnorex.kreader.android.epub.store.payment.GooglePlaySubscPaymentActivity;
import jp.galnorex.kreader.android.epub.viewer.epub.epubviewer.PageViewActivity;
import jp.galnorex.kreader.android.epub.viewer.epub.epubviewer.PreviousFlipperActivity;
import jp.galnorex.kreader.android.epub.viewer.epub.finishreading.FinishReadingActivity;

import org.json.JSONException;
import org.json.JSONObject;


public class MultiCallback2 implements Callbacks, ConfirmCallback, ResultConsumer, GraphRequest.GraphJSONObjectCallback, ItemsListener2,
        PurchasesListener, ResultCallback4, OnCompleteListener, ResultCallback6,
        Comparable2,
        ConnectionStateCallbacks, BillingServiceConnection, PageLocationCallback {
    // Selects which of the shared callback behaviours this instance performs.
    public final byte kind;
    /**
     * The object the callbacks act on. Its runtime type must match whatever the called method
     * casts it to, and it stays null for kind 25 built by the byte constructor.
     */
    public Object payload;

    /**
     * Kind 25 leaves the payload null, and every other code starts with an empty
     * ConcurrentHashMap. For example, (byte) 3 holds a map and (byte) 25 holds nothing.
     */
    public MultiCallback2(byte k) {
        this.kind = k;
        switch (k) {
            case 25:
                return;
            default:
                this.payload = new ConcurrentHashMap<>();
                return;
        }
    }


    /**
     * Pairs any payload with any kind and checks nothing; the mismatch only surfaces later, when a
     * method casts the payload.
     */
    public MultiCallback2(Object object, byte kind) {
        this.kind = kind;
        this.payload = object;
    }

    /**
     * Kind 0 is the kind resolve() relies on. A null base throws NullPointerException, so a
     * constructed instance always has a non-null URI payload.
     */
    public MultiCallback2(URI baseURI) {
        this.kind = 0;
        if (baseURI == null) {
            throw new NullPointerException();
        } else {
            this.payload = baseURI;
        }
    }

    /**
     * The helper argument is not kept. Only the manager becomes the payload, under kind 7.
     */
    public MultiCallback2(SdkHelper helper, BroadcastManagerCompat manager) {
        this.kind = 7;
        this.payload = manager;
    }


    /**
     * Kind 17 with the handler as payload. onCompleted later takes the handler's target as the
     * login screen.
     */
    public MultiCallback2(ReaderActionHandler handler) {
        this.kind = 17;
        this.payload = handler;
    }

    // Accepts only the codes 0, 1 and 2; anything else is rejected.
    public static int toMode(int value) {
        // Each accepted code maps to itself, so toMode(2) returns 2.
        if (value == 0) {
            return 0;
        }
        if (value == 1) {
            return 1;
        }
        if (value == 2) {
            return 2;
        }
        // Any other value, such as 5 or -1, is passed into the message builder along with fixed
        // text, and the exception is thrown; the method never returns for these values.
        StringBuilder builder = new StringBuilder();
        int seed = StringDecoder.seed();
        int code = StringFormatter.appendWithInt(2537, seed * 5 % seed != 0 ? ClientStreamTracer$1.equals("", 59) : "", builder, value);
        String message = StringFormatter.appendAndBuild(2891, (code << 1) % code != 0 ? StringDecoder.decode(25, "") : "", builder);
        throw new IllegalArgumentException(message);
    }

    // The store connection's answers (kinds 19 and 21): set up goes to onResult, a lost connection to onComplete4.
    @Override
    public final void onSetupFinished(BillingResult result) {
        // No filtering happens here. onResult checks the response code itself, so a failed setup
        // still reaches it.
        onResult(result);
    }

    @Override
    public final void onServiceDisconnected() {
        onComplete4();
    }

    @Override
    public final void onComplete4() {
        // Kind 19 records a status entry in the payment screen's map and then shows a dialog whose
        // title and message come from the helper calls, with false as the last argument. Every
        // other kind only tells the purchase flow to fail.
        switch (this.kind) {
            case 19: {
                GooglePlaySubscPaymentActivity picker = (GooglePlaySubscPaymentActivity) this.payload;
                // The map is cast to LinkedHashMap, so a new key is appended after earlier
                // entries, and writing to an existing key replaces its value in place.
                Map params = (LinkedHashMap) picker.paymentMap;
                int seed = ClientStreamTracer$1.equals();
                String key = ClientStreamTracer$1.equals(seed * 5 % seed != 0 ? ClientStreamTracer$1.equals("", 122) : "", 3);
                seed = ClientStreamTracer$1.equals();
                params.put(key, ClientStreamTracer$1.equals(seed * 5 % seed != 0 ? StringDecoder.decode(20, "") : "", 217));
                seed = ClientStreamTracer$1.equals();
                String title = ClientStreamTracer$1.equals((seed << 2) % seed != 0 ? ClientStreamTracer$1.equals("", 116) : "", -53);
                seed = ClientStreamTracer$1.equals();
                picker.showDialog(2131887122, title,
                        ClientStreamTracer$1.equals(seed * 3 % seed != 0 ? StringDecoder.decode(123, "") : "", 4), false);
                return;
            }
            default:
                ((PurchaseFlow) this.payload).fail();
                return;
        }
    }

    @Override
    public final void setItems(ArrayList list) {
        // Two casts must hold here: the bridge's target is a handler, and the handler's target is
        // the book list screen.
        BookActionHandler handler = (BookActionHandler) ((FlutterBridge) this.payload).target;
        MyBookListActivity activity = (MyBookListActivity) handler.target;
        // With a network connection, the user is asked to confirm, and the confirm action receives
        // the list. When offline, only a short toast appears.
        if (CommonUtils.isNetworkConnected(activity)) {
            CommonUtils.showPermissionDialog(activity, false, new TypedDispatcher(activity, list, (byte) 0)::confirm, null);
        } else {
            // Duration 0 is Toast.LENGTH_SHORT. The list reload that follows runs in both
            // branches, immediately, without waiting for the dialog's answer.
            Toast.makeText(activity, 2131886821, 0).show();
        }
        ((MyBookListActivity) handler.target).reloadList();
    }



    // An empty reference resolves to the base itself; anything else is resolved against it.
    public final URI resolve(String location) {
        // Text that is not valid URI syntax yields null, so callers must handle a null result.
        URI base = (URI) this.payload;
        URI uri;
        try {
            uri = new URI(location);
        } catch (URISyntaxException e) {
            return null;
        }
        String rawPath = uri.getRawPath();
        if (rawPath == null || !rawPath.isEmpty() || uri.getScheme() != null || uri.getRawAuthority() != null
                || uri.getRawQuery() != null || uri.getRawFragment() != null) {
            return base.resolve(uri);
        }
        return base;
    }

    public void applyTheme() {
        TypedValue value = new TypedValue();
        // The payload must be the splash screen. Four attributes are resolved into one reused
        // TypedValue, so each lookup overwrites the previous result.
        SplashActivity activity = (SplashActivity) this.payload;
        Resources.Theme theme = activity.getTheme();
        theme.resolveAttribute(2130970099, value, true);
        if (theme.resolveAttribute(2130970097, value, true)) {
            ContextCompat.getDrawable(activity, value.resourceId);
        }
        theme.resolveAttribute(2130969777, value, true);
        // The theme changes only when this last attribute resolves. If it does not resolve, the
        // current theme stays.
        if (!theme.resolveAttribute(2130969634, value, true)) {
            return;
        }
        int resourceId = value.resourceId;
        // A resource id of 0 names no resource, so the method stops rather than passing it to
        // setTheme.
        if (resourceId == 0) {
            return;
        }
        activity.setTheme(resourceId);
    }

    public final void release() {
        // Playback is stopped only if it is running. Each view is then detached from the container
        // and its reference cleared, so a second call finds nulls and skips both branches.
        VideoPlayer holder = (VideoPlayer) this.payload;
        VideoView videoView = holder.videoView;
        if (videoView != null) {
            if (videoView.isPlaying()) {
                holder.videoView.stopPlayback();
            }
            // The container must still be non-null at this point; it is cleared only at the very
            // end, after both removals have used it.
            holder.container.removeView(holder.videoView);
            holder.videoView = null;
        }
        View overlay = holder.placeholderView;
        if (overlay != null) {
            holder.container.removeView(overlay);
            holder.placeholderView = null;
        }
        holder.container = null;
    }

    public final void sendResult(Object value) {
        // Turns marshalled media items back into objects for the browser result. A list of parcels
        // becomes a list of items, a single parcel becomes one item, and anything else, including
        // null, sends null.
        MediaBrowserService.Result result = (MediaBrowserService.Result) this.payload;
        if (value instanceof List) {
            List parcels = (List) value;
            ArrayList items = new ArrayList<>();
            Iterator iterator = parcels.iterator();
            while (iterator.hasNext()) {
                Parcel parcel = (Parcel) iterator.next();
                // Each parcel is rewound to position 0 before reading and recycled afterwards, so
                // the caller must not reuse the parcels once they have been handed in.
                parcel.setDataPosition(0);
                items.add(MediaBrowser.MediaItem.CREATOR.createFromParcel(parcel));
                parcel.recycle();
            }
            result.sendResult(items);
            return;
        }
        if (value instanceof Parcel) {
            Parcel parcel = (Parcel) value;
            parcel.setDataPosition(0);
            result.sendResult(MediaBrowser.MediaItem.CREATOR.createFromParcel(parcel));
            parcel.recycle();
            return;
        }
        result.sendResult(null);
    }


    @Override
    public final void accept(Object value) {
        // The value is cast to String, so a null passes the cast and any other type throws
        // ClassCastException. The text goes through normalizeEmpty before reaching the search
        // field.
        String text = (String) value;
        ((SearchPopupView) this.payload).searchField.setText(PageViewActivity.normalizeEmpty(text));
    }



    @Override
    public final void onReady() {
        // Logs a selection on the finishing screen reached through the bridge's target, using two
        // strings from the helper calls. onError and onCancel2 repeat this pattern with their own
        // strings.
        FinishReadingActivity activity = (FinishReadingActivity) ((FlutterBridge) this.payload).target;
        int seed = ClientStreamTracer$1.equals();
        String category = ClientStreamTracer$1.equals(
                (seed << 2) % seed != 0 ? ClientStreamTracer$1.equals("", 123) : "", 2401);
        seed = ClientStreamTracer$1.equals();
        String label = ClientStreamTracer$1.equals(
                seed * 3 % seed != 0 ? ClientStreamTracer$1.equals("", 109) : "", 125);
        activity.logSelection(category, label);
    }




    @Override
    public final void onPageChanged(String location) {
        PreviousFlipperActivity activity = (PreviousFlipperActivity) this.payload;
        // An empty location or a missing book record ends the call, and nothing is stored.
        if (StringUtils2.isNullOrEmpty(location)) {
            return;
        }
        BookItem book = activity.bookInfo2;
        if (book == null) {
            return;
        }
        // Stores the location together with the book's current progress and read flag, passing -1L
        // in both numeric slots.
        activity.bookInfo.store(book, location, -1L, book.getProgress(), book.isRead(), -1L);
        // The in-memory record is updated too, so later reads of bookInfo2 see the same location
        // that was just stored.
        activity.bookInfo2.setLastLocation(location);
        // A sync starts if any of three checks holds, tested in this order: reader settings enable
        // sync, app settings say one is needed, or the stored info needs sync. Every branch
        // returns after its start, so at most one sync starts per page change.
        if (activity.getReaderSettings().syncEnabled) {
            BookSyncTask.start(activity.getApplicationContext(), activity.bookId, PreviousFlipperActivity.bookStore,
                    activity, null, false);
            return;
        }
        if (AppSettings.isSyncNeeded(activity)) {
            BookSyncTask.start(activity.getApplicationContext(), activity.bookId, PreviousFlipperActivity.bookStore,
                    activity, null, false);
            return;
        }
        if (!activity.bookInfo.needsSync()) {
            return;
        }
        BookSyncTask.start(activity.getApplicationContext(), activity.bookId, PreviousFlipperActivity.bookStore,
                activity, null, false);
    }

    @Override
    public final void proceed() {
        // The manager's secondary must be the book list screen and its primary the book. A kind-26
        // handler processes the book asynchronously with the screen's loader, passing the
        // manager's enabled flag and false.
        BookshelfSyncManager manager = (BookshelfSyncManager) this.payload;
        MyBookListActivity activity = (MyBookListActivity) manager.secondary;
        ShelfActionHandler handler = new ShelfActionHandler(activity, (byte) 26);
        handler.processBookAsync(activity.bookLoader, (BookItem) manager.primary, manager.enabled, false);
    }


    @Override
    public final void onError() {
        // Same pattern as onReady, with its own pair of strings.
        FinishReadingActivity activity = (FinishReadingActivity) ((FlutterBridge) this.payload).target;
        int seed = StringDecoder.seed();
        String category = StringDecoder.decode(68, seed * 5 % seed != 0 ? StringDecoder.decode(51, "") : "");
        seed = StringDecoder.seed();
        String label = StringDecoder.decode(8, seed * 5 % seed != 0 ? ClientStreamTracer$1.equals("", 66) : "");
        activity.logSelection(category, label);
    }





    @Override
    public final void onComplete(com.google.android.gms.tasks.Task task) {
        // The push token for SubscriptionHelper's registration: saved, then the registration record is written.
        SubscriptionHelper callback = (SubscriptionHelper) this.payload;
        // A failed task reports FAILURE to the stored start callback if one is set, and saves
        // nothing.
        if (!task.isSuccessful()) {
            StartCallback listener = (StartCallback) callback.callback;
            if (listener == null) {
                return;
            }
            ResultCode code = ResultCode.FAILURE;
            listener.onResult(code);
            return;
        }
        // The task result must be a String. It is written to preferences first, and saveUserData
        // runs only after that.
        String result = (String) task.getResult();
        int seed = ClientStreamTracer$1.equals();
        ClientStreamTracer$1.equals((seed << 2) % seed != 0 ? StringDecoder.decode(44, "") : "", 6);
        PrefKeys.writePreference(callback.context, result);
        callback.saveUserData();
    }

    @Override
    public final void onCancel2() {
        // Same pattern as onReady, with a third pair of strings.
        FinishReadingActivity activity = (FinishReadingActivity) ((FlutterBridge) this.payload).target;
        int seed = StringDecoder.seed();
        String category = StringDecoder.decode(1519, (seed << 2) % seed != 0 ? ClientStreamTracer$1.equals("", 32) : "");
        seed = StringDecoder.seed();
        String label = StringDecoder.decode(17, (seed << 2) % seed != 0 ? ClientStreamTracer$1.equals("", 9) : "");
        activity.logSelection(category, label);
    }

    @Override
    public final void onCompleted(JSONObject object, GraphResponse info) {
        int seed = ClientStreamTracer$1.equals();
        ClientStreamTracer$1.equals(seed * 3 % seed != 0 ? ClientStreamTracer$1.equals("", 124) : "", -56);
        object.toString();
        seed = ClientStreamTracer$1.equals();
        ClientStreamTracer$1.equals((seed << 1) % seed != 0 ? StringDecoder.decode(19, "") : "", 4);
        info.toString();
        // If either field is missing, getString throws JSONException, which is printed and ends
        // the call before any credentials are sent. Any other exception in this block, such as a
        // failed payload cast, is printed in the same way.
        try {
            seed = ClientStreamTracer$1.equals();
            String credentialId = object.getString(ClientStreamTracer$1.equals(
                    (seed << 2) % seed != 0 ? StringDecoder.decode(101, "") : "", 6));
            seed = ClientStreamTracer$1.equals();
            String credentialValue = object.getString(ClientStreamTracer$1.equals(
                    (seed << 1) % seed != 0 ? StringDecoder.decode(69, "") : "", 52));
            seed = ClientStreamTracer$1.equals();
            ClientStreamTracer$1.equals(seed * 3 % seed != 0 ? ClientStreamTracer$1.equals("", 8) : "", 377);
            seed = ClientStreamTracer$1.equals();
            ClientStreamTracer$1.equals(seed * 3 % seed != 0 ? ClientStreamTracer$1.equals("", 37) : "", 6);
            // The payload must be a handler whose target is the login screen. The two JSON values
            // go to it together with the application context.
            LoginActivity activity = (LoginActivity) ((ReaderActionHandler) this.payload).target;
            Context applicationContext = activity.getApplicationContext();
            String scheme = LoginActivity.loginScheme;
            activity.sendCredentials(applicationContext, credentialId, credentialValue);
        } catch (JSONException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @Override
    public final void onResult(BillingResult request) {
        int seed;
        // Both branches treat only response code 0 (BillingResponseCode.OK) as success; any other
        // code, such as 7, takes the error path.
        switch (this.kind) {
            case 19: {
                String description = JsonUtils.describe(request.getResponseCode());
                int responseCode = request.getResponseCode();
                GooglePlaySubscPaymentActivity picker = (GooglePlaySubscPaymentActivity) this.payload;
                Map params = (LinkedHashMap) picker.paymentMap;
                // On error, the code's description is stored in the payment map and also shown as
                // the dialog message, and the method stops there.
                if (responseCode != 0) {
                    seed = ClientStreamTracer$1.equals();
                    params.put(ClientStreamTracer$1.equals(
                            seed * 3 % seed != 0 ? StringDecoder.decode(68, "") : "", -96), description);
                    seed = ClientStreamTracer$1.equals();
                    String.format(ClientStreamTracer$1.equals(
                            (seed << 1) % seed != 0 ? StringDecoder.decode(89, "") : "", 21), description);
                    seed = ClientStreamTracer$1.equals();
                    picker.showDialog(2131887122, ClientStreamTracer$1.equals(
                            seed * 3 % seed != 0 ? StringDecoder.decode(78, "") : "", 6), description, false);
                    return;
                }
                // On success, a status entry is recorded first. The store lookup then starts, and
                // its answer goes to a kind-27 handler that wraps this instance.
                seed = ClientStreamTracer$1.equals();
                String key = ClientStreamTracer$1.equals(
                        (seed << 1) % seed != 0 ? ClientStreamTracer$1.equals("", 37) : "", 130);
                seed = ClientStreamTracer$1.equals();
                params.put(key, ClientStreamTracer$1.equals(
                        seed * 5 % seed != 0 ? StringDecoder.decode(63, "") : "", 2091));
                seed = ClientStreamTracer$1.equals();
                String.format(ClientStreamTracer$1.equals(
                        (seed << 1) % seed != 0 ? StringDecoder.decode(122, "") : "", 3339), description);
                seed = ClientStreamTracer$1.equals();
                ClientStreamTracer$1.equals(seed * 5 % seed != 0 ? StringDecoder.decode(66, "") : "", 625);
                // the purchases query, built as the screen's own retry builds it (AuthRequest)
                AuthRequest builder = new AuthRequest();
                seed = ClientStreamTracer$1.equals();
                builder.value = ClientStreamTracer$1.equals(
                        seed * 3 % seed != 0 ? StringDecoder.decode(5, "") : "", 132);
                ConsumeRequest storeRequest = builder.build();
                picker.billingClient.handleLookup(storeRequest, new ReaderActionHandler(this, (byte) 27));
                return;
            }
            default: {
                String description = JsonUtils.describe(request.getResponseCode());
                int responseCode = request.getResponseCode();
                PurchaseFlow flow = (PurchaseFlow) this.payload;
                // A non-zero code fails the flow. Code 0 records an entry in the flow's own map
                // and then queries subscription purchases, with the flow itself receiving the
                // answer.
                if (responseCode != 0) {
                    flow.fail();
                    return;
                }
                Map params = flow.params;
                seed = StringDecoder.seed();
                String key = StringDecoder.decode(-57, seed * 5 % seed != 0 ? ClientStreamTracer$1.equals("", 68) : "");
                seed = StringDecoder.seed();
                params.put(key, StringDecoder.decode(1189,
                        (seed << 2) % seed != 0 ? ClientStreamTracer$1.equals("", 4) : ""));
                seed = StringDecoder.seed();
                String.format(StringDecoder.decode(183, seed * 3 % seed != 0 ? StringDecoder.decode(71, "") : ""),
                        description);
                seed = StringDecoder.seed();
                StringDecoder.decode(103, (seed << 1) % seed != 0 ? StringDecoder.decode(23, "") : "");
                // the subscriptions query, as PurchaseFlow's own setup asks it
                flow.client.queryPurchasesAsync(QueryPurchasesParams.newBuilder()
                        .setProductType(BillingClient.ProductType.SUBS).build(), flow);
                return;
            }
        }
    }


    @Override
    public final void onPurchasesUpdated(List purchases) {
        // The payload must be the payment screen. The loop copies the original JSON and signature
        // of the first purchase whose first product id equals the screen's product id, then stops.
        GooglePlaySubscPaymentActivity activity = (GooglePlaySubscPaymentActivity) this.payload;
        Iterator iterator = purchases.iterator();
        while (iterator.hasNext()) {
            Purchase purchase = (Purchase) iterator.next();
            // Only the first product of each purchase is compared. If nothing matches, token and
            // packageName keep whatever they already held.
            if (((String) purchase.getProducts().get(0)).equals(activity.productId)) {
                activity.token = purchase.getOriginalJson();
                activity.packageName = purchase.getSignature();
                break;
            }
        }
        int seed;
        String encodedToken;
        if (!StringUtils2.isNullOrEmpty(activity.token)) {
            // Flag 11 is URL_SAFE + NO_WRAP + NO_PADDING (8 + 2 + 1), which gives a single-line,
            // URL-safe string with no '=' padding; for example, "ab" encodes to "YWI". getBytes
            // uses UTF-8, the Android default.
            encodedToken = Base64.encodeToString(activity.token.getBytes(), 11);
        } else {
            // A null or empty token is replaced by a fixed fallback string from the helper call,
            // not encoded.
            seed = ClientStreamTracer$1.equals();
            encodedToken = ClientStreamTracer$1.equals(
                    (seed << 2) % seed != 0 ? ClientStreamTracer$1.equals("", 103) : "", 31);
        }
        String encodedPackage;
        if (!StringUtils2.isNullOrEmpty(activity.packageName)) {
            encodedPackage = Base64.encodeToString(activity.packageName.getBytes(), 11);
        } else {
            seed = ClientStreamTracer$1.equals();
            encodedPackage = ClientStreamTracer$1.equals(
                    (seed << 1) % seed != 0 ? StringDecoder.decode(59, "") : "", 51);
        }
        // Both encoded values go into the payment map under two fixed keys. A later update
        // replaces them instead of adding entries.
        Map map = activity.paymentMap;
        seed = ClientStreamTracer$1.equals();
        map.put(ClientStreamTracer$1.equals(seed * 5 % seed != 0 ? StringDecoder.decode(105, "") : "", 429),
                encodedToken);
        Map paymentMap = activity.paymentMap;
        seed = ClientStreamTracer$1.equals();
        paymentMap.put(ClientStreamTracer$1.equals(
                (seed << 1) % seed != 0 ? ClientStreamTracer$1.equals("", 51) : "", 119), encodedPackage);
    }





}
