/*
 * Dispatches many unrelated listener interfaces through one class: the byte kind picks the branch,
 * and target holds the object that branch acts on, cast to the type that kind expects. Search
 * results move the page viewer to a page and advance the search popup's state. Billing results and
 * purchase updates write entries into the payment activity's paymentMap and end in a dialog or an
 * acknowledgement. Permission results update a stored flag for each BadgeType before the consent
 * dialog. Reservation-download answers set the settings screen's text, permitted flag and stored
 * setting. The constructor used must supply a target of the type its kind's callbacks cast to, or
 * the first cast fails with ClassCastException.
 */
package unnamed;

import com.facebook.FacebookSdk;
import com.facebook.appevents.InternalAppEventsLogger;

import android.app.Activity;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.widget.Switch;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.talbeza.bookreader.BookPageView;
import com.android.billingclient.api.Purchase;

import io.grpc.ClientStreamTracer$1;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import jp.galnorex.kreader.android.epub.auth.LoginActivity;
import jp.galnorex.kreader.android.epub.books.ReservationDownloadSettingsActivity;
import jp.galnorex.kreader.android.epub.books.mybook.MyBookListActivity;
import jp.galnorex.kreader.android.epub.bookshelf.ReadingSettingsActivity;
import jp.galnorex.kreader.android.epub.store.MyPageStoreActivity;
import jp.galnorex.kreader.android.epub.store.payment.GooglePlaySubscPaymentActivity;
import jp.galnorex.kreader.android.epub.support.PushNotificationDownloadService;
import jp.galnorex.kreader.android.epub.viewer.epub.epubviewer.PageViewActivity;
import jp.galnorex.kreader.android.epub.viewer.epub.epubviewer.PreviousFlipperActivity;
import jp.galnorex.kreader.android.epub.viewer.epub.finishreading.FinishReadingActivity;

import org.json.JSONException;
import org.json.JSONObject;
import kotlin.coroutines.CoroutineContext;

public final class ActionHandler implements ItemsCallback, PurchasesListener, LoadCallback, ResultCallback4, BookshelfRefreshCallback, ItemConsumer, Comparable2, ResultListener2, ObjectFactory, Presenter2, ResultCallback9, UpdateListener, ViewCallback, Closeable3, StatusCallback, ResultObserver2, Trackable, CompletionListener, CompletionCallback {
    /**
     * Chooses the branch taken by the shared callbacks (accept, onComplete, onComplete2, onResult,
     * showMessage). It therefore also fixes which type target must have.
     */
    public byte kind;

    /**
     * Examples of the type each kind expects: a Continuation for kind 2, a PageViewCrashHandler
     * for kind 18, a SearchPopupView for the search-result path, and an InternalAppEventsLogger
     * for kind 8.
     */
    public final Object target;

    /**
     * Builds its own target instead of taking one: kind 20 gets an async Handler on the main
     * looper, and every other kind gets a new MultiHandler built with 15.
     */
    public ActionHandler(byte kind) {
        this.kind = kind;
        switch (kind) {
            case 20:
                this.target=Handler.createAsync(Looper.getMainLooper());
                break;
            default:
                this.target=new MultiHandler((byte)15);
        }
    }
    /**
     * General form: the caller must pass a target whose type matches the branches written for that
     * kind.
     */
    public ActionHandler(Object thiz, byte kind){
        this.kind = kind;
        this.target = thiz;
    }
    /**
     * Fixes kind 22 and keeps only the task target; the SdkHelper argument is not stored.
     */
    public ActionHandler(SdkHelper thiz, TypedDispatcher taskTarget) {
        this.kind = 22;
        this.target = taskTarget;
    }
    /**
     * Fixes kind 11 and keeps the listener, whose activity the permission callbacks use; the
     * MultiHandler argument is not stored.
     */
    public ActionHandler(LoginDialogListener thiz, MultiHandler d) {
        this.kind = 11;
        this.target = thiz;
    }
    /**
     * Fixes kind 8, so target is the logger that onRestoreState and sendEvent forward to.
     */
    public ActionHandler(InternalAppEventsLogger thiz) {
        super();
        this.kind = 8;
        StringDecoder.decode(243, "");
        target = thiz;
    }

    /**
     * Creates a logger for the context, with null as its second argument, and hands it to the
     * logger constructor.
     */
    public ActionHandler(Context context){
        this(new InternalAppEventsLogger(context, null));
    }

    private final void reset() {
    }


    /**
     * Target must be a Context. Only ordinals 0, 58 and 59 can show a short toast, and only while
     * FeatureFlags.isToastEnabled() holds; ordinal 49 and every other code show nothing.
     */
    @Override
    public final void onResult2(ResultCode fw) {
        Context thiz = (Context) this.target;
        switch (fw.ordinal()) {
            case 0:
                ClientStreamTracer$1.equals("", 148);
                if (!FeatureFlags.isToastEnabled())
                    return;
                Toast.makeText(thiz, ClientStreamTracer$1.equals("", 5), 0).show();
                return;
            case 49:
                ClientStreamTracer$1.equals("", -9);
                return;
            case 58:
                ClientStreamTracer$1.equals("", 41);
                if (!FeatureFlags.isToastEnabled())
                    return;
                Toast.makeText(thiz, ClientStreamTracer$1.equals("", 40), 0).show();
                return;
            case 59:
                ClientStreamTracer$1.equals("", 16);
                if (!FeatureFlags.isToastEnabled())
                    return;
                Toast.makeText(thiz, ClientStreamTracer$1.equals("", 59), 0).show();
                return;
        }
    }

    /**
     * Kind 18 saves a reading position from picked URIs, and kind 2 resumes a coroutine with a
     * bitmap. Any other kind treats obj as a search result for a SearchPopupView.
     */
    @Override
    public final void accept(Object obj) {
        switch (this.kind) {
            case 18:
                Uri[] fileList = (Uri[]) obj;
                PageViewActivity activity = ((PageViewCrashHandler) this.target).activity;
                // Only the last URI's string is used; a null or empty result, a missing page view
                // or missing settings leaves everything unchanged.
                String fileUri = PageViewActivity.lastUriString(fileList);
                if (StringUtils2.isNullOrEmpty(fileUri)) {
                    return;
                }
                BookPageView bookPageView = activity.bookPageView;
                if (bookPageView == null) {
                    return;
                }
                BookItem bookItem = activity.settings;
                if (bookItem == null) {
                    return;
                }
                // Progress is reported first. The bookmark is then stored with -1 for both long
                // arguments, and the book's last location changes only when that store returns
                // true.
                activity.reportProgress(bookPageView, bookItem);
                BookRepository2 bookmarkStore = (BookRepository2) activity.actionBarConfig;
                BookItem currentItem = activity.settings;
                boolean r = bookmarkStore.store(currentItem, fileUri, -1L, currentItem.getProgress(), currentItem.isRead(), -1L);
                if (!r) {
                    return;
                }
                activity.settings.setLastLocation(fileUri);
                return;
            case 2:
                // a successful Kotlin Result is the value itself
                ((kotlin.coroutines.Continuation) this.target).resumeWith((Bitmap) obj);
                return;
        }
        // Search-result path: target must be a SearchPopupView, and the result carries a status
        // and a page number.
        ErrorResult2 q = (ErrorResult2) obj;
        SearchPopupView ni = (SearchPopupView)this.target;
        PageViewActivity z = ni.activity;
        StringDecoder.decode(2793, "");
        int status = q.status;
        int page = q.page;
        StringFormatter.describe(status);
        StringDecoder.decode(5, "");
        Objects.toString(ni.state);
        // Any popup still showing is closed before the result is applied.
        if (ni.popupWindow.isShowing()) {
            ni.popupWindow.dismiss();
        }
        if (ni.popupWindow.isShowing()) {
            ni.popupWindow.dismiss();
        }
        // 1 found, 2 nothing (more) found, 3 failed
        switch (q.status - 1) {
            // The first hit after any other state moves to the page, loads the table of contents
            // with this handler and marks RESULT_SHOWN. A later hit with a known page shows a
            // position toast; for example, page 12 of 300 passes "12" and "300" to the format.
            // Page -1 stops the view and searches again.
            case 0:
                StringDecoder.decode(126, "");
                z.bookPageView.goToPage(page, null);
                if (z.bookPageView.gestureHelper.flag) {
                    z.showToast(2131887656, null, false);
                }
                PageTurnMode state = PageTurnMode.RESULT_SHOWN;
                if (state != ni.state) {
                    z.bookPageView.loadTableOfContents(this);
                    ni.state = state;
                    return;
                }
                if (-1 != page) {
                    z.showToast(null, z.getString(2131887659, String.valueOf(page), String.valueOf(z.bookPageView.getTotalPageCount())), false);
                    ni.state = state;
                    return;
                } else {
                    StringDecoder.decode(-78, "");
                    z.bookPageView.stop();
                    ni.state = PageTurnMode.SEARCHING;
                    BookPageView bookPageView2 = z.bookPageView;
                    String str = ni.lastSearchWord;
                    // The new kind 19 handler keeps ni as its target, so the next result comes
                    // back into this same default branch.
                    bookPageView2.findText(str, ni.searchOptions, new ActionHandler(ni, (byte)19));
                    return;
                }
            // Nothing (more) found: a toast, then RESULT_SHOWN, so the next hit reports its page
            // instead of reloading the contents.
            case 1:
                Integer num = 2131887658;
                z.showToast(num, null, false);
                ni.state = PageTurnMode.RESULT_SHOWN;
                return;
            // Failure while the state is SEARCH_INPUT only moves to SEARCHING with no toast. From
            // any other state it shows a toast and suspends.
            case 2:
                if (PageTurnMode.SEARCH_INPUT != ni.state) {
                    z.showToast(2131887654, null, false);
                    ni.state = PageTurnMode.SUSPENDED;
                    return;
                }
                ni.state = PageTurnMode.SEARCHING;

                return;
            default:
                return;
        }
    }

    /**
     * Kind 16's target is a TaggedHolder whose second is the store activity; kind 21 does nothing;
     * kind 23 cancels the push notification. Every other kind, including kind 29 through
     * onFailure, restores the settings screen's default text and reads its permitted flag from the
     * stored setting.
     */
    @Override
    public final void onComplete2() {
        switch (this.kind) {
            case 16:
                Toast.makeText(((MyPageStoreActivity) ((TaggedHolder)this.target).second).getApplicationContext(), 2131886823, 0).show();
                ClientStreamTracer$1.equals("", 67);
                return;
            case 21:
                return;
            case 23:
                ((PushNotificationDownloadService) this.target).cancelNotification();
                return;
            default:
                ReservationDownloadSettingsActivity activity = (ReservationDownloadSettingsActivity) this.target;
                activity.bodyText = activity.getString(2131887402);
                activity.permitted = AppSettings.isReservationDownloadEnabled(activity.getApplicationContext());
                activity.setupSwitch();
                SubscriptionHelper.dismissFragmentDialog();
        }
    }

    /**
     * Kind 25 records the code's name in paymentMap, then picks a dialog by ordinal (49, 64, 69,
     * 73, or a default). Kind 27 refetches the user record. Any other kind forwards the code to
     * the SubscriptionHelper's callback, if one is set.
     */
    @Override
    public final void onResult(ResultCode fw) {
        byte b1 = kind;
        switch (b1) {
            case 25:
                GooglePlaySubscPaymentActivity nu = (GooglePlaySubscPaymentActivity) this.target;
                Map params = (LinkedHashMap) nu.paymentMap;
                params.put(StringDecoder.decode(299,""), fw.name());
                switch (fw.ordinal()) {
                    case 49:
                        nu.showDialog(2131887096, StringDecoder.decode(3,""), fw.name(), false);
                        return;
                    case 64:
                        nu.showDialog(2131887502, StringDecoder.decode(-26,""), fw.name(), false);
                        return;
                    case 69:
                        nu.showDialog(2131887097, StringDecoder.decode(38,""), fw.name(), false);
                        return;
                    case 73:
                        nu.showDialog(2131887098, StringDecoder.decode(1581,""), fw.name(), false);
                        return;
                    default:
                        nu.showDialog(2131887119, StringDecoder.decode(561,""), fw.name(), false);
                        return;
                }
            case 27:
                ((TaskCompletionHandler) this.target).owner.fetchUserRecord();
                return;
        }
        StringDecoder.decode(5, "");
        StartCallback f = (StartCallback) ((SubscriptionHelper) this.target).callback;
        if (f == null) {
            return;
        }
        f.onResult(fw);
    }

    /**
     * Kind 16 loads str as a URL in the store's WebView with its request headers, doing nothing
     * when there is no WebView. Other kinds treat str as the product id and start a billing
     * connection for the payment activity.
     */
    @Override
    public final void showMessage(String str) {
        switch (this.kind) {
            case 16:
                MyPageStoreActivity storeActivity = (MyPageStoreActivity) ((TaggedHolder)this.target).second;
                WebView webView = storeActivity.webView;
                if (webView == null) {
                    return;
                }
                webView.loadUrl(str, storeActivity.getRequestHeaders());
                return;

                default:
                    Map map = (LinkedHashMap) ((GooglePlaySubscPaymentActivity) this.target).paymentMap;
                    String key = ClientStreamTracer$1.equals("", 1215);
                    map.put(key, ClientStreamTracer$1.equals("", 95));
                    GooglePlaySubscPaymentActivity b = (GooglePlaySubscPaymentActivity) this.target;
                    b.productId = str;
                    ClientStreamTracer$1.equals("", -15);
                    Activity activity = b;
                    ClientListener builder = new ClientListener(activity);
                    builder.initialized = true;
                    builder.primaryHelper = new BackgroundExecutor((byte) 17);
                    builder.fallbackHelper = b;
                    // The connection is stored on the activity before send, so later code that
                    // reads billingClient, such as the acknowledgement in onPurchasesUpdated,
                    // finds this connection.
                    ConnectionManager connection = builder.build();
                    b.billingClient = connection;
                    connection.send(new MultiCallback2(b,(byte)19));
                    return;
        }
    }

    // Kind 23 (push download): the items of the shelf refresh are stored like chosen ones.
    @Override
    public final void onItemsLoaded(ArrayList items) {
        onItemsSelected(items);
    }

    /**
     * An empty list returns at once. Otherwise a writable database from the helper's single
     * instance is wrapped in a session and handed, with this handler and the list, to a
     * ChangeRegistry task.
     */
    @Override
    public final void onItemsSelected(ArrayList selected) {
        PushNotificationDownloadService b = (PushNotificationDownloadService)this.target;
        int size = selected.size();
        if (size <= 0) {
            return;
        }
        SQLiteDatabase writableDatabase = DatabaseUpgradeHelper.getInstance(b.appContext).getWritableDatabase();
        DatabaseSession session = new DatabaseSession(writableDatabase);
        new ChangeRegistry(session, b.appContext, new ByteWrapperBase(this, selected, session, (byte)16, false)).start(new Void[0]);
    }

    /**
     * Closes the view's drawer only when it is a drawer view and its lock mode is not 2; returns
     * true only when it closed one.
     */
    @Override
    public final boolean accept2(View view) {
        DrawerController b = (DrawerController) this.target;
        if (!DrawerController.isDrawerView(view)) {
            return false;
        }
        if (b.getDrawerLockMode(view) == 2) {
            return false;
        }
        b.closeDrawer(view);
        return true;
    }

    /**
     * str is the new location. An empty value or a missing book does nothing; unlike kind 18, the
     * store's result is not checked before the last location is set.
     */
    @Override
    public final void onTitleChanged(String str) {
        PreviousFlipperActivity b = (PreviousFlipperActivity)this.target;
        if (StringUtils2.isNullOrEmpty(str)) {
            return;
        }
        BookItem book = b.bookInfo2;
        if (book == null) {
            return;
        }
        // as the page viewer's kind 18: the bookmark, then the book's last location
        b.bookInfo.store(book, str, -1L, book.getProgress(), book.isRead(), -1L);
        book.setLastLocation(str);
    }

    /**
     * Target's own target is the book list and its extra is the book. The list is refreshed before
     * that book is opened.
     */
    @Override
    public final void onRefresh() {
        RoomTrackerState b = (RoomTrackerState) this.target;
        MyBookListActivity activity = (MyBookListActivity) b.target;
        activity.refreshList();
        BookTaskHandler.getInstance().open(activity, (BookItem) b.extra, true);
    }

    /**
     * Starts a sync from the application context with a MultiModeHandler built with 13 as its
     * callback.
     */
    @Override
    public final void saveLoginState() {
        MultiDownloadTask.startSync(((FinishReadingActivity) this.target).getApplicationContext(), new MultiModeHandler((byte) 13));
    }

    /**
     * Which switch is updated depends on FeatureFlags.isAlternateLayout(); its checked state
     * always comes from the stored setting. onComplete's kind 24 also calls this.
     */
    @Override
    public final void refreshSwitchState() {
        Switch switchR;
        ReadingSettingsActivity b = (ReadingSettingsActivity) this.target;
        if (FeatureFlags.isAlternateLayout()) {
            switchR = (Switch) b.findViewById(R.id.texteditui_switchstyle_support_vertical);
        } else {
            switchR = (Switch) b.findViewById(R.id.texteditui_switchsimkeyboard_support_vertical);
        }
        switchR.setChecked(AppSettings.isReadingSwitchOn(b.getApplicationContext()));
    }


    /**
     * For each BadgeType, a DENIED, BLOCKED or DISMISSED result stores false, and GRANTED stores
     * true; a missing or other result keeps the stored value. For example, a type that was granted
     * and is now BLOCKED is stored false and shows the long toast with the BLOCKED string. The
     * consent dialog follows in every case.
     */
    @Override
    public final void onResult(HashMap results) {
        LoginActivity activity = ((LoginDialogListener)this.target).activity;
        for (BadgeType badgeType : BadgeType.values()) {
            byte b = badgeType.code;
            boolean s = AppSettings.isPermissionGranted(activity, b);
            BookSource5 status = (BookSource5) results.get(badgeType);
            if (status == BookSource5.DENIED || status == BookSource5.BLOCKED || status == BookSource5.DISMISSED) {
                AppSettings.setPermissionGranted(activity, b, false);
                if (s && status != BookSource5.DISMISSED) {
                    Toast.makeText(activity, activity.getString(status == BookSource5.BLOCKED ? 2131887169 : 2131887168), 1).show();
                }
            } else if (status == BookSource5.GRANTED) {
                AppSettings.setPermissionGranted(activity, b, true);
            }
        }
        activity.showConsentDialog();
    }

    /**
     * A FAILED or UNSUPPORTED value anywhere in the map (the scan stops at the first one) stores
     * false for every BadgeType, with a toast for each that was granted. nextStatus can only be
     * those two, so the toast always takes the non-BLOCKED string. Without such a value, only
     * GRANTED types are set true.
     */
    @Override
    public final void onLoaded(HashMap hashMap) {
        LoginActivity ui = ((LoginDialogListener)this.target).activity;

        for (BadgeType badgeType : BadgeType.values()) {
            byte b = badgeType.code;
            boolean s = AppSettings.isPermissionGranted(ui, b);
            Iterator it = hashMap.entrySet().iterator();
            BookSource5 nextStatus = null;
            while (it.hasNext()) {
                Map.Entry entry = (Map.Entry) it.next();
                if (BookSource5.FAILED == entry.getValue()) {
                    nextStatus = BookSource5.FAILED;
                    break;
                }
                if (BookSource5.UNSUPPORTED == entry.getValue()) {
                    nextStatus = BookSource5.UNSUPPORTED;
                    break;
                }
            }

            if (nextStatus != null) {
                AppSettings.setPermissionGranted(ui, b, false);
                if (s) {
                    Toast.makeText(ui, ui.getString(nextStatus == BookSource5.BLOCKED ? 2131887169 : 2131887168), 1).show();
                }
            } else if (hashMap.get(badgeType) == BookSource5.GRANTED) {
                AppSettings.setPermissionGranted(ui, b, true);
            }
        }
        ui.showConsentDialog();
    }

    // CompletionCallback, kind 29: the reservation screen's status request (MultiDownloadTask.startSync) failed.
    @Override
    public final void onFailure() {
        onComplete2();
    }

    // Kinds 24 and 27 (ChangeRegistry's sync): the sync's code does not change what follows.
    @Override
    public final void onNext(ResultCode code) {
    }

    /**
     * Kind 24 refreshes the switch, and kind 27 refetches the user record. Kind 28 first disables
     * the stored reservation download, then either hands off to the target's callback while a sync
     * runs or dismisses the dialog. Any other kind reads the device request's answer.
     */
    @Override
    public final void onComplete() {
        switch (this.kind) {
            case 24:
                refreshSwitchState();
                return;
            case 27:
                ((TaskCompletionHandler) this.target).owner.fetchUserRecord();
                return;
            case 28:
                SubscriptionHelper br = ((SubscriptionHelper) this.target);
                AppSettings.setReservationDownloadEnabled(br.context, false);
                if (DeviceUtil.isSyncing()) {
                    ((ErrorCallback5) br.target).onComplete();
                    return;
                } else {
                    SubscriptionHelper.dismissFragmentDialog();
                    return;
                }
        }
        ReservationDownloadSettingsActivity activity = (ReservationDownloadSettingsActivity) this.target;
        // Kind 29: the device request's answer (SdkResponseHandler's shared parameters, empty until a request answers).
        HashMap b2 = SdkResponseHandler.sharedParams;
        String g = (String) b2.get(StringDecoder.decode(1575, ""));
        // A missing flag parses as false with Boolean.valueOf, so only the exact string "true"
        // (ignoring case) enables the feature.
        Boolean e = Boolean.valueOf((String) b2.get(StringDecoder.decode(8, "")));
        // Four outcomes: no value gives the default text and disabled. The specific value gives
        // its own text, disabled, and a token registration unless a sync runs. A true flag gives
        // text with g, permitted, a token registration always, and enabled. Otherwise text with g,
        // disabled, and a registration unless syncing.
        if (StringUtils2.isNullOrEmpty(g)) {
            activity.bodyText = activity.getString(2131887402);
            activity.permitted = false;
            AppSettings.setReservationDownloadEnabled(activity.getApplicationContext(), false);
        } else {
            if (g.equals(StringDecoder.decode(6, ""))) {
                activity.bodyText = activity.getString(2131887403);
                activity.permitted = false;
                AppSettings.setReservationDownloadEnabled(activity.getApplicationContext(), false);
                if (!DeviceUtil.isSyncing()) {
                    new SubscriptionHelper(activity, true).registerToken();
                }
            } else if (e.booleanValue()) {
                activity.bodyText = activity.getString(2131887405, g);
                activity.permitted = true;
                new SubscriptionHelper(activity, true).registerToken();
                AppSettings.setReservationDownloadEnabled(activity.getApplicationContext(), true);
            } else {
                activity.bodyText = activity.getString(2131887404, g);
                activity.permitted = false;
                if (!DeviceUtil.isSyncing()) {
                    new SubscriptionHelper(activity, true).registerToken();
                }
                AppSettings.setReservationDownloadEnabled(activity.getApplicationContext(), false);
            }
        }
        // Every branch ends by rebuilding the switch from the text and flag just set, then
        // dismissing the dialog.
        activity.setupSwitch();
        SubscriptionHelper.dismissFragmentDialog();
    }

    /**
     * Bit 2 of the bundle's int logs the event whatever the setting; otherwise it is logged only
     * with auto-logging enabled. For example, 3 & 2 = 2 logs, and 1 & 2 = 0 defers to the setting;
     * a missing key reads as 0.
     */
    public final void onRestoreState(Bundle bundle) {
        StringDecoder.decode(-4, "");
        int flags = bundle.getInt(StringDecoder.decode(81, "")) & 2;
        boolean b2 = flags != 0;
        String l = StringDecoder.decode(118, "");
        if(b2)((InternalAppEventsLogger)this.target).logEvent(l,bundle);
        else{
            if(FacebookSdk.getAutoLogAppEventsEnabled())
                ((InternalAppEventsLogger)this.target).logEvent(l,bundle);
        }
    }

    /**
     * Forwards to the logger only while auto-logging is enabled; otherwise the event is dropped.
     */
    public final void sendEvent(String str, Bundle bundle) {
        if (FacebookSdk.getAutoLogAppEventsEnabled())
            ((InternalAppEventsLogger)this.target).logEvent(str, bundle);
    }



    /**
     * The first purchase with state 1 ends the method. It is either confirmed through
     * acknowledgePurchase if already acknowledged, or, when it has a token, sent an acknowledge
     * request with the activity as listener; a null token throws. Other states only replace
     * reason, so the last one wins; for states [0, 2], reason comes from the state 2 branch.
     */
    @Override
    public final void onPurchasesUpdated(List list) {
        GooglePlaySubscPaymentActivity activity = (GooglePlaySubscPaymentActivity) this.target;
        String reason = StringDecoder.decode(55, "");
        for (Object item : list) {
            Purchase purchase2 = (Purchase) item;
            int state = purchase2.getPurchaseState();
            if (state == 0) {
                reason = StringDecoder.decode(46, "");
            } else if (state == 1) {
                Map map = activity.paymentMap;
                map.put(StringDecoder.decode(4, ""), StringDecoder.decode(6, ""));
                if (purchase2.isAcknowledged()) {
                    StringDecoder.decode(805, "");
                    activity.acknowledgePurchase();
                    return;
                }
                String token = purchase2.getPurchaseToken();
                if (token == null) {
                    throw new IllegalArgumentException(StringDecoder.decode(1121, ""));
                }
                AcknowledgeRequest request = new AcknowledgeRequest();
                request.purchaseToken = token;
                activity.billingClient.acknowledge(request, activity);
                return;
            } else if (state != 2) {
                reason = StringDecoder.decode(117, "");
            } else {
                reason = StringDecoder.decode(4, "");
            }
        }
        // Reached only when no purchase had state 1, including an empty list, which keeps the
        // initial reason. The reason is recorded in paymentMap and shown in the dialog.
        Map map = activity.paymentMap;
        map.put(StringDecoder.decode(29, ""), reason);
        String.format(StringDecoder.decode(2, ""), reason);
        activity.showDialog(2131887102, StringDecoder.decode(6, ""), reason, false);
    }

}
