/*
 * Receives callbacks from the viewer, the bookshelf, the store, billing, Firebase and local
 * SQLite, and carries out each one against a single target object. Each instance holds a kind byte
 * and that target; the methods cast the target to the type their caller supplied, so one instance
 * is only useful for the interfaces that match its target. A few callbacks branch on kind (onNext,
 * onComplete, onComplete(Task), onEvent). The others assume the instance was built for them.
 * Viewer callbacks mostly clear PageViewActivity.firstLoad and resync highlights, the database
 * helpers wrap each write in a transaction, and the Firebase paths store tokens and document ids
 * in shared preferences.
 */
package unnamed;

import androidx.core.content.ContextCompat;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.os.Handler;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.Toast;

import com.google.firebase.firestore.DocumentReference;
import com.google.firebase.firestore.FieldValue;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.firestore.Query;
import com.google.firebase.firestore.QueryDocumentSnapshot;
import com.google.firebase.firestore.QuerySnapshot;

import io.grpc.ClientStreamTracer$1;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;

import jp.galnorex.kreader.android.epub.auth.LoginActivity;
import jp.galnorex.kreader.android.epub.books.mybook.MyBookListActivity;
import jp.galnorex.kreader.android.epub.bookshelf.MakeBookshelfActivity;
import jp.galnorex.kreader.android.epub.startup.SplashActivity;
import jp.galnorex.kreader.android.epub.store.BaseWebViewActivity;
import jp.galnorex.kreader.android.epub.store.MyPageStoreActivity;
import jp.galnorex.kreader.android.epub.store.payment.GooglePlayCoinPaymentActivity;
import jp.galnorex.kreader.android.epub.support.ApplicationStatus;
import jp.galnorex.kreader.android.epub.viewer.EpubViewerActivity;
import jp.galnorex.kreader.android.epub.viewer.epub.epubviewer.EpubViewerHeaderMenu;
import jp.galnorex.kreader.android.epub.viewer.epub.epubviewer.PageViewActivity;
import jp.galnorex.kreader.android.epub.viewer.epub.epubviewer.PreviousFlipperActivity;
import jp.galnorex.kreader.android.epub.viewer.epub.finishreading.FinishReadingActivity;

/**
 * If a callback is invoked on an instance whose target has another type, the cast in that method
 * throws ClassCastException. The kind given at construction must therefore match the interfaces
 * the caller will invoke.
 */
public final class TaskHandler implements StoreCommandListener, BookEventListener, ResultCallback4, PageEventListener, BookshelfRefreshCallback, CompletionListener, ErrorCallback3, DownloadProgressListener, ResultCallback9, ViewLifecycle, TapRangeController, ErrorCallback4, ResultCallback5, SuccessListener, ChosenBooksCallback, OnCompleteListener, com.google.android.gms.tasks.OnSuccessListener {
    /**
     * Selects the behaviour in the methods that switch on it. It is fixed at construction; the two
     * specialised constructors set 24 and 9 themselves.
     */
    public final byte kind;
    /**
     * Not final. Its runtime type depends on kind, for example PageViewRefresher,
     * PreviousFlipperActivity, SQLiteDatabase, SubscriptionHelper or CallbackHub.
     */
    public Object target;

    private void ignoreState(ResultCode resultCode) {
    }

    @Override
    public final void showPageError() {
        ViewerPresenter controller = ((PageViewRefresher) this.target).holder;
        PageViewActivity activity = controller.activity;
        // Only when the bookshelf reports the current book id as full does the view show a toast,
        // hide its toolbars, disable its controls and lay itself out again.
        boolean contained = activity.bookShelf.isFull(activity.settings.getBookId());
        if (contained) {
            Toast.makeText(controller.activity, 2131887225, 0).show();
            controller.activity.hideToolbars();
            controller.activity.setControlsEnabled(false);
            controller.activity.updateLayout();
        }
        // Runs on both branches, so a full shelf and a normal load end the first load the same
        // way.
        controller.activity.syncHighlights();
        controller.activity.firstLoad = false;
    }

    @Override
    public final void resetPageView() {
        ViewerPresenter controller = ((PageViewRefresher) this.target).holder;
        PageViewActivity activity = controller.activity;
        String key = PageViewActivity.keySierra;
        activity.syncHighlights();
        controller.activity.firstLoad = false;
    }

    @Override
    public final void onBookDeleted(String bookId) {
    }

    @Override
    public final void onBookRenamed(String bookId) {
    }

    @Override
    public final void resetPageFlags() {
        PageViewActivity activity = ((PageViewRefresher) this.target).holder.activity;
        activity.firstLoad = false;
        activity.syncHighlights();
    }

    @Override
    public final void onCollectionChanged(BookItem item) {
    }

    // Kind 23, the previous-pages flipper as the application's tap range controller (ApplicationStatus.sessionManager):
    // the navigation panel, the page chrome hidden and shown again.
    @Override
    public final void onShowPanel() {
        PreviousFlipperActivity activity = (PreviousFlipperActivity) this.target;
        // 0 is View.VISIBLE; the panel is only shown here, and onHideControls and onShowControls
        // handle the page chrome.
        activity.findViewById(2131297731).setVisibility(0);
    }

    @Override
    public final void clearPageFlags() {
        PageViewActivity activity = ((PageViewRefresher) this.target).holder.activity;
        activity.firstLoad = false;
        activity.syncHighlights();
    }

    @Override
    public final void accept(Object object) {
        Uri uri = (Uri) object;
        EpubViewerHeaderMenu menu = (EpubViewerHeaderMenu) this.target;
        if (uri == null) {
            return;
        }
        String uriString = uri.toString();
        // Hides the range hint when the book reports no pages yet, so a count of 0 never yields a
        // hint formatted with 1 and 0.
        boolean pageCountHidden = EpubViewerHeaderMenu.activityOf(menu).bookPageView.getTotalPageCount() <= 0;
        EditText input = new EditText(EpubViewerHeaderMenu.activityOf(menu));
        input.setSingleLine();
        // 2 is InputType.TYPE_CLASS_NUMBER, so the field accepts digits only.
        input.setInputType(2);
        if (!pageCountHidden) {
            // For a 250-page book the hint is formatted with "1" and 250, giving the valid range.
            input.setHint(EpubViewerHeaderMenu.activityOf(menu)
                    .getString(2131887650, String.valueOf(1),
                    Integer.valueOf(EpubViewerHeaderMenu.activityOf(menu).bookPageView.getTotalPageCount())));
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(EpubViewerHeaderMenu.activityOf(menu));
        builder.setMessage(2131887359);
        builder.setNegativeButton(2131886491, null);
        // The positive button gets the input field and the Uri text, so the entered page is read
        // only when the user confirms.
        builder.setPositiveButton(2131887358, new ActionClickListener4(this, input, uriString, (byte) 5));
        AlertDialog dialog = builder.create();
        dialog.setView(input);
        dialog.setCanceledOnTouchOutside(true);
        dialog.show();
        // The focus listener gets the dialog already shown, which it can act on when the field
        // gains or loses focus.
        input.setOnFocusChangeListener(new DialogFocusListener(dialog, (byte) 1));
    }

    @Override
    public final void onComplete2() {
        // Goes through CallbackHub, then ActivityHolder, to the store activity and uses its
        // application context for the toast.
        Toast.makeText(((MyPageStoreActivity) ((ActivityHolder) ((CallbackHub) this.target).target).activity).getApplicationContext(), 2131886823, 0).show();
    }

    @Override
    public final void onDownloadComplete(String bookId, BookInfo2 bookInfo2) {
    }

    @Override
    public final void onNext(ResultCode resultCode) {
        if (this.kind == 20) {
            // Kind 20: the open book's highlights were sent (ChangeRegistry kind 1). No network is told once (as
            // release2 and the shelf's onError tell it), another failure shows the page error (guess).
            if (ResultCode.SUCCESS == resultCode) {
                resetPageView();
            } else if (ResultCode.NETWORK_ERROR == resultCode) {
                onPageLoaded();
            } else {
                showPageError();
            }
            return;
        }
        // For every kind except 20, only ResultCode.M0 opens the confirmation dialog; any other
        // code is ignored.
        if (ResultCode.M0 == resultCode) {
            MultiDownloadTask.showConfirmDialog((MakeBookshelfActivity) this.target);
        }
    }

    @Override
    public final void onBookRemoved(String bookId) {
    }

    @Override
    public final void showMessage(String url) {
        // The parameter is loaded as a URL in the store's web view, together with the activity's
        // request headers.
        BaseWebViewActivity activity = (MyPageStoreActivity) ((ActivityHolder) ((CallbackHub) this.target).target).activity;
        WebView webView = activity.webView;
        // If the web view has not been created, the URL is dropped rather than queued.
        if (webView == null) {
            return;
        }
        webView.loadUrl(url, activity.getRequestHeaders());
    }

    // Kind 29: the push registration's new record was added (SubscriptionHelper.saveUserData).
    @Override
    public final void onSuccess(Object object) {
        saveDocumentId(object);
    }

    /**
     * Stores the id of a newly added Firestore document, then tells the helper's target that the
     * save has finished.
     */
    public final void saveDocumentId(Object object) {
        DocumentReference reference = (DocumentReference) object;
        SubscriptionHelper helper = (SubscriptionHelper) this.target;
        int seed = StringDecoder.nextSeed();
        String key = seed * 3 % seed != 0 ? StringDecoder.decode(99, "") : "";
        StringDecoder.decode(473, key);
        reference.getId();
        Context context = helper.context;
        String documentId = reference.getId();
        // Mode 0 is Context.MODE_PRIVATE; apply writes asynchronously, so onComplete can run
        // before the value reaches disk, but later reads through the same preferences already see
        // it.
        SharedPreferences.Editor editor = context.getSharedPreferences(PrefKeys.prefsName, 0).edit();
        editor.putString(PrefKeys.documentIdKey, documentId);
        editor.apply();
        ((ErrorCallback5) helper.target).onComplete();
    }

    @Override
    public final void onPageLoaded() {
        ViewerPresenter controller = ((PageViewRefresher) this.target).holder;
        boolean ready = BookActionTask.ready;
        if (ready) {
            PageViewActivity activity = controller.activity;
            activity.firstLoad = false;
            activity.syncHighlights();
            return;
        }
        // For example, with ready false the first network error shows the toast; a second error
        // finds ready true and only resets the page.
        Toast.makeText(controller.activity, 2131887502, 0).show();
        BookActionTask.ready = true;
        PageViewActivity activity = controller.activity;
        activity.firstLoad = false;
        activity.syncHighlights();
    }

    @Override
    public final void processPurchase() {
        GooglePlayCoinPaymentActivity activity = (GooglePlayCoinPaymentActivity) this.target;
        ConnectionManager billingClient = activity.billingClient;
        if (billingClient == null) {
            return;
        }
        boolean terminated = billingClient.isTerminated();
        if (!terminated) {
            return;
        }
        // activity.results is the same map handed to the task below, so the entry added here is
        // present when the task runs.
        Map params = activity.results;
        int seed = StringDecoder.nextSeed();
        String key = (seed << 2) % seed != 0 ? StringDecoder.decode(93, "") : "";
        String name = StringDecoder.decode(5, key);
        int seed1 = StringDecoder.nextSeed();
        String valueKey = (seed1 << 1) % seed1 != 0 ? StringDecoder.decode(56, "") : "";
        params.put(name, StringDecoder.decode(1265, valueKey));
        // The bookshelf task starts before AppState.beginPurchase, both using the activity's item
        // id and results.
        new BookshelfAsyncTask(activity, activity.itemId, activity.results).execute(new Void[0]);
        AppState.beginPurchase(activity);
    }

    @Override
    public final boolean canOpenViewer() {
        ViewerPresenter controller = ((PageViewRefresher) this.target).holder;
        if (controller.activity.settings.isLocked()) return false;
        boolean blocked = controller.activity.settings.isExpired();
        if (blocked) return false;
        blocked = controller.activity.settings.isPreview();
        if (blocked) return false;
        blocked = controller.activity.settings.isRestricted();
        if (blocked) return false;
        boolean optedIn = ((ApplicationStatus) controller.activity.getApplication()).optedIn;
        if (!optedIn) return false;
        return true;
    }

    @Override
    public final void onDownloadProgress(String bookId, BookInfo2 bookInfo2) {
        EpubViewerActivity activity = (EpubViewerActivity) this.target;
        int defaultValue = EpubViewerActivity.DEFAULT_VALUE;
        // Progress for any other book id is ignored, so only the book open in this viewer updates
        // its state.
        if (!Checks.areEqual(activity.getBookId(), bookId)) {
            return;
        }
        ReaderViewModel viewModel = activity.getViewModel();
        // the store's one boolean state (ReaderViewModelFactory's downloadAllowed, as ReaderViewModel.setMuted writes it)
        kotlinx.coroutines.flow.MutableStateFlow flow = (kotlinx.coroutines.flow.MutableStateFlow) ((StateFlowHolder) viewModel.component.store.downloadAllowed).flow;
        Object value;
        // retry until the flag is switched to true
        do {
            value = flow.getValue();
        } while (!flow.compareAndSet(value, Boolean.TRUE));
        // the view model's refresh, which the first commit's startViewer calls too (ReaderViewModel.showMenu)
        viewModel.showMenu();
    }

    // Kind 17, the my-book list's sync load (BookLoader2), as MyBookListCallback itself answers: a finished load lists
    // the books again, an unauthorized one opens the login screen.
    @Override
    public final void onLoadFinished(ResultCode result) {
        ((MyBookListCallback) this.target).activity.refreshList();
    }

    @Override
    public final void handleClose() {
        AppDataResetter.openLoginScreen(((MyBookListCallback) this.target).activity);
    }

    // Kind 10, the login screen's bookshelf refresh (BookAsyncTask.launchWithCallback) has signed in.
    @Override
    public final void saveLoginState() {
        PrefKeys.startLogin((LoginActivity) this.target);
    }

    @Override
    public final void onHideControls() {
        PreviousFlipperActivity activity = (PreviousFlipperActivity) this.target;
        activity.hidePageChrome();
    }

    @Override
    public final void onShowControls() {
        PreviousFlipperActivity activity = (PreviousFlipperActivity) this.target;
        View view = activity.frontPageView;
        // The footer bar is given the same background only together with the front page view, so
        // it is reached only when frontPageView is non-null.
        if (view != null) {
            view.setBackgroundResource(2131231700);
            activity.footerBar.setBackgroundResource(2131231700);
        }
        if ((view = activity.headerView) != null) {
            view.setVisibility(0);
        }
        if ((view = activity.containerLayout) != null) {
            view.setVisibility(0);
        }
        // Called even when none of the views exist, so the labels are always arranged again.
        activity.arrangeLabels();
    }

    @Override
    public final void onDownloadFailed(String bookId, BookInfo2 bookInfo2) {
    }

    @Override
    public final void onComplete() {
        if (this.kind == 20) {
            return;
        }
        ((MakeBookshelfActivity) this.target).runOnUiThread(new TaggedRunnable(this, (byte) 0));
    }

    @Override
    public final void onComplete(Task task) {
        // Only kind 3 handles the Firebase task; any other kind returns without reading it.
        switch (this.kind) {
            case 3: {
                SplashActivity activity = (SplashActivity) this.target;
                if (task.isSuccessful()) {
                    String token = (String) task.getResult();
                    int seed = StringDecoder.nextSeed();
                    String key = seed * 3 % seed != 0 ? ClientStreamTracer$1.equals("", 23) : "";
                    StringDecoder.decode(14, key);
                    // A token that differs from the stored one is saved and the method returns, so
                    // the Firestore lookup runs only when the token has not changed.
                    if (!token.equals(PrefKeys.getToken(activity))) {
                        PrefKeys.saveToken(activity, token);
                        return;
                    }
                    if (!TextUtil.isBlank(token)) {
                        // Looks up documents in the channel collection whose field matches the
                        // stored token; CompletionHandler kind 14 receives the result together
                        // with the new token.
                        Query query = FirebaseFirestore.getInstance().collection(NotificationChannelWrapper.CHANNEL_ID);
                        int seed1 = StringDecoder.nextSeed();
                        String fieldKey = (seed1 << 1) % seed1 != 0 ? StringDecoder.decode(121, "") : "";
                        query.whereEqualTo(StringDecoder.decode(4, fieldKey), PrefKeys.getToken(activity)).get()
                                .addOnCompleteListener(new CompletionHandler(this, token, (byte) 14));
                        return;
                    }
                    // Reached when the unchanged token is blank: the follow-up is retried by
                    // DelayedTask kind 21 after 3000 ms on the current thread's looper.
                    new Handler().postDelayed(new DelayedTask(this, (byte) 21), 3000L);
                    return;
                }
                // A failed task only computes strings and ends; no token is saved and nothing is
                // retried.
                int seed = StringDecoder.nextSeed();
                String key = (seed << 2) % seed != 0 ? StringDecoder.decode(13, "") : "";
                StringDecoder.decode(3, key);
                return;
            }
        }
    }

    @Override
    public final void onError3(Exception exception) {
        SubscriptionHelper helper = (SubscriptionHelper) this.target;
        int seed = StringDecoder.nextSeed();
        String key = seed * 3 % seed != 0 ? StringDecoder.decode(10, "") : "";
        StringDecoder.decode(5, key);
        ContextCompat.getMainExecutor(helper.context).execute(new DelayedAction((byte) 18));
        StartCallback callback = (StartCallback) helper.callback;
        if (callback == null) {
            return;
        }
        ResultCode code = ResultCode.b;
        callback.onResult(ResultCode.FAILURE);
    }

    // Kind 15, the chosen books' dialog (CallbackHub.startDownload) confirmed: a locked book asks first (its answer
    // deletes the books, DialogClickHandler2 kind 19), else the list's startDownloads runs.
    @Override
    public final void applySelection(ArrayList list) {
        BookActionHandler bookActionHandler = (BookActionHandler) ((CallbackHub) this.target).target;
        // Only the first locked book matters. For [unlocked, locked, unlocked] the dialog opens on
        // index 1, and the rest of the list is not checked.
        int n = list.size();
        int n2 = 0;
        while (n2 < n) {
            if (!((BookItem) list.get(n2++)).isLocked()) continue;
            JsonUtils.createWarningDialog((MyBookListActivity) bookActionHandler.target, new DialogClickHandler2(this, list, (byte) 19)).show();
            return;
        }
        // Reached when no book is locked, including an empty list, which is passed to
        // startDownloads unchanged.
        MyBookListActivity activity = (MyBookListActivity) bookActionHandler.target;
        activity.startDownloads(list);
    }

    @Override
    public final void onEvent(ResultCode resultCode) {
        switch (this.kind) {
            case 14: {
                ((MyBookListActivity) this.target).refreshTask.execute(new Void[0]);
                return;
            }
            default:
                return;
        }
    }

    @Override
    public final void onResult(ResultCode resultCode) {
        PurchaseFlow picker = (PurchaseFlow) this.target;
        Map extras = (LinkedHashMap) picker.params;
        int seed = ClientStreamTracer$1.equals();
        String key = seed * 5 % seed != 0 ? ClientStreamTracer$1.equals("", 42) : "";
        extras.put(ClientStreamTracer$1.equals(key, 585), resultCode.name());
        // The cases match on ordinal, so adding or reordering ResultCode constants changes which
        // message each result gets.
        switch (resultCode.ordinal()) {
            case 0: {
                // Ordinal 0 is the only case that marks the purchase as succeeded and passes true
                // to showResult.
                AppState.purchaseSucceeded = true;
                int seed1 = ClientStreamTracer$1.equals();
                String messageKey = (seed1 << 1) % seed1 != 0 ? StringDecoder.decode(12, "") : "";
                picker.showResult(2131887110, ClientStreamTracer$1.equals(messageKey, 20), resultCode.name(), true);
                return;
            }
            case 64: {
                int seed1 = ClientStreamTracer$1.equals();
                String messageKey = (seed1 << 2) % seed1 != 0 ? StringDecoder.decode(20, "") : "";
                picker.showResult(2131887109, ClientStreamTracer$1.equals(messageKey, 285), resultCode.name(), false);
                return;
            }
            case 76: {
                int seed1 = ClientStreamTracer$1.equals();
                String messageKey = seed1 * 3 % seed1 != 0 ? ClientStreamTracer$1.equals("", 17) : "";
                picker.showResult(2131887107, ClientStreamTracer$1.equals(messageKey, 295), resultCode.name(), false);
                return;
            }
            case 78: {
                int seed1 = ClientStreamTracer$1.equals();
                String messageKey = (seed1 << 1) % seed1 != 0 ? StringDecoder.decode(36, "") : "";
                picker.showResult(2131887108, ClientStreamTracer$1.equals(messageKey, 148), resultCode.name(), false);
                return;
            }
            // Any ordinal other than 0, 64, 76 and 78 gets the general failure message.
            default: {
                int seed1 = ClientStreamTracer$1.equals();
                String messageKey = seed1 * 5 % seed1 != 0 ? StringDecoder.decode(67, "") : "";
                picker.showResult(2131887105, ClientStreamTracer$1.equals(messageKey, 3213), resultCode.name(), false);
                return;
            }
        }
    }

    @Override
    public final void clearLoadingState() {
        ((PageViewRefresher) this.target).holder.activity.firstLoad = false;
    }

    /**
     * Removes the rows matching id in one transaction; the id is passed as a bound argument, not
     * joined into the SQL.
     */
    public final void deleteRecord(String id) {
        try {
            SQLiteDatabase db = (SQLiteDatabase) this.target;
            db.beginTransaction();
            try {
                int seed = ClientStreamTracer$1.equals();
                String tableKey = seed * 5 % seed != 0 ? StringDecoder.decode(114, "") : "";
                String table = ClientStreamTracer$1.equals(tableKey, 5);
                int seed1 = ClientStreamTracer$1.equals();
                String whereKey = seed1 * 3 % seed1 != 0 ? StringDecoder.decode(35, "") : "";
                db.delete(table, ClientStreamTracer$1.equals(whereKey, 96), new String[]{id});
                // Marking success just before endTransaction commits the delete; an exception
                // before this line makes endTransaction roll it back.
                db.setTransactionSuccessful();
            } finally {
                db.endTransaction();
            }
        } catch (Throwable throwable) {
            // Any throwable, checked ones included, leaves the method unchanged and unwrapped.
            throw rethrowUnchecked(throwable);
        }
    }

    /**
     * Returns null, not an empty list, when the query matches no rows, so callers must check for
     * null.
     */
    public final ArrayList queryRecords(String id) {
        try {
            ArrayList list = new ArrayList<>();
            SQLiteDatabase db = (SQLiteDatabase) this.target;
            int seed = StringDecoder.nextSeed();
            String queryKey = (seed << 1) % seed != 0 ? ClientStreamTracer$1.equals("", 113) : "";
            try (Cursor cursor = db.rawQuery(StringDecoder.decode(28, queryKey), new String[]{id})) {
                // Example: three matching rows give a list of three records, and no rows give
                // null.
                if (cursor.getCount() == 0) {
                    return null;
                }
                // Each row becomes one BookRecord2 with four string columns read by name through
                // DatabaseUpgradeHelper.getString.
                while (cursor.moveToNext()) {
                    BookRecord2 record = new BookRecord2();
                    int seed1 = StringDecoder.nextSeed();
                    String firstKey = (seed1 << 1) % seed1 != 0 ? StringDecoder.decode(45, "") : "";
                    record.key = DatabaseUpgradeHelper.getString(StringDecoder.decode(15, firstKey), cursor);
                    int seed2 = StringDecoder.nextSeed();
                    String secondKey = seed2 * 3 % seed2 != 0 ? ClientStreamTracer$1.equals("", 29) : "";
                    record.label = DatabaseUpgradeHelper.getString(StringDecoder.decode(95, secondKey), cursor);
                    int seed3 = StringDecoder.nextSeed();
                    String thirdKey = seed3 * 3 % seed3 != 0 ? StringDecoder.decode(16, "") : "";
                    record.content = DatabaseUpgradeHelper.getString(StringDecoder.decode(75, thirdKey), cursor);
                    int seed4 = StringDecoder.nextSeed();
                    String fourthKey = (seed4 << 2) % seed4 != 0 ? ClientStreamTracer$1.equals("", 100) : "";
                    record.extra = DatabaseUpgradeHelper.getString(StringDecoder.decode(4, fourthKey), cursor);
                    list.add(record);
                }
                // The try-with-resources closes the cursor on both returns and on an exception.
                return list;
            }
        } catch (Throwable throwable) {
            throw rethrowUnchecked(throwable);
        }
    }

    /**
     * Ends the finish-reading screen with a result intent built for the current book and its
     * immersive flag, then adds four extras.
     */
    public final void finishReading(String text, boolean checked, boolean confirmed) {
        FinishReadingActivity activity = (FinishReadingActivity) this.target;
        boolean launched = FinishReadingActivity.isDragging;
        boolean fromLastPage = activity.syncManager.immersive;
        Intent intent = FinishReadingActivity.createIntentWithFlag(activity.bookId, fromLastPage);
        int seed = ClientStreamTracer$1.equals();
        String firstKey = seed * 5 % seed != 0 ? StringDecoder.decode(99, "") : "";
        // The first extra is always true; the next three carry the text, checked and confirmed
        // arguments in that order.
        Intent intent1 = intent.putExtra(ClientStreamTracer$1.equals(firstKey, -97), true);
        int seed1 = ClientStreamTracer$1.equals();
        String secondKey = seed1 * 3 % seed1 != 0 ? StringDecoder.decode(84, "") : "";
        Intent intent2 = intent1.putExtra(ClientStreamTracer$1.equals(secondKey, 3), text);
        int seed2 = ClientStreamTracer$1.equals();
        String thirdKey = (seed2 << 1) % seed2 != 0 ? StringDecoder.decode(60, "") : "";
        Intent intent3 = intent2.putExtra(ClientStreamTracer$1.equals(thirdKey, 43), checked);
        int seed3 = ClientStreamTracer$1.equals();
        String fourthKey = (seed3 << 1) % seed3 != 0 ? ClientStreamTracer$1.equals("", 81) : "";
        activity.finishWithResult(intent3.putExtra(ClientStreamTracer$1.equals(fourthKey, 17), confirmed));
    }

    /**
     * Writes the record's four fields as one row in a transaction.
     */
    public final void insertRecord(BookRecord2 record) {
        try {
            ContentValues values = new ContentValues();
            SQLiteDatabase db = (SQLiteDatabase) this.target;
            db.beginTransaction();
            try {
                int seed = ClientStreamTracer$1.equals();
                String firstKey = seed * 3 % seed != 0 ? StringDecoder.decode(30, "") : "";
                values.put(ClientStreamTracer$1.equals(firstKey, 111), record.key);
                int seed1 = ClientStreamTracer$1.equals();
                String secondKey = seed1 * 5 % seed1 != 0 ? ClientStreamTracer$1.equals("", 82) : "";
                values.put(ClientStreamTracer$1.equals(secondKey, 5), record.label);
                int seed2 = ClientStreamTracer$1.equals();
                String thirdKey = seed2 * 3 % seed2 != 0 ? ClientStreamTracer$1.equals("", 100) : "";
                values.put(ClientStreamTracer$1.equals(thirdKey, 31), record.content);
                int seed3 = ClientStreamTracer$1.equals();
                String fourthKey = (seed3 << 1) % seed3 != 0 ? StringDecoder.decode(30, "") : "";
                values.put(ClientStreamTracer$1.equals(fourthKey, 44), record.extra);
                int seed4 = ClientStreamTracer$1.equals();
                String tableKey = (seed4 << 1) % seed4 != 0 ? StringDecoder.decode(91, "") : "";
                // SQLiteDatabase.insert reports a failed row by returning -1 rather than throwing,
                // so such a failure does not reach the catch block.
                db.insert(ClientStreamTracer$1.equals(tableKey, 66), null, values);
                db.setTransactionSuccessful();
            } finally {
                db.endTransaction();
            }
        } catch (Throwable throwable) {
            throw rethrowUnchecked(throwable);
        }
    }

    @Override
    public final void onDownloadCancelled(String bookId, BookInfo2 bookInfo2) {
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable throwable) throws T {
        throw (T) throwable;
    }

    /**
     * General constructor: the caller pairs the kind with a target of the type that kind's
     * callbacks cast to.
     */
    public TaskHandler(Object object, byte kind) {
        this.kind = kind;
        this.target = object;
    }

    /**
     * The helper argument is not stored; the instance gets kind 24 and the dispatcher as its
     * target.
     */
    public TaskHandler(SdkHelper helper, TypedDispatcher typedDispatcher) {
        this.kind = (byte) 24;
        this.target = typedDispatcher;
    }

    /**
     * Sets kind 9 and rejects a null activity through the check before storing it as the target.
     */
    public TaskHandler(Activity activity) {
        this.kind = 9;
        CommonUtils2.checkNotNullWithMessage(activity, "");
        this.target = activity;
    }
}
