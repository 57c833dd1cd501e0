/*
 * Runs one of many small actions chosen by the byte `kind`, with `target` and `arg` holding that
 * action's objects. Most kinds act directly on activities, adapters, dialogs or views. Kinds 11,
 * 23 and 24 do blocking work first, then post a follow-up runnable to the Handler passed in `arg`.
 * For example, kind 11 posts a kind-10 runnable with the response, and kind 10 reports that
 * response on the bookshelf screen. Any Throwable thrown by an action leaves `run` unchanged and
 * unwrapped.
 */
package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

import kotlinx.coroutines.CancellableContinuation;
import androidx.appcompat.view.menu.MenuBuilder;
import com.android.billingclient.api.BillingResult;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Typeface;
import android.media.session.MediaSession;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.IInterface;
import android.os.Looper;
import android.support.v4.media.session.MediaSessionCompat;
import android.text.format.Time;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import io.grpc.ClientStreamTracer$1;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;

import jp.galnorex.kreader.android.epub.books.BookListActivity;
import jp.galnorex.kreader.android.epub.books.ReservationDownloadSettingsActivity;
import jp.galnorex.kreader.android.epub.books.mybook.MyBookListActivity;
import jp.galnorex.kreader.android.epub.bookshelf.BookshelfListActivity;
import jp.galnorex.kreader.android.epub.startup.SplashActivity;
import jp.galnorex.kreader.android.epub.store.payment.GooglePlayCoinPaymentActivity;
import jp.galnorex.kreader.android.epub.viewer.EpubViewerActivity;
import jp.galnorex.kreader.android.epub.viewer.epub.epubviewer.PreviousFlipperActivity;

import kotlin.Unit;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Each instance serves exactly one kind. The casts in `run` assume `target` and `arg` hold the
 * types that kind expects, and a mismatch fails with ClassCastException.
 */
public final class MultiTaskRunnable2 implements Runnable {
    /**
     * Selects the branch in `run`. A value with no explicit branch falls through to the final
     * purchase-dialog branch.
     */
    public final byte kind;
    /**
     * The object the action works on, such as an activity, fragment holder, continuation or
     * another runnable.
     */
    public final Object target;
    /**
     * The action's input or result, such as a bitmap, a Handler to post back to, a latch, a
     * network response map or a dialog builder.
     */
    public Object arg;

    /**
     * Stores the three values in parameter order. Kind 11 uses this form to build its kind-10
     * follow-up, with itself as target and the response as arg.
     */
    public MultiTaskRunnable2(byte kind, Object target, Object arg, boolean flag) {
        this.kind = kind;
        this.target = target;
        this.arg = arg;
    }
    /**
     * Unlike the other constructor, the first parameter becomes `arg` and the second becomes
     * `target`, so callers must pass them in that swapped order.
     */
    public MultiTaskRunnable2(Object target, Object arg, byte kind) {
        this.kind = kind;
        this.arg = target;
        this.target = arg;
    }

    @Override
    public final void run() {
        try {
            byte k = this.kind;
            Object o = this.target;
            if (k == 1) {
                String bookId = (String) this.arg;
                BookDbImporter controller = (BookDbImporter) o;
                SplashActivity activity = controller.activity;
                // When the feature flag is off, the splash screen goes straight to the bookshelf
                // with no permission handling.
                if (FeatureFlags.isFeatureEnabled()) {
                    // The runtime-permission request is only attempted on API levels above 32;
                    // lower levels skip straight to the stored-preference check.
                    if (Build.VERSION.SDK_INT > 32) {
                        int equals = ClientStreamTracer$1.equals();
                        if (AndroidUtils.checkSelfPermission(activity,
                                ClientStreamTracer$1.equals((equals << 1) % equals == 0
                                        ? "" : StringDecoder.decode(100, ""), 387)) != 0
                                && !PrefKeys.hasAskedBefore(activity)) {
                            int equals1 = ClientStreamTracer$1.equals();
                            // Request code 100 identifies this request in the activity's
                            // permission-result callback.
                            AndroidUtils.requestPermissions(activity,
                                    new String[]{ClientStreamTracer$1.equals(equals1 * 5 % equals1 != 0
                                            ? StringDecoder.decode(35, "") : "", 129)}, 100);
                            PrefKeys.setAskedBefore(activity, true);
                        }
                        // The branch follows the stored boolean, not the permission result just
                        // requested. If it is false, the restart dialog is shown; if it is true,
                        // the bookshelf opens.
                        if (!activity.getSharedPreferences(PrefKeys.PERMISSION_PREFS, 0)
                                .getBoolean(PrefKeys.KEY_PERMISSION_ASKED, false)) {
                            controller.showRestartDialog(bookId);
                        } else {
                            controller.launchBookshelf(bookId);
                        }
                    } else if (!activity.getSharedPreferences(PrefKeys.PERMISSION_PREFS, 0)
                            .getBoolean(PrefKeys.KEY_PERMISSION_ASKED, false)) {
                        controller.showRestartDialog(bookId);
                    } else {
                        controller.launchBookshelf(bookId);
                    }
                } else {
                    controller.launchBookshelf(bookId);
                }
                return;
            } else if (k == 7) {
                // Posting to the main looper's Handler runs the follow-up on the UI thread,
                // whatever thread this runnable is on.
                Looper qLp = Looper.getMainLooper();
                new Handler(qLp).post(new TaskRunnable(this, (byte) 21));
                return;
            } else if (k == 8) {
                BookListActivity activity = (BookListActivity) o;
                BookSorter state = (BookSorter) this.arg;
                String[] labels = BookListActivity.mainMenuTitles;
                // Applies the sort state carried in `arg` to the book list activity in `target`.
                activity.applySortMode(state);
                return;
            } else if (k == 9) {
                // The target is a TaskRunnable wrapping the fragment, and `arg` is a latch that
                // another thread waits on.
                CoverFragment fragment = (CoverFragment) ((TaskRunnable) o).target;
                fragment.items.clear();
                ThumbnailAdapter2 adapter = fragment.adapter;
                // The fragment's now-empty list is handed to the adapter before notifying, so the
                // view redraws with no items.
                adapter.items = fragment.items;
                adapter.notifyDataSetChanged();
                ((CountDownLatch) this.arg).countDown();
                // The latch is released once the adapter refresh is done. The decoration is then
                // shown only if it is not already visible, so a repeat run does not show it twice.
                if (!fragment.decorationHelper.isShowing()) {
                    fragment.decorationHelper.show();
                }
                return;
            } else if (k == 10) {
                // Runs on the UI thread with the response produced by kind 11. `target` is that
                // kind-11 runnable, whose own `target` is the DialogClickHandler2 holding the
                // bookshelf activity and progress dialog.
                DialogClickHandler2 handler = (DialogClickHandler2) ((MultiTaskRunnable2) o).target;
                Map response = (Map) this.arg;
                // There are three outcomes: success shows a fixed message; a non-null failure map
                // shows an error built from its fields; a null response shows a generic error with
                // a different click handler.
                if (ApiResponseHandler.isSuccess(response)) {
                    Context context = (BookshelfListActivity) handler.owner;
                    ActivityCleaner.showMessage(context, context.getString(2131886839), null);
                } else if (response != null) {
                    int z = StringDecoder.seed();
                    // Reads the raw error body from the response map. `nullToEmpty` turns a
                    // missing entry into an empty string, so the emptiness test below covers both
                    // cases.
                    String jsonStr = KanaTextUtils.nullToEmpty((String) response.get(StringDecoder.decode(-51,
                            z * 3 % z == 0 ? "" : StringDecoder.decode(101, ""))));
                    // An empty body is replaced by a fixed text. Otherwise the body is parsed as
                    // JSON to pull a more specific message.
                    if (KanaTextUtils.isEmpty(jsonStr)) {
                        int equals = ClientStreamTracer$1.equals();
                        jsonStr = ClientStreamTracer$1.equals((equals << 2) % equals == 0 ? ""
                                : StringDecoder.decode(74, ""), 44);
                    } else {
                        try {
                            JSONObject jsonObject = new JSONObject(jsonStr);
                            int equals = ClientStreamTracer$1.equals();
                            // The body is replaced by one JSON field only when another field is
                            // non-empty. If the body is not valid JSON, the JSONException leaves
                            // the raw body as the message.
                            if (!KanaTextUtils.isEmpty(jsonObject.optString(ClientStreamTracer$1.equals(
                                    (equals << 2) % equals == 0 ? "" : StringDecoder.decode(12, ""), 35)))) {
                                int equals1 = ClientStreamTracer$1.equals();
                                jsonStr = jsonObject.optString(ClientStreamTracer$1.equals(equals1 * 5 % equals1 != 0
                                        ? ClientStreamTracer$1.equals("", 51) : "", 1989));
                            }
                        } catch (JSONException e) {
                        }
                    }

                    // The dialog text is the error string resource, a decoded separator, one
                    // response field, another decoded separator and then the detail text from
                    // above.
                    BookshelfListActivity activity = (BookshelfListActivity) handler.owner;
                    StringBuilder sb = new StringBuilder();
                    sb.append(activity.getString(2131886838));
                    int z1 = StringDecoder.seed();
                    int g = StringFormatter.appendDecoded(107,
                            z1 * 3 % z1 != 0 ? ClientStreamTracer$1.equals("", 60) : "", sb);
                    StringBuilder sb2 = sb.append((String) response.get(StringDecoder.decode(999,
                            (g << 2) % g == 0 ? "" : StringDecoder.decode(57, ""))));
                    int z2 = StringDecoder.seed();
                    String msg = sb2.append(StringDecoder.decode(35,
                            (z2 << 1) % z2 != 0 ? StringDecoder.decode(10, "") : ""))
                            .append(jsonStr).append("").toString();
                    // The click handler for this dialog uses variant 0, while the null-response
                    // branch uses variant 1.
                    ActivityCleaner.showMessage(activity, msg, new DialogClickHandler(this, (byte) 0));
                } else {
                    Context context = (BookshelfListActivity) handler.owner;
                    DialogClickHandler sync = new DialogClickHandler(this, (byte) 1);
                    ActivityCleaner.showMessage(context, context.getString(2131886838), sync);
                }
                // These three steps run after every outcome: flag the book list for refresh, clear
                // the pending extra value and close the progress dialog.
                MyBookListActivity.needsRefresh = true;
                ((BookshelfListActivity) handler.owner).extraValue = null;
                ((ProgressDialog2) handler.payload).dismiss();
                return;
            } else if (k == 11) {
                // Runs off the UI thread because it makes blocking requests. Whatever the outcome,
                // it always posts a kind-10 runnable to the Handler in `arg` with the final
                // response, which may be null.
                BookshelfListActivity activity = (BookshelfListActivity) ((DialogClickHandler2) o).owner;
                String extra = activity.extraValue;

                // Two endpoints share the activity's base URL: the first request goes to
                // `retryUrl`, and later requests go to `decoUrl`.
                StringBuilder sb = new StringBuilder(UrlParamBuilder.baseUrl(activity));
                int z = StringDecoder.seed();
                String retryUrl = ViewHelpers.appendDecodedToString(6,
                        (z << 1) % z != 0 ? StringDecoder.decode(59, "") : "", sb);
                StringBuilder decoBuilder = new StringBuilder(UrlParamBuilder.baseUrl(activity));
                int z1 = StringDecoder.seed();
                String decoUrl = ViewHelpers.appendDecodedToString(29,
                        (z1 << 1) % z1 != 0 ? ClientStreamTracer$1.equals("", 110) : "", decoBuilder);

                // The only request parameter is the activity's pending extra value, under one
                // decoded key.
                HashMap hMap = new HashMap<>();
                int z2 = StringDecoder.seed();
                hMap.put(StringDecoder.decode(1431, z2 * 5 % z2 != 0 ? StringDecoder.decode(25, "") : ""), extra);
                // Starts empty. It is reused later either to hold a locally built error response
                // or to hold the second request's response.
                Map fallback = new HashMap<>();
                // each request is retried up to three times
                Map response = DensityUtils.fetchWithParams(activity, hMap, retryUrl, "");
                // Trace: the first call is made before the loop, and the loop runs for retry 0, 1
                // and 2 only while failing, so there are at most four calls in all. If every call
                // fails, the last failure map is what gets posted.
                for (int retry = 0; retry < 3 && !ApiResponseHandler.isSuccess(response); retry++) {
                    response = DensityUtils.fetchWithParams(activity, hMap, retryUrl, "");
                }
                if (ApiResponseHandler.isSuccess(response)) {
                    int z3 = StringDecoder.seed();
                    String payload = (String) response.get(StringDecoder.decode(103,
                            (z3 << 2) % z3 != 0 ? ClientStreamTracer$1.equals("", 116) : ""));
                    HashMap decoded = null;
                    // Copies up to four fields from the JSON payload into `decoded`. The map is
                    // filled only when the first field is present.
                    if (!KanaTextUtils.isEmpty(payload)) {
                        try {
                            HashMap parsed = new HashMap<>();
                            JSONObject jsonObject = new JSONObject(payload);
                            int z4 = StringDecoder.seed();
                            String first = JsonUtils.optString(jsonObject, StringDecoder.decode(130,
                                    z4 * 5 % z4 != 0 ? StringDecoder.decode(17, "") : ""));
                            if (first != null) {
                                int z5 = StringDecoder.seed();
                                parsed.put(StringDecoder.decode(65,
                                        (z5 << 2) % z5 != 0 ? ClientStreamTracer$1.equals("", 47) : ""), first);
                                int z6 = StringDecoder.seed();
                                String key2 = StringDecoder.decode(43,
                                        z6 * 5 % z6 == 0 ? "" : StringDecoder.decode(7, ""));
                                int z7 = StringDecoder.seed();
                                parsed.put(key2, JsonUtils.optString(jsonObject, StringDecoder.decode(5,
                                        z7 * 3 % z7 == 0 ? "" : StringDecoder.decode(47, ""))));
                                int z8 = StringDecoder.seed();
                                String key3 = StringDecoder.decode(175,
                                        z8 * 5 % z8 == 0 ? "" : StringDecoder.decode(73, ""));
                                int z9 = StringDecoder.seed();
                                parsed.put(key3, JsonUtils.optString(jsonObject, StringDecoder.decode(1107,
                                        z9 * 5 % z9 != 0 ? ClientStreamTracer$1.equals("", 22) : "")));
                                int z10 = StringDecoder.seed();
                                String key4 = StringDecoder.decode(3,
                                        z10 * 5 % z10 != 0 ? ClientStreamTracer$1.equals("", 94) : "");
                                int z11 = StringDecoder.seed();
                                parsed.put(key4, JsonUtils.optString(jsonObject, StringDecoder.decode(555,
                                        z11 * 3 % z11 == 0 ? "" : StringDecoder.decode(7, ""))));
                                decoded = parsed;
                            }
                        } catch (Exception e) {
                        }
                    }
                    decoded.toString();
                    int z12 = StringDecoder.seed();
                    // Branches on a type field from the decoded payload. One value goes through
                    // TakeoverExchange; any other value goes to the method check below.
                    String type = (String) decoded.get(StringDecoder.decode(75,
                            z12 * 5 % z12 == 0 ? "" : StringDecoder.decode(36, "")));
                    int z13 = StringDecoder.seed();
                    if (type.equals(StringDecoder.decode(4,
                            z13 * 5 % z13 == 0 ? "" : ClientStreamTracer$1.equals("", 72)))) {
                        // The static attempt counter is reset before each exchange so earlier runs
                        // do not carry over.
                        TakeoverExchange.attempts = 0;
                        response = TakeoverExchange.exchange(activity, decoded);
                        // A null exchange result is replaced by a locally built map with two
                        // decoded entries. Kind 10 then treats it as a failure response rather
                        // than taking its null branch.
                        if (response == null) {
                            int z14 = StringDecoder.seed();
                            String errorKey = StringDecoder.decode(-61,
                                    (z14 << 2) % z14 != 0 ? StringDecoder.decode(97, "") : "");
                            int z15 = StringDecoder.seed();
                            fallback.put(errorKey, StringDecoder.decode(851,
                                    z15 * 3 % z15 != 0 ? StringDecoder.decode(87, "") : ""));
                            int z16 = StringDecoder.seed();
                            String messageKey = StringDecoder.decode(70,
                                    z16 * 5 % z16 == 0 ? "" : StringDecoder.decode(58, ""));
                            int z17 = StringDecoder.seed();
                            fallback.put(messageKey, StringDecoder.decode(187,
                                    (z17 << 2) % z17 != 0 ? StringDecoder.decode(15, "") : ""));
                            response = fallback;
                        } else {
                            int z18 = StringDecoder.seed();
                            // If the exchange result lacks one marker key, it is sent as
                            // parameters to `decoUrl` with the same up-to-four-attempts pattern.
                            // If it has the key, it is passed on as is.
                            if (!response.containsKey(StringDecoder.decode(651,
                                    (z18 << 2) % z18 != 0 ? StringDecoder.decode(73, "") : ""))) {
                                fallback = DensityUtils.fetchWithParams(activity, response, decoUrl, "");
                                for (int retry = 0; retry < 3 && !ApiResponseHandler.isSuccess(fallback); retry++) {
                                    fallback = DensityUtils.fetchWithParams(activity, response, decoUrl, "");
                                }
                                if (ApiResponseHandler.isSuccess(fallback)) {
                                    int z19 = StringDecoder.seed();
                                    // On success, the final response is whatever `loadResult`
                                    // builds from one string field; on failure, the failed
                                    // response itself is passed on.
                                    response = ApiResponseHandler.loadResult(activity,
                                            (String) fallback.get(StringDecoder.decode(94,
                                                    z19 * 3 % z19 != 0 ? StringDecoder.decode(80, "") : "")));
                                } else {
                                    response = fallback;
                                }
                            }
                        }
                    } else {
                        int z14 = StringDecoder.seed();
                        String method = (String) decoded.get(StringDecoder.decode(987,
                                (z14 << 1) % z14 == 0 ? "" : StringDecoder.decode(95, "")));
                        int z15 = StringDecoder.seed();
                        // For the non-exchange type, only one method value triggers a request, and
                        // it sends the decoded payload fields to `decoUrl`.
                        if (method.equals(StringDecoder.decode(329,
                                (z15 << 1) % z15 == 0 ? "" : ClientStreamTracer$1.equals("", 91)))) {
                            response = DensityUtils.fetchWithParams(activity, decoded, decoUrl, "");
                            for (int retry = 0; retry < 3 && !ApiResponseHandler.isSuccess(response); retry++) {
                                response = DensityUtils.fetchWithParams(activity, decoded, decoUrl, "");
                            }
                            if (ApiResponseHandler.isSuccess(response)) {
                                int z16 = StringDecoder.seed();
                                response = ApiResponseHandler.loadResult(activity,
                                        (String) response.get(StringDecoder.decode(3,
                                                z16 * 5 % z16 != 0 ? ClientStreamTracer$1.equals("", 122) : "")));
                            }
                        } else {
                            // An unrecognised method yields null, so kind 10 shows the generic
                            // error with the variant-1 handler.
                            response = null;
                        }
                    }
                }
                ((Handler) this.arg).post(new MultiTaskRunnable2((byte) 10, this, response, false));
                return;
            } else if (k == 12) {
                ((ImageViewHolder) ((UploadTask) o).to).thumbnail.setImageBitmap((Bitmap) this.arg);
                return;
            } else if (k == 13) {
                // The callback's payload is the listener; if it is null, the loaded typeface is
                // dropped silently.
                MultiCallback2 callback = (MultiCallback2) this.arg;
                Typeface typeface = (Typeface) o;
                CommonUtils2 listener = (CommonUtils2) callback.payload;
                if (listener == null) {
                    return;
                }
                listener.onTypefaceLoaded(typeface);
                return;
            } else if (k == 14) {
                // Kinds 14 and 15 both start a background task for the viewer's current book id.
                // They differ only in the task class and the holder object passed from `target`.
                EpubViewerActivity activity = (EpubViewerActivity) this.arg;
                int requestCode = EpubViewerActivity.DEFAULT_VALUE;
                String bookId = activity.getBookId();
                ActivityHolder aHolder = (ActivityHolder) o;
                new ChangeRegistry(activity, bookId, aHolder).execute(new Void[0]);
                return;
            } else if (k == 15) {
                EpubViewerActivity activity = (EpubViewerActivity) this.arg;
                int requestCode = EpubViewerActivity.DEFAULT_VALUE;
                String bookId = activity.getBookId();
                TaskWrapper twObj = (TaskWrapper) o;
                new LoadTask(activity, bookId, twObj).execute(new Void[0]);
                return;
            } else if (k == 17) {
                // The dialog is always created and stored on the activity, but it is shown only if
                // the activity is not finishing, which avoids showing it on a closing window.
                GooglePlayCoinPaymentActivity activity = (GooglePlayCoinPaymentActivity) o;
                activity.progressDialog = ((DialogBuilder) this.arg).create();
                if (activity.isFinishing()) {
                    return;
                }
                activity.progressDialog.show();
                return;
            } else if (k == 22) {
                // Draws the popup's anchor view into the Canvas in `arg`; if there is no anchor
                // view, nothing is drawn.
                View anchor = ((ShadowPopup) o).anchorView;
                if (anchor == null) {
                    return;
                }
                anchor.draw((Canvas) this.arg);
                return;
            } else if (k == 23) {
                try {
                    // lets the catch below compile; getServerTime may throw SyncException undeclared
                    if (false) {
                        throw (SyncException) null;
                    }
                    // Stores the server time in a static field on the flipper activity, then
                    // switches that Time object's timezone in place. If fetching throws
                    // SyncException, the field keeps its previous value and the error is
                    // discarded.
                    Time time = PreviousFlipperActivity.currentTime2 =
                            ServerTimeFetcher.getServerTime((PreviousFlipperActivity) o);
                    int z = StringDecoder.seed();
                    time.switchTimezone(StringDecoder.decode(6,
                            z * 5 % z != 0 ? ClientStreamTracer$1.equals("", 19) : ""));
                } catch (SyncException e) {
                    e.toString();
                }
                ((Handler) this.arg).post(new TaggedRunnable(this, (byte) 18));
                // The post in the line above runs whether or not the time fetch succeeded, so the
                // follow-up kind 18 always reaches the Handler.
                return;
            } else if (k == 24) {
                try {
                    if (false) {
                        throw (SyncException) null;
                    }
                    // Does the same as kind 23, but the activity comes from an ActivityHolder, and
                    // the follow-up posted afterwards is kind 19.
                    Time serverTime = PreviousFlipperActivity.currentTime2 =
                            ServerTimeFetcher.getServerTime((PreviousFlipperActivity) ((ActivityHolder) o).activity);
                    int equals = ClientStreamTracer$1.equals();
                    serverTime.switchTimezone(ClientStreamTracer$1.equals(
                            equals * 3 % equals != 0 ? StringDecoder.decode(30, "") : "", 45));
                } catch (SyncException e) {
                    e.toString();
                }
                ((Handler) this.arg).post(new TaggedRunnable(this, (byte) 19));
                return;
            } else if (k == 26) {
                ReservationDownloadSettingsActivity activity = (ReservationDownloadSettingsActivity) o;
                int z = StringDecoder.seed();
                StringDecoder.decode(110, (z << 2) % z != 0 ? ClientStreamTracer$1.equals("", 3) : "");
                // Closes the open fragment dialog before showing the error for the ResultCode in
                // `arg`, then finishes the activity with a result.
                SubscriptionHelper.dismissFragmentDialog();
                ResultCode code = (ResultCode) this.arg;
                int requestCode = ReservationDownloadSettingsActivity.DEFAULT_STATE;
                activity.showErrorDialog(code);
                activity.finishWithResult();
                return;
            } else if (k == 27) {
                ((CancellableContinuation) o).resumeUndispatched((TaskDispatcher) this.arg, Unit.INSTANCE);
                return;
            } else {
                // This branch catches every kind without an explicit branch. Like kind 17, it
                // creates and stores the dialog but shows it only when the owning activity is not
                // finishing. Kind 27 above resumes the coroutine continuation directly on the
                // current thread with the dispatcher from `arg`.
                PurchaseFlow flow = (PurchaseFlow) o;
                flow.dialog = ((DialogBuilder) this.arg).create();
                if (flow.activity.isFinishing()) {
                    return;
                }
                flow.dialog.show();
                return;
            }
        } catch (Throwable thrown) {
            // Rethrows the original Throwable, including checked exceptions, without wrapping, so
            // callers see the real exception type.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * The type parameter is inferred as RuntimeException at the call site, so no checked exception
     * needs declaring. Because of erasure the cast does nothing at runtime, and the original
     * object is thrown. The method never returns normally; its return type only lets the caller
     * write `throw`.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
