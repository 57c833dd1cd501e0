/*
 * Routes callbacks from several unrelated interfaces through one small object that carries two
 * untyped references and a kind byte. Each interface method casts primary and secondary to the
 * classes it expects. It then hands them, with the callback's own argument, to a static helper or
 * an activity method. Only load and get also switch on kind to pick the helper. Each instance must
 * be built with the pair of objects that matches the interface it is registered under, or the
 * casts throw ClassCastException.
 */
package unnamed;

import androidx.activity.result.ActivityResult;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;

import com.talbeza.bookreader.BookPageView;
import com.google.firebase.firestore.AggregateQuery;
import com.google.firebase.firestore.bundle.BundleMetadata;
import com.google.firebase.firestore.local.LocalStore;
import com.google.firebase.firestore.local.LruGarbageCollector;
import com.google.firebase.firestore.model.mutation.MutationBatchResult;
import com.google.firebase.firestore.remote.Datastore;
import com.google.firebase.firestore.remote.GrpcCallProvider;
import com.google.firebase.firestore.util.Supplier;
import com.google.firebase.inappmessaging.FirebaseInAppMessagingDisplay;
import com.google.firebase.inappmessaging.FirebaseInAppMessagingDisplayCallbacks;
import com.google.firebase.inappmessaging.internal.CampaignCacheClient;
import com.google.firebase.inappmessaging.internal.DisplayCallbacksImpl;
import com.google.firebase.inappmessaging.internal.ImpressionStorageClient;
import com.google.firebase.inappmessaging.internal.InAppMessageStreamManager;
import com.google.firebase.inappmessaging.internal.InstallationIdResult;
import com.google.firebase.inappmessaging.model.Action;
import com.google.firebase.inappmessaging.model.InAppMessage;
import com.google.firebase.messaging.EnhancedIntentService;

import io.grpc.ClientStreamTracer$1;
import io.grpc.MethodDescriptor;

import java.io.File;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.ExecutorService;

import jp.galnorex.kreader.android.epub.books.mybook.MyBookListActivity;
import jp.galnorex.kreader.android.epub.bookshelf.BookshelfViewPagerActivity;
import jp.galnorex.kreader.android.epub.support.ApplicationStatus;
import jp.galnorex.kreader.android.epub.viewer.EpubViewerActivity;
import jp.galnorex.kreader.android.epub.viewer.epub.finishreading.FinishReadingActivity;

import util001.framework.init.InitConstants;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class ActionDispatcher implements EventConsumer, ValueProvider, UriCallback, ToastCallback, FirebaseInAppMessagingDisplay, Supplier, CompletionListener2, ProgressListener4, com.google.android.gms.tasks.OnCompleteListener {
    /**
     * Only load and get choose a branch by this value; the other callbacks take the same path
     * whatever it holds.
     */
    public final byte kind;
    /**
     * Receiver of the forwarded call, such as the page view, activity, store or handler; the class
     * it must have depends on which interface method runs.
     */
    public final Object primary;
    /**
     * Second object of the forwarded call; it is cast separately from primary, so both must suit
     * the same interface method.
     */
    public final Object secondary;

    /**
     * Stores the three values unchanged; kind comes last in the argument order, after the two
     * references.
     */
    public ActionDispatcher(Object primary, Object secondary, byte kind) {
        this.kind = kind;
        this.primary = primary;
        this.secondary = secondary;
    }

    @Override // EventConsumer
    public final void accept(Object object) {
        // Answers the callback with null when no document is open or the reference is null.
        // Otherwise it parses the reference as a Uri and passes the callback on to navigateToUri
        // instead of answering it here.
        BookPageView bookPageView = (BookPageView) this.primary;
        ResultCallback4 uriCallback = (ResultCallback4) this.secondary;
        String fragmentRef = (String) object;
        TitleComparator2 defaultTapConfigRef = BookPageView.DEFAULT_TAP_CONFIG;
        jp.welvimex.android.mars.core.ViewerSurfaceView bookDocument = bookPageView.bookDocument;
        // A missing document wins over a present reference: both give a null answer, but
        // navigation is never tried without a document.
        if (bookDocument == null) {
            BookPageView.invokeCallback(uriCallback, null);
            return;
        }
        if (fragmentRef != null) {
            Uri linkUri = Uri.parse("".concat(fragmentRef));
            bookPageView.navigateToUri(linkUri, uriCallback);
            return;
        }
        BookPageView.invokeCallback(uriCallback, null);
    }

    @Override
    public final Object load(com.google.android.gms.tasks.Task taskRef) throws Exception {
        // Kind 2 goes to AggregateQuery and kind 8 to Datastore; every other kind, 0 included,
        // falls to GrpcCallProvider, so it needs a GrpcCallProvider and a MethodDescriptor. Any
        // exception from the helper propagates out of load.
        byte tag = this.kind;
        Object receiverRef = this.secondary;
        Object queryService = this.primary;
        switch (tag) {
            case 2:
                return AggregateQuery.a((AggregateQuery) queryService, (TaskCompletionSource) receiverRef, taskRef);
            case 8:
                return Datastore.b((Datastore) queryService, (HashMap) receiverRef, taskRef);
            default:
                return GrpcCallProvider.f((GrpcCallProvider) queryService, (MethodDescriptor) receiverRef, taskRef);
        }
    }

    @Override
    public final void displayMessage(InAppMessage message, FirebaseInAppMessagingDisplayCallbacks callbacks) {
        // Ignores kind: the Firebase display object and the activity go, with the message and its
        // callbacks, to the display class's static a.
        Object instance = this.primary;
        Object activityObj = this.secondary;
        com.google.firebase.inappmessaging.display.FirebaseInAppMessagingDisplay displayRef =
                (com.google.firebase.inappmessaging.display.FirebaseInAppMessagingDisplay) instance;
        Activity activityRef = (Activity) activityObj;
        com.google.firebase.inappmessaging.display.FirebaseInAppMessagingDisplay.a(displayRef, activityRef, message, callbacks);
    }

    @Override // Supplier
    public final Object get() {
        byte invoker = this.kind;
        Object syncSignal = this.secondary;
        // primary is cast before the switch, so every kind that reaches get, the default one too,
        // needs a LocalStore there.
        LocalStore staticRef = (LocalStore) this.primary;
        // Kind 23 pairs with a String, 24 with a MutationBatchResult and 25 with an
        // LruGarbageCollector; any other kind treats secondary as BundleMetadata.
        switch (invoker) {
            case 23: {
                return LocalStore.m(staticRef, (String) syncSignal);
            }
            case 24: {
                return LocalStore.l(staticRef, (MutationBatchResult) syncSignal);
            }
            case 25: {
                return LocalStore.s(staticRef, (LruGarbageCollector) syncSignal);
            }
            default: {
                return LocalStore.f(staticRef, (BundleMetadata) syncSignal);
            }
        }
    }

    @Override
    public final void onToast(Toast toast) {
        final BookshelfViewPagerActivity bookshelfViewPagerActivityRef = (BookshelfViewPagerActivity) this.primary;
        final ShelfAction launchAction = (ShelfAction) this.secondary;

        boolean isFirstLaunch = BookshelfViewPagerActivity.isFirstLaunch;
        // The application context must be an ApplicationStatus, or this cast throws before any
        // shelf work starts.
        final ApplicationStatus app = (ApplicationStatus) bookshelfViewPagerActivityRef.getApplicationContext();
        boolean loginStatus = app.getSettingsStore().syncEnabled;
        // With sync disabled the shelf is not loaded here: a login is started with this dispatcher
        // passed in, and loading is left to a later callback. With sync enabled the shelf loads at
        // once.
        if (!loginStatus) {
            LoginTask.start(bookshelfViewPagerActivityRef, true, this);
            return;
        }
        loadShelf();
    }

    // Kind 4: the shelf's login (LoginTask) ended: with an error code the shelf is shown as it is, else it is synced.
    @Override
    public final void onEvent(ResultCode code) {
        ((BookshelfViewPagerActivity) this.primary).handleAction((ShelfAction) this.secondary, true);
    }

    /**
     * Loads the shelf through loadShelf, with the same activity and action that onToast uses.
     */
    @Override
    public final void onComplete3() {
        loadShelf();
    }

    private void loadShelf() {
        // Hands the activity, its book repository and its local preferences to BookLoader2, with a
        // TaskWrapper of kind 0xB (11) carrying the activity and the shelf action.
        final BookshelfViewPagerActivity bookshelfViewPagerActivityRef = (BookshelfViewPagerActivity) this.primary;
        final ShelfAction launchAction = (ShelfAction) this.secondary;
        BookLoader2.load(
                bookshelfViewPagerActivityRef,
                bookshelfViewPagerActivityRef.bookRepository,
                AppSettings.getLocalPrefs(bookshelfViewPagerActivityRef),
                new TaskWrapper(bookshelfViewPagerActivityRef, launchAction, (byte) 0xB)
        );
    }

    @Override
    public final void onComplete() {
        // Removes the map from the handler's queue before draining, so drainQueue runs on a queue
        // that no longer holds it. ConcurrentLinkedQueue.remove drops the first element equal to
        // the map, and HashMap equality compares entries. So with two equal maps queued, the
        // earlier one goes, not necessarily this instance.
        final MultiHandler multiHandlerRef = (MultiHandler) this.primary;
        final HashMap map = (HashMap) this.secondary;
        ((ConcurrentLinkedQueue) multiHandlerRef.payload).remove(map);
        multiHandlerRef.drainQueue();
    }

    @Override
    public final void onComplete(com.google.android.gms.tasks.Task taskRef) {
        byte b = this.kind;
        Object secondary4 = this.secondary;
        Object primary = this.primary;

        // The switch has only a default branch, so every kind treats primary as MyBookListActivity
        // and secondary as a Play review manager.
        switch (b) {
            default: {
                MyBookListActivity myBookListActivityRef = (MyBookListActivity) primary;
                com.google.android.play.core.review.ReviewManager firebaseTaskHolderRef = (com.google.android.play.core.review.ReviewManager) secondary4;

                // Skip if the task is not successful
                if (!taskRef.isSuccessful()) {
                    return;
                }

                // Obtain the result object from the task
                com.google.android.play.core.review.ReviewInfo reviewInfoObj = (com.google.android.play.core.review.ReviewInfo) taskRef.getResult();

                // Null-check before proceeding
                if (reviewInfoObj == null) {
                    return;
                }

                // Reached only with a successful task and a non-null ReviewInfo; the outcome of
                // the flow's own Task goes to a ThrowingAdapter of kind 6.
                firebaseTaskHolderRef.launchReviewFlow(myBookListActivityRef, reviewInfoObj)
                        .addOnCompleteListener(new ThrowingAdapter((byte) 6));
                return;
            }
        }
    }
}
