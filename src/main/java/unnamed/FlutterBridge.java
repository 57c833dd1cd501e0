/*
 * Bundles many small callbacks into one class: each instance carries a `kind` tag and a `target`
 * object, and each interface method casts `target` to the one type it needs. The tasks range from
 * turning a drawable into a JPEG stream and formatting URL-encoded query entries, to measuring
 * RecyclerView children, forwarding Firebase Analytics calls, writing a user record to Firestore
 * after a query, and matching billing purchases against a flow's product id. The caller must build
 * each instance with a target of the right type for the methods it will call, because a mismatch
 * only fails with ClassCastException at call time. The `kind` byte selects behaviour only in
 * onComplete() and onPurchasesUpdated(); everywhere else only the runtime type of `target`
 * matters.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;

import android.app.AlertDialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.ContextThemeWrapper;
import android.view.GestureDetector;
import android.view.View;
import android.view.ViewGroup;

import com.android.billingclient.api.Purchase;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.firestore.FieldValue;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.firestore.QueryDocumentSnapshot;
import com.google.firebase.firestore.QuerySnapshot;

import io.flutter.embedding.engine.FlutterJNI;
import io.grpc.ClientStreamTracer$1;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;

import jp.galnorex.kreader.android.epub.books.mybook.MyBookListActivity;
import jp.galnorex.kreader.android.epub.bookshelf.SelectBookshelfDesignActivity;
import jp.galnorex.kreader.android.epub.viewer.EpubViewerActivity;
import jp.galnorex.kreader.android.epub.viewer.epub.epubviewer.EpubViewerHeaderMenu;
import jp.galnorex.kreader.android.epub.viewer.epub.epubviewer.PageViewActivity;
import jp.galnorex.kreader.android.epub.viewer.epub.epubviewer.PreviousFlipperActivity;

/**
 * Each interface method reads the shared `target` field, so one instance serves only the
 * interfaces whose cast its target satisfies.
 */
public final class FlutterBridge
        extends Object
        implements StreamSource,
        ResultCallback4,
        Acceptor,
        com.google.android.gms.tasks.OnCompleteListener,
        SyncListener,
        ViewOffsets,
        Publisher,
        CompletionListener {

    /**
     * Set once by every constructor; only onComplete() compares it to a value (15), and the switch
     * in onPurchasesUpdated() has only a default branch.
     */
    public final byte kind;
    /**
     * Public and not final, so callers may swap it; the (byte, boolean) constructor leaves it null
     * until something assigns it.
     */
    public Object target;

    /**
     * Kind 14 starts with an empty StringBuilder; every other kind gets an empty LinkedHashMap in
     * access order (third argument true), so each get moves that entry to the end and iteration
     * runs least recently used first.
     */
    public FlutterBridge(byte kind) {
        this.kind = kind;
        switch (kind) {
            case 14:
                target = new StringBuilder();
                return;
            default:
                target = new LinkedHashMap<>(0, 0.75F, true);
                return;
        }
    }

    /**
     * Leaves `target` null, so it must be assigned before any interface method runs.
     */
    public FlutterBridge(byte kind, boolean unused) {
        this.kind = kind;
    }

    /**
     * Kind 5; passing a null Handler makes the GestureDetector bind to the Looper of the thread
     * that constructs it.
     */
    public FlutterBridge(Context context, GestureDetector.OnGestureListener listener) {
        kind = 5;
        target = new GestureDetector(context, listener, null);
    }

    /**
     * Kind 27; both branches build the same keyboard controller from the view, so the SDK check
     * does not change the result.
     */
    public FlutterBridge(View view) {
        kind = 27;
        if (Build.VERSION.SDK_INT < 30) {
            target = new androidx.core.view.SoftwareKeyboardControllerCompat(view);
            return;
        }
        Object controller = new androidx.core.view.SoftwareKeyboardControllerCompat(view);
        target = controller;
    }

    /**
     * Kind 3; the analytics instance stored here is what setAnalyticsUserId() and
     * logAnalyticsEvent() cast `target` back to.
     */
    public FlutterBridge(FirebaseAnalytics analytics) {
        kind = 3;
        int seed = ClientStreamTracer$1.equals();
        int mod = (seed << 1) % seed;
        String s = mod != 0 ? StringDecoder.decode(1, "") : "";
        ClientStreamTracer$1.equals(s, -63);
        target = analytics;
    }

    /**
     * General pairing of any target with any kind; nothing checks that the two agree.
     */
    public FlutterBridge(Object target, byte kind) {
        this.kind = kind;
        this.target = target;
    }

    private final void noOp() {
    }

    @Override
    public final ByteArrayInputStream openStream() {
        android.app.Activity act = (android.app.Activity) this.target; // the EPUB or the page viewer

        Bitmap bmp = BitmapFactory.decodeResource(act.getResources(), 2131231763);
        ByteArrayOutputStream bos = null;
        ByteArrayInputStream bais;

        try {
            bos = new ByteArrayOutputStream();
            bmp.compress(Bitmap.CompressFormat.JPEG, 100, bos);
            bais = new ByteArrayInputStream(bos.toByteArray());
        } finally {
            // Recycling in `finally` releases the bitmap's pixel memory even when compress throws;
            // the check avoids recycling a bitmap twice.
            if (bmp.isRecycled() == false) {
                bmp.recycle();
            }
        }
        return bais;
    }

    @Override
    public final void accept(Object bool) {
        Boolean isTextEmpty = (Boolean) bool;
        ActionClickListener4 mDialogActionBtnListener = (ActionClickListener4) this.target;
        String authorText = (String) mDialogActionBtnListener.extra;
        EpubViewerHeaderMenu epubViewerHeaderMenu = (EpubViewerHeaderMenu) ((TaskHandler) mDialogActionBtnListener.payload).target;

        // When author text is present it becomes the page activity's lastUrl and the page
        // navigation is refreshed; this runs whether or not the dialog below is shown.
        if (!KanaTextUtils.isNullOrEmpty(authorText)) {
            PageViewActivity pageViewActivity = EpubViewerHeaderMenu.activityOf(epubViewerHeaderMenu);
            pageViewActivity.lastUrl = authorText;
            pageViewActivity.viewerMenu.updatePageNavigation();
        }

        // A false flag shows a themed alert whose positive button has a null listener, so tapping
        // it only dismisses the dialog.
        if (!isTextEmpty.booleanValue()) {
            Context context = EpubViewerHeaderMenu.activityOf(epubViewerHeaderMenu);
            new AlertDialog.Builder(new ContextThemeWrapper(context, 2131952009)).setMessage(2131887361).setPositiveButton(2131887352, null).show();
        }
    }

    @Override
    public final void addEncodedParam(String base, String ts) throws UnsupportedEncodingException {
        int seed = ClientStreamTracer$1.equals();
        int mod = seed * 5 % seed;
        String s2 = mod == 0 ? "" : ClientStreamTracer$1.equals("", 86);
        ClientStreamTracer$1.equals(s2, -90);
        int seed1 = ClientStreamTracer$1.equals();
        int mod1 = seed1 * 5 % seed1;
        String s4 = mod1 != 0 ? ClientStreamTracer$1.equals("", 120) : "";
        ClientStreamTracer$1.equals(s4, 4);
        // Fails fast with NullPointerException on a null `ts`, before anything is added to the
        // list.
        ts.getClass();
        ArrayList params = (ArrayList) this.target;
        Locale locale = Locale.US;
        int seed2 = ClientStreamTracer$1.equals();
        int mod2 = (seed2 << 1) % seed2;
        String s6 = mod2 != 0 ? StringDecoder.decode(26, "") : "";
        String format = ClientStreamTracer$1.equals(s6, 48);
        int seed3 = ClientStreamTracer$1.equals();
        int mod3 = (seed3 << 2) % seed3;
        String s8 = mod3 != 0 ? StringDecoder.decode(8, "") : "";
        // Arrays.copyOf with length 2 returns the same two values; if the charset name is
        // unsupported, encode throws UnsupportedEncodingException and the list is left unchanged.
        String entry = String.format(locale, format,
                Arrays.copyOf(new Object[]{base, URLEncoder.encode(ts, ClientStreamTracer$1.equals(s8, 525))}, 2));
        int seed4 = ClientStreamTracer$1.equals();
        int mod4 = (seed4 << 1) % seed4;
        String s10 = mod4 != 0 ? StringDecoder.decode(76, "") : "";
        ClientStreamTracer$1.equals(s10, 21);
        params.add(entry);
    }

    @Override
    public final void onNext(ResultCode resultCode) {
        // Every result code except CONFIRMED, including null, is ignored; a reference comparison
        // never throws.
        if (ResultCode.CONFIRMED == resultCode) {
            MultiDownloadTask.showConfirmDialog((SelectBookshelfDesignActivity) target);
        }
    }

    @Override
    public final String getContentType() {
        int seed = ClientStreamTracer$1.equals();
        int mod = seed * 3 % seed;
        String s = mod != 0 ? StringDecoder.decode(107, "") : "";
        return ClientStreamTracer$1.equals(s, 1147);
    }

    @Override
    public final int getTopOffset(View view) {
        ViewGroup.MarginLayoutParams layoutParams = (RecyclerView.LayoutParams) view.getLayoutParams();
        return ((RecyclerView.LayoutManager) target).getDecoratedTop(view) - layoutParams.topMargin;
    }

    @Override
    public final int getCurrentPage() {
        // Returns the layout manager's top padding in pixels, the start edge paired with
        // getEndAfterPadding().
        return ((RecyclerView.LayoutManager) this.target).getPaddingTop();
    }

    // Kind 18: a place that names no page of the previous comic viewer's book leaves the page as it is.
    public final void onPreviousFlip() {
        PreviousFlipperActivity flip = (PreviousFlipperActivity) this.target;
        // Resets the flip state before clearing the static bookFlag, which every
        // PreviousFlipperActivity sees, and only then advances the read counter.
        flip.resetFlipState();
        PreviousFlipperActivity.bookFlag = 0;

        int size = StringDecoder.seed();
        int mod = (size << 2) % size;
        String s = mod != 0 ? ClientStreamTracer$1.equals("", 50) : "";
        StringDecoder.decode(-20, s);

        flip.advanceReadCounter();
    }

    /**
     * Requires a FirebaseAnalytics target, as set by the kind-3 constructor.
     */
    public final void setAnalyticsUserId(String id) {
        ((FirebaseAnalytics) target).setUserId(id);
    }

    public final void logAnalyticsEvent(String name, Bundle bundle) {
        int size = StringDecoder.seed();
        int mod = size * 5 % size;
        String s = mod == 0 ? "" : StringDecoder.decode(15, "");

        StringDecoder.decode(40, s);
        // A null event name throws here, so nothing is logged for it.
        name.getClass();
        ((FirebaseAnalytics) target).logEvent(name, bundle);
    }

    @Override
    public final int getEndAfterPadding() {
        // End of the usable area: height minus bottom padding, e.g. 1920 − 48 = 1872.
        RecyclerView.LayoutManager helper = (RecyclerView.LayoutManager) this.target;
        return helper.getHeight() - helper.getPaddingBottom();
    }

    @Override
    public final void onComplete() {
        // Only kind 15 does anything; for it `target` must be a TaggedRunnable whose UploadTask
        // holds a Handler.
        if (kind != 15) {
            return;
        }
        ((Handler) ((UploadTask) ((TaggedRunnable) target).target).to).post(new TaggedRunnable(this, (byte) 9));
    }

    @Override
    public final void onComplete(com.google.android.gms.tasks.Task task) {
        SubscriptionHelper subscriptionHelper = (SubscriptionHelper) this.target;
        Context context = subscriptionHelper.context;

        if (!task.isSuccessful()) {
            int seed = ClientStreamTracer$1.equals();
            int mod = seed * 5 % seed;
            String s = mod != 0 ? StringDecoder.decode(2, "") : "";
            ClientStreamTracer$1.equals(s, 37);
            task.getException();
            subscriptionHelper.saveUserData();
            return;
        }

        QuerySnapshot querySnapshot = (QuerySnapshot) task.getResult();
        Iterator<QueryDocumentSnapshot> iterator = querySnapshot.iterator();
        String id = null;

        // Each pass overwrites `id`, so with several matches only the last document is updated;
        // with none, `id` stays null and the fallback runs.
        while (iterator.hasNext()) {
            QueryDocumentSnapshot documentSnapshot = iterator.next();
            documentSnapshot.getId();
            int seed = ClientStreamTracer$1.equals();
            int mod = seed * 3 % seed;
            String s1 = mod != 0 ? ClientStreamTracer$1.equals("", 97) : "";
            ClientStreamTracer$1.equals(s1, 179);

            Objects.toString(documentSnapshot.getData());
            id = documentSnapshot.getId();
        }

        if (KanaTextUtils.isNullOrEmpty(id)) {
            subscriptionHelper.saveUserData();
            return;
        }

        HashMap<String, Object> userData = new HashMap<>();

        String planLabel = subscriptionHelper.skipPrompt ? "" : "";

        int seed2 = ClientStreamTracer$1.equals();
        int mod2 = seed2 * 3 % seed2;
        String s2 = mod2 == 0 ? "" : ClientStreamTracer$1.equals("", 70);
        userData.put(ClientStreamTracer$1.equals(s2, 629), AppHelper.getAppVersionName(context));

        int seed3 = ClientStreamTracer$1.equals();
        int mod3 = (seed3 << 1) % seed3;
        String s3 = mod3 == 0 ? "" : ClientStreamTracer$1.equals("", 73);
        userData.put(ClientStreamTracer$1.equals(s3, 83), planLabel);

        int seed4 = ClientStreamTracer$1.equals();
        int mod4 = (seed4 << 2) % seed4;
        String s4 = mod4 != 0 ? ClientStreamTracer$1.equals("", 57) : "";
        userData.put(ClientStreamTracer$1.equals(s4, 1485), String.valueOf(subscriptionHelper.statusCode));

        int seed5 = ClientStreamTracer$1.equals();
        int mod5 = (seed5 << 2) % seed5;
        String s5 = mod5 != 0 ? StringDecoder.decode(32, "") : "";
        userData.put(ClientStreamTracer$1.equals(s5, 148), AppDataResetter.readInstallToken(context));

        int seed6 = ClientStreamTracer$1.equals();
        int mod6 = (seed6 << 2) % seed6;
        String s6 = mod6 == 0 ? "" : StringDecoder.decode(83, "");
        // A server timestamp is filled in by Firestore at write time, not from the device clock.
        userData.put(ClientStreamTracer$1.equals(s6, 6), FieldValue.serverTimestamp());

        FirebaseFirestore db = FirebaseFirestore.getInstance();

        // update() changes only the listed fields; the outcome goes to UpdateHandler or
        // MultiCallbackAdapter, both given the same helper.
        db.collection(NotificationChannelWrapper.CHANNEL_ID)
                .document(id)
                .update(userData)
                .addOnSuccessListener(new UpdateHandler(subscriptionHelper))
                .addOnFailureListener(new MultiCallbackAdapter(subscriptionHelper));
    }

    @Override
    public final void onPurchasesUpdated(List purchases) {
        switch (kind) {
            default: {
                PurchaseFlow flow = (PurchaseFlow) ((TaggedWrapper) this.target).delegate;

                // An empty list records a parameter, shows an error result and sets errorShown,
                // then stops.
                if (purchases.isEmpty()) {
                    Map params = flow.params;
                    int size = StringDecoder.seed();
                    int mod = size * 3 % size;
                    String s = mod == 0 ? "" : StringDecoder.decode(8, "");
                    String key = StringDecoder.decode(-46, s);
                    StringBuilder builder = new StringBuilder().append(flow.productId);
                    int size1 = StringDecoder.seed();
                    int mod1 = size1 * 5 % size1;
                    String s2 = mod1 == 0 ? "" : StringDecoder.decode(117, "");
                    params.put(key, builder.append(StringDecoder.decode(4, s2)).toString());
                    int size2 = StringDecoder.seed();
                    int mod2 = (size2 << 2) % size2;
                    String s3 = mod2 == 0 ? "" : StringDecoder.decode(1, "");
                    String title = StringDecoder.decode(5, s3);
                    int size3 = StringDecoder.seed();
                    int mod3 = size3 * 5 % size3;
                    String s5 = mod3 == 0 ? "" : StringDecoder.decode(109, "");
                    flow.showResult(2131887091, title, StringDecoder.decode(-43, s5), false);
                    flow.errorShown = true;
                    return;
                }

                Iterator iterator = purchases.iterator();
                Purchase purchase;
                // Scans for the first purchase whose first product equals flow.productId; each
                // non-match before it is stored in otherPurchase, so the last non-match wins. With
                // productId A: [B, A] stores B and handles A; [B, C] ends with C handled as the
                // other purchase.
                while (true) {
                    if (!iterator.hasNext()) {
                        // otherPurchase is a field of the flow and is not cleared here, so a value
                        // stored by an earlier callback can also be picked up.
                        Purchase other = flow.otherPurchase;
                        if (other == null) {
                            Map params = flow.params;
                            int size = StringDecoder.seed();
                            int mod = (size << 2) % size;
                            String s = mod == 0 ? "" : StringDecoder.decode(55, "");
                            String key = StringDecoder.decode(6, s);
                            StringBuilder builder = new StringBuilder().append(flow.productId);
                            int size1 = StringDecoder.seed();
                            int mod1 = (size1 << 2) % size1;
                            String s2 = mod1 == 0 ? "" : StringDecoder.decode(31, "");
                            params.put(key, builder.append(StringDecoder.decode(-26, s2)).toString());
                            int size2 = StringDecoder.seed();
                            int mod2 = size2 * 5 % size2;
                            String s3 = mod2 == 0 ? "" : StringDecoder.decode(23, "");
                            String title = StringDecoder.decode(56, s3);
                            int size3 = StringDecoder.seed();
                            int mod3 = (size3 << 1) % size3;
                            String s5 = mod3 != 0 ? StringDecoder.decode(102, "") : "";
                            flow.showResult(2131887092, title, StringDecoder.decode(-54, s5), false);
                            return;
                        }
                        flow.handleOtherPurchase(other, PurchaseMode.DEFAULT);
                        return;
                    }
                    purchase = (Purchase) iterator.next();
                    // A purchase with an empty product list throws IndexOutOfBoundsException here.
                    String productId = (String) purchase.getProducts().get(0);
                    int size3 = StringDecoder.seed();
                    int mod3 = size3 * 5 % size3;
                    String prefix = mod3 != 0 ? ClientStreamTracer$1.equals("", 35) : "";
                    StringDecoder.decode(6, prefix);

                    // Only the first product of each purchase is compared.
                    boolean equals = flow.productId.equals(purchase.getProducts().get(0));
                    if (equals) {
                        break;
                    }
                    flow.otherPurchase = purchase;
                }

                // The JSON and signature are kept on the flow before handlePurchase() runs, so
                // that step can read them.
                flow.purchaseJson = purchase.getOriginalJson();
                flow.purchaseSignature = purchase.getSignature();

                Map params = flow.params;
                int size = StringDecoder.seed();
                int mod = (size << 1) % size;
                String s = mod != 0 ? ClientStreamTracer$1.equals("", 108) : "";
                String key = StringDecoder.decode(4, s);
                int size1 = StringDecoder.seed();
                int mod1 = (size1 << 2) % size1;
                String s2 = mod1 == 0 ? "" : StringDecoder.decode(10, "");
                params.put(key, StringDecoder.decode(-5, s2));
                int size2 = StringDecoder.seed();
                int mod2 = (size2 << 2) % size2;
                String s3 = mod2 != 0 ? StringDecoder.decode(7, "") : "";
                StringDecoder.decode(5, s3);
                int size4 = StringDecoder.seed();
                int mod4 = (size4 << 1) % size4;
                String s5 = mod4 == 0 ? "" : ClientStreamTracer$1.equals("", 103);
                StringDecoder.decode(21, s5);

                flow.handlePurchase(purchase);
                return;
            }
        }
    }

    @Override
    public final View getChildAt(final int n) {
        // The index counts children currently attached to the layout, not adapter positions.
        return ((RecyclerView.LayoutManager) target).getChildAt(n);
    }

    @Override
    public final int getBottomOffset(View view) {
        // Outer bottom edge: the decorated bottom plus the bottom margin, e.g. 400 + 8 = 408, the
        // counterpart of getTopOffset().
        ViewGroup.MarginLayoutParams layoutParams = (RecyclerView.LayoutParams) view.getLayoutParams();
        return ((RecyclerView.LayoutManager) target).getDecoratedBottom(view) + layoutParams.bottomMargin;
    }
}
