/*
 * Dispatches listener callbacks to the object in target, cast to the type that each role expects.
 * The no-argument constructor opens a shared-preferences file from the application context and
 * keeps it as target, with kind 26. The two-argument constructor stores any kind and target as
 * given. Only accept returns early for kinds it does not handle. The status, start and stop,
 * login, download, store and purchase methods each cast target directly, so each works only on a
 * hub built with that method's target type.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.Uri;
import android.util.Base64;
import android.view.View;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;

import com.android.billingclient.api.Purchase;

import io.grpc.ClientStreamTracer$1;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import jp.galnorex.kreader.android.epub.books.mybook.MyBookListActivity;
import jp.galnorex.kreader.android.epub.store.MyPageStoreActivity;
import jp.galnorex.kreader.android.epub.support.ApplicationStatus;
import jp.galnorex.kreader.android.epub.viewer.epub.epubviewer.ContinuationsPurchaseActivity;
import jp.galnorex.kreader.android.epub.viewer.epub.epubviewer.MarkingActivity;

import jp.galnorex.kreader.android.epub.viewer.epub.epubviewer.PageViewActivity;

import org.json.JSONException;
import org.json.JSONObject;

// A kind of CallbackHub that nothing in the tree creates any more (no "new CallbackHub()"), moved here verbatim so
// that the hub compiles: kind 26, which holds the shared preferences that it opens, and kind 21, which keeps a page URI on the
// reader. So are: kind 12's createView (the rest of kind 12, which LinkAreaHighlighter creates, stands in CallbackHub again;
// nothing calls createView and its argument's type is not known), and the
// roles whose targets no creator hands it: a status toast, MarkingActivity's start/stop messages, the login state
// save of ContinuationsPurchaseActivity, the chosen books' download dialog, the page store's entitlement check and
// the subscription flow's purchase query (its ItemPicker target). This file stays in pending/.
public final class CallbackHubUncreatedRoles implements StatusListener, Listener3, BookshelfRefreshCallback, PurchasesListener {
    public final byte kind;
    public Object target;

    public CallbackHubUncreatedRoles() {
        this.kind = 26;
        Context context = AppContext2.get();
        int seed = StringDecoder.seed();
        String s = seed * 3 % seed == 0 ? "" : ClientStreamTracer$1.equals("", 123);
        // Mode 0 is Context.MODE_PRIVATE, so only this app can read the file.
        SharedPreferences sharedPreferences = context.getSharedPreferences(StringDecoder.decode(-58, s), 0);
        int seed1 = StringDecoder.seed();
        String s1 = seed1 * 3 % seed1 == 0 ? "" : ClientStreamTracer$1.equals("", 40);
        StringDecoder.decode(5, s1);
        this.target = sharedPreferences;
    }

    public CallbackHubUncreatedRoles(Object object, byte by) {
        this.kind = by;
        this.target = object;
    }

    public final void accept(Object object) {
        switch (this.kind) {
            // Kind 21 expects a PageViewHolder target and stores the URI's string form in its
            // activity's bookAuthor field. A null URI sets the field to null rather than storing
            // the text "null". Every other kind returns without doing anything.
            case 21: {
                Uri uri = (Uri) object;
                int seed = ClientStreamTracer$1.equals();
                String s = seed * 3 % seed == 0 ? "" : StringDecoder.decode(43, "");
                ClientStreamTracer$1.equals(s, 106);
                Objects.toString(uri);
                PageViewActivity activity = ((PageViewHolder) this.target).activity;
                if (uri == null) {
                    activity.bookAuthor = null;
                    return;
                }
                activity.bookAuthor = uri.toString();
                return;
            }
        }
    }

    /**
     * Follows the LinkAreaHighlighter target to its state, which must itself be a
     * CallbackHubUncreatedRoles, and asks that hub for the view. Each hop repeats the same step on
     * the next state's target, so the chain stops only at a null state, and then the result is
     * null.
     */
    public final View createView(ErrorCodeBuilder builder) {
        CallbackHubUncreatedRoles state = (CallbackHubUncreatedRoles) ((LinkAreaHighlighter) this.target).state;
        if (state != null) {
            return ((CallbackHubUncreatedRoles) state).createView(builder);
        }
        return null;
    }

    @Override
    public final void onStatus(StatusCode statusCode) {
        // Any status other than StatusCode.DEFAULT shows the first message resource, and DEFAULT
        // shows the second. Duration 0 is Toast.LENGTH_SHORT.
        int messageId = StatusCode.DEFAULT != statusCode ? 2131886673 : 2131887502;
        Toast.makeText(((ToastHost) this.target).context, messageId, 0).show();
    }

    @Override
    public final void onStart() {
        // The settings flag is cleared before invalidateViews redraws the group list, so the rows
        // are redrawn after the change. The confirmation dialog opens last.
        MarkingActivity activity = (MarkingActivity) this.target;
        ((ApplicationStatus) activity.getApplicationContext()).getSettings().setFlag(false);
        activity.groupList.invalidateViews();
        activity.showConfirmDialog(0, 2131887217, null, false);
    }

    @Override
    public final void onStop() {
        ((MarkingActivity) this.target).showConfirmDialog(0, 2131887218, null, false);
    }

    @Override
    public final void saveLoginState() {
        // The job is started with the application context rather than the activity itself.
        AsyncJob.run(((ContinuationsPurchaseActivity) this.target).getApplicationContext(), new ObfuscatedFlags((byte) 9));
    }

    /**
     * The BookActionHandler target's own target must be a MyBookListActivity. The task is built
     * over the chosen books and the string with the default fragment tag. It is given a
     * TaskHandler of kind 15 that wraps this hub as its callback before show is called.
     */
    public final void startDownload(ArrayList arrayList, String string) {
        FragmentActivity activity = (MyBookListActivity) ((BookActionHandler) this.target).target;
        ShelfFragmentPagerAdapter task = new ShelfFragmentPagerAdapter(activity, activity.getSupportFragmentManager(), FragmentTag.DEFAULT, arrayList, string);
        task.callback = new TaskHandler(this, (byte) 15);
        task.show();
    }

    /**
     * Reads one string from the JSON object and starts an EntitlementCheck for it on the store
     * activity, using the current server config and a TaskHandler of kind 18 as its callback. A
     * missing key throws JSONException. That error, or any other failure, is printed and then
     * swallowed, so no check runs and the caller is not told.
     */
    public final void fetchPageStore(JSONObject object, JsonTaskInput jsonTaskInput) {
        try {
            int seed = ClientStreamTracer$1.equals();
            String s = (seed << 1) % seed != 0 ? ClientStreamTracer$1.equals("", 50) : "";
            String string = object.getString(ClientStreamTracer$1.equals(s, -70));
            new EntitlementCheck((MyPageStoreActivity) ((ActivityHolder) this.target).activity, ServerConfig2.current, string, null, new TaskHandler(this, (byte) 18)).run(new Void[0]);
            return;
        } catch (JSONException jSONException) {
            jSONException.printStackTrace();
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }

    /**
     * The first purchase whose first product id equals the picker's productId supplies the
     * original JSON and signature, and the loop stops there, so later matches are ignored. If
     * nothing matches, the picker keeps whatever token and signature it already held.
     */
    public final void onPurchasesUpdated(List list) {
        switch (this.kind) {
            default: {
                ItemPicker picker = (ItemPicker) this.target;
                Map resultMap = (LinkedHashMap) picker.resultMap;
                Iterator iterator = list.iterator();
                while (iterator.hasNext()) {
                    Purchase purchase = (Purchase) iterator.next();
                    if (((String) purchase.getProducts().get(0)).equals((String) picker.productId)) {
                        picker.purchaseToken = purchase.getOriginalJson();
                        picker.signature = purchase.getSignature();
                        break;
                    }
                }
                String token;
                // Flags 11 are Base64.URL_SAFE | NO_WRAP | NO_PADDING (8 + 2 + 1), which gives a
                // single unpadded URL-safe line. A null or empty value is replaced by a fallback
                // string from StringDecoder.
                if (!KanaTextUtils.isNullOrEmpty((String) picker.purchaseToken)) {
                    token = Base64.encodeToString(((String) picker.purchaseToken).getBytes(), 11);
                } else {
                    int seed = StringDecoder.seed();
                    String s = (seed << 2) % seed != 0 ? ClientStreamTracer$1.equals("", 108) : "";
                    token = StringDecoder.decode(6, s);
                }
                String signature;
                if (!KanaTextUtils.isNullOrEmpty((String) picker.signature)) {
                    signature = Base64.encodeToString(((String) picker.signature).getBytes(), 11);
                } else {
                    int seed = StringDecoder.seed();
                    String s = seed * 3 % seed != 0 ? StringDecoder.decode(24, "") : "";
                    signature = StringDecoder.decode(371, s);
                }
                int seed = StringDecoder.seed();
                String tokenKey = (seed << 2) % seed == 0 ? "" : ClientStreamTracer$1.equals("", 11);
                // Both strings go into the picker's LinkedHashMap, so a second call replaces the
                // earlier entries under the same two keys.
                resultMap.put(StringDecoder.decode(2365, tokenKey), token);
                int seed1 = StringDecoder.seed();
                String signatureKey = (seed1 << 1) % seed1 != 0 ? StringDecoder.decode(99, "") : "";
                resultMap.put(StringDecoder.decode(6, signatureKey), signature);
                return;
            }
        }
    }
}
