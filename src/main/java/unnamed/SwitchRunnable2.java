/*
 * Runs one of many unrelated deferred actions, chosen by the byte code given at construction, with
 * three untyped slots that each branch casts to the objects it needs. Some branches only forward
 * their slots to Firestore client and async-queue helpers. Others do blocking work (posting page
 * records as JSON, downloading a file, reading book details) and then hand the result to the main
 * looper or an activity's UI thread. The remaining branches touch views, dialogs or fragments
 * directly, so those instances are expected to be run on the UI thread. No state is shared between
 * instances; each run() call reads only its own four final fields.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;

import com.talbeza.bookreader.BookPageView;
import com.google.firebase.crashlytics.internal.common.CrashlyticsCore;
import com.google.firebase.firestore.FirebaseFirestoreException;
import com.google.firebase.firestore.LoadBundleTask;
import com.google.firebase.firestore.bundle.BundleReader;
import com.google.firebase.firestore.core.AsyncEventListener;
import com.google.firebase.firestore.core.FirestoreClient;
import com.google.firebase.firestore.util.AsyncQueue;
import com.google.firebase.messaging.EnhancedIntentService;

import io.grpc.ClientStreamTracer$1;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.Executor;
import java.util.concurrent.Semaphore;
import java.util.concurrent.ThreadPoolExecutor;

import jp.galnorex.kreader.android.epub.books.NonDrmBookListFragment;
import jp.galnorex.kreader.android.epub.bookshelf.BookInfoServerManagementActivity;
import jp.galnorex.kreader.android.epub.bookshelf.BookshelfViewPagerActivity;
import jp.galnorex.kreader.android.epub.widget.DownloadStatusActivity;

import org.json.JSONArray;
import org.json.JSONObject;
import com.google.android.gms.tasks.TaskCompletionSource;

/**
 * Runnable that performs one of several deferred actions, selected by {@link #type}.
 */
public final class SwitchRunnable2 implements Runnable {
    /**
     * Branch selector read by run(); any value without its own case, such as 0 or 8, goes to the
     * default branch and is treated as a subscription delivery.
     */
    public final byte type;
    /**
     * Second slot; its type depends on the branch, and a mismatch fails with ClassCastException
     * only when run() executes, not at construction.
     */
    public final Object arg2;
    public final Object arg1;
    public final Object arg3;

    /**
     * Fixes the branch to the page-record upload; note that the records go into arg1 and the
     * context into arg2, the reverse of the parameter order.
     */
    public SwitchRunnable2(Context context, ArrayList records, MultiCallback3 callback) {
        type = 4;
        arg2 = context;
        arg1 = records;
        arg3 = callback;
    }

    /**
     * General form for every other branch; the caller must pass slot objects whose types match
     * what the chosen case casts them to, with the selector last.
     */
    public SwitchRunnable2(Object arg1, Object arg2, Object arg3, byte type) {
        this.type = type;
        this.arg1 = arg1;
        this.arg2 = arg2;
        this.arg3 = arg3;
    }

    @Override
    public final void run() {
        switch (this.type) {
            case 1:
                // Hands the listener, the value and the possibly null exception to the listener's
                // static helper in that order.
                AsyncEventListener.a((AsyncEventListener) this.arg1, this.arg2, (FirebaseFirestoreException) this.arg3);
                return;
            case 2:
                // The Throwable array and semaphore let the helper report a failure from the
                // runnable back to a thread waiting on the semaphore.
                AsyncQueue.b((Runnable) this.arg1, (Throwable[]) this.arg2, (Semaphore) this.arg3);
                return;
            case 3:
                // The completion source is the channel through which the callable's result or
                // failure reaches the caller that queued it.
                AsyncQueue.c((Callable) this.arg1, (Executor) this.arg2, (TaskCompletionSource) this.arg3);
                return;
            case 4: {
                Context context2 = (Context) this.arg2;
                ArrayList arrayList = (ArrayList) this.arg1;
                MultiCallback3 uploadRunnable = (MultiCallback3) this.arg3;
                // Request parameters: one entry whose value is the whole record list serialized as
                // a JSON array string.
                HashMap hashMap = new HashMap();
                JSONArray jSONArray = new JSONArray();
                int count = arrayList.size();
                // Each PageRecord becomes a two-field JSON object holding its key and value, so
                // three records give an array of three objects; an empty list still posts "[]".
                for (int index = 0; index < count; index++) {
                    PageRecord pageRecord = (PageRecord) arrayList.get(index);
                    HashMap hashMap2 = new HashMap();
                    int z5 = StringDecoder.seed();
                    hashMap2.put(StringDecoder.decode(1645,
                            z5 * 5 % z5 == 0 ? "" : ClientStreamTracer$1.equals("", 59)), pageRecord.key);
                    int z6 = StringDecoder.seed();
                    hashMap2.put(StringDecoder.decode(319,
                            z6 * 5 % z6 != 0 ? ClientStreamTracer$1.equals("", 3) : ""), pageRecord.value);
                    jSONArray.put(new JSONObject(hashMap2));
                }
                String jSONArray2 = jSONArray.toString();
                int z7 = StringDecoder.seed();
                hashMap.put(StringDecoder.decode(105, z7 * 5 % z7 != 0 ? StringDecoder.decode(109, "") : ""), jSONArray2);
                JsonResponseHandler2 jsonResponseHandler2 = new JsonResponseHandler2();
                // Preset to -1 so a failed post leaves a recognisable sentinel in the handler.
                jsonResponseHandler2.statusCode = -1;
                String separator = UrlParamBuilder.separator;
                // The target URL is a string resource followed by three decoded segments appended
                // in order; each append returns a number that feeds the condition of the next one.
                StringBuilder createBuilder = TextFormatter.newBuilder(context2.getString(2131886335));
                int z8 = StringDecoder.seed();
                int seed1 = StringFormatter.appendDecoded(473,
                        (z8 << 1) % z8 == 0 ? "" : StringDecoder.decode(59, ""), createBuilder);
                int seed2 = StringFormatter.appendDecoded(1015,
                        (seed1 << 1) % seed1 != 0 ? StringDecoder.decode(66, "") : "", createBuilder);
                String url = ViewHelpers.appendDecodedToString(145,
                        (seed2 << 1) % seed2 == 0 ? "" : StringDecoder.decode(103, ""), createBuilder);
                // Stays -1 if postMap throws, because the exception is swallowed; the callback
                // therefore sees -1 for any transport failure and the server status otherwise.
                int resultCode = -1;
                try {
                    jsonResponseHandler2.postMap(url, hashMap, context2);
                    resultCode = jsonResponseHandler2.statusCode;
                } catch (Exception ignored) {
                }
                // The callback always runs on the main thread, whether or not the post succeeded.
                new Handler(Looper.getMainLooper()).post(new DispatchRunnable4(resultCode, uploadRunnable));
                return;
            }
            case 5: {
                PagerView pagerView = (PagerView) this.arg1;
                PageLayout pageLayout = (PageLayout) this.arg2;
                PageEvent pageEvent = (PageEvent) this.arg3;
                // Events are handled only when a listener is attached and the event comes from the
                // pager that is currently shown; the cast assumes that listener is a
                // DoubleTapHandler.
                ViewerStageChangeListener scaleHolder = pagerView.viewerStageChangeListener;
                if (scaleHolder != null && pageLayout == pagerView.pager) {
                    BookPageView bookPageView = ((DoubleTapHandler) scaleHolder).pageView;
                    BookListCallback3 bookListCallback3 = bookPageView.gestureHelper;
                    if (bookPageView.pageController != null) {
                        // Event ordinal 0 closes the gesture panel; ordinal 2 flushes pending
                        // actions and reports the page change; any other ordinal does nothing.
                        int ordinal = pageEvent.ordinal();
                        if (ordinal == 0) {
                            bookListCallback3.openPanel(false);
                        } else if (ordinal == 2) {
                            bookListCallback3.runPendingActions(true);
                            PagerView pagerView2 = bookPageView.pageController;
                            if (pagerView2 != null) {
                                int currentPageIndex = pagerView2.getCurrentPageIndex();
                                List<Integer> list = bookPageView.pageController.getCurrentPageIndexes();
                                if (list != null) {
                                    // Passes a copy of the visible indexes plus whether the first
                                    // and last pages are visible; with 10 pages showing [8, 9] the
                                    // flags are false and true.
                                    bookPageView.touchHandler.onPageChanged(currentPageIndex, new ArrayList(list), list.contains(0),

                                            list.contains(bookPageView.pageController.getPageCount() - 1), true);
                                }
                            }
                        }
                    }
                }
                return;
            }
            case 6: {
                Activity activity = (Activity) this.arg1;
                BookshelfLoadTask bookshelfLoadTask = (BookshelfLoadTask) this.arg2;
                BookItem bookItem = (BookItem) this.arg3;
                // Queued before the book details are read, so this UI step runs no later than the
                // opener posted below, which is queued second.
                activity.runOnUiThread(new DispatchTask(bookshelfLoadTask, (byte) 9));
                String bookKey = bookItem.getKey();
                // The cast assumes every item reaching this branch is a DownloadableBook.
                boolean downloadable = ((DownloadableBook) bookItem).isDownloadable();
                boolean openable = bookItem.isOpenable();
                Book book = bookItem.getSourceType(activity);
                activity.runOnUiThread(new ServerBookOpener(bookKey, downloadable, openable, book, bookshelfLoadTask, activity));
                return;
            }
            case 7: {
                MultiActionHandler resourceDownloader = (MultiActionHandler) this.arg1;
                Activity activity2 = (Activity) this.arg2;
                FontDownloadListener bitUtils = (FontDownloadListener) this.arg3;
                try {
                    FileDownloader settings = (FileDownloader) ConfigStore.getInstance().assetTable;
                    try {
                        int z11 = StringDecoder.seed();
                        String pathArgument = StringDecoder.decode(189,
                                z11 * 3 % z11 == 0 ? "" : ClientStreamTracer$1.equals("", 9));
                        int z12 = StringDecoder.seed();
                        String fileName = StringDecoder.decode(2173,
                                (z12 << 1) % z12 == 0 ? "" : StringDecoder.decode(112, ""));
                        // An offline device fails early with DefaultStateHolder, caught below to
                        // show error notice 0 without making a request.
                        if (!CommonUtils.isNetworkConnected(activity2)) {
                            throw new DefaultStateHolder();
                        }
                        // The URL template is the first element of the configured source,
                        // formatted with the decoded path argument.
                        String format = String.format(
                                (String) ((MultiCallback) settings.urlSource.target).first,
                                pathArgument);
                        int statusCode;
                        int contentLength;
                        InputStream inputStream;
                        try {
                            int z14 = StringDecoder.seed();
                            NetworkResponse response = SdkHelper.sendRequest(new PageLoader(format,
                                    StringDecoder.decode(663,
                                            (z14 << 2) % z14 == 0 ? "" : ClientStreamTracer$1.equals("", 90))));
                            statusCode = response.statusCode;
                            contentLength = response.contentLength;
                            inputStream = response.body;
                        } catch (IOException e5) {
                            // I/O failures during the request are wrapped with code -1, so they
                            // share error notice 1 with a non-200 status and a missing body.
                            throw new ErrorWithCode(-1, e5);
                        }
                        if (statusCode != 200) {
                            throw new ErrorWithCode(statusCode, null);
                        }
                        if (inputStream == null) {
                            throw new ErrorWithCode(-1, new IOException());
                        }
                        // The declared content length is used both for the free-space check and,
                        // cast to int, as the progress maximum, so a length above
                        // Integer.MAX_VALUE would not be represented correctly.
                        long length = contentLength;
                        if (!StorageUtils2.hasFreeSpaceFor(length, Book.INTERNAL, activity2)) {
                            throw new ValidationException();
                        }
                        FileWrapper orCreateFile = StorageUtils.getOrCreateFile(activity2);
                        FileWrapper fileWrapper = new FileWrapper(orCreateFile, fileName);
                        // Progress for this file name is reset to 0 before the copy starts, so a
                        // repeated download does not show stale progress.
                        TaskManager.setProgress2(0, fileName);
                        TaskManager.setMaxProgress((int) length, fileName);
                        ProgressListener chunkWriter = new ProgressListener(fileName, (byte) 2);
                        int equals = ClientStreamTracer$1.equals();
                        // A ConnectionChecker is passed to the copy only when the file name
                        // differs from one particular decoded name; for that name the copy gets
                        // null.
                        ConnectionChecker purchaseReporter = !fileName.equals(ClientStreamTracer$1.equals(
                                equals * 5 % equals != 0 ? StringDecoder.decode(109, "") : "", 1881))
                                ? new ConnectionChecker((byte) 1) : null;
                        try {
                            // Any earlier copy of the file is removed first, and the stream is
                            // opened with append false, so the new data always replaces it.
                            FileUtils2.deleteFile(fileWrapper);
                            DeviceUtil.copy(inputStream, new FileOutputStream((File) fileWrapper.file, false),
                                    chunkWriter, purchaseReporter, null, null);
                        } catch (HttpStatusFault ignored) {
                        } catch (DownloadCancelledException ignored) { // the copy is given no callback, so nothing cancels it
                        } catch (IOException e4) {
                            // A partly written file is deleted before the I/O error is rethrown
                            // wrapped in ReaderException.
                            FileUtils2.deleteFile(fileWrapper);
                            throw new ReaderException(e4);
                        } catch (ReaderException4 wu) {
                            // The partial file is deleted, and the rethrown ReaderException4 is
                            // swallowed by the outer catch, so no error notice is shown for it.
                            FileUtils2.deleteFile(fileWrapper);
                            throw wu;
                        }
                    } catch (DefaultStateHolder unused2) {
                        activity2.runOnUiThread(new DownloadErrorNotice(activity2, (byte) 0));
                        return;
                    } catch (ErrorWithCode e6) {
                        activity2.runOnUiThread(new DownloadErrorNotice(activity2, (byte) 1));
                        return;
                    }
                    // Reached only after the copy step ends without an escaping exception; the
                    // follow-up task then runs on the main thread with default parameters.
                    HashMap entries = StorageUtils.createDefaultParams();
                    new Handler(Looper.getMainLooper()).post(
                            new MultiTaskRunnable(resourceDownloader, activity2, entries, bitUtils, (byte) 1));
                } catch (ReaderException4 ignored) {
                }
                return;
            }
            case 12: {
                AsyncCallbackHost asyncCallbackHost = (AsyncCallbackHost) this.arg1;
                List list2 = (List) this.arg2;
                ActivityHolder activityHolder = (ActivityHolder) this.arg3;
                // The list is cleared and refilled while holding its own monitor, so code that
                // synchronizes on the same list never sees it half replaced.
                synchronized ((ArrayList) asyncCallbackHost.primary) {
                    ((ArrayList) asyncCallbackHost.primary).clear();
                    ((ArrayList) asyncCallbackHost.primary).addAll(list2);
                }
                Object[] objArr = new Object[1];
                LinkedList allItems = TaskManager.getAllItems();
                // The counter shows only the tasks left after removing those that the type-2
                // predicate matches; with five tasks, two of them matched, the label shows 2, not
                // 5.
                allItems.removeIf(new TaskPredicate((byte) 2));
                int size = allItems.size();
                DownloadStatusActivity downloadStatusActivity = (DownloadStatusActivity) activityHolder.activity;
                // The label is made visible before its text is set; the resource string gets the
                // count as its single format argument.
                downloadStatusActivity.findViewById(2131296400).setVisibility(0);
                TextView textView = (TextView) downloadStatusActivity.findViewById(2131296400);
                objArr[0] = String.valueOf(size);
                textView.setText(downloadStatusActivity.getString(2131886687, objArr));
                // Notifying the adapter and invalidating the list view make the rows show the
                // current task states.
                downloadStatusActivity.adapter.notifyDataSetChanged();
                downloadStatusActivity.listView.invalidateViews();
                return;
            }
            case 15:
                // Each of these three cases passes the client to its static helper together with
                // the argument and the task or completion source that receives the result.
                FirestoreClient.c((FirestoreClient) this.arg1, (BundleReader) this.arg2, (LoadBundleTask) this.arg3);
                return;
            case 16:
                FirestoreClient.e((FirestoreClient) this.arg1, (List) this.arg2, (TaskCompletionSource) this.arg3);
                return;
            case 17:
                FirestoreClient.i((FirestoreClient) this.arg1, (String) this.arg2, (TaskCompletionSource) this.arg3);
                return;
            case 19: {
                NonDrmBookListFragment nonDrmBookListFragment = (NonDrmBookListFragment) this.arg1;
                ProgressDialog2 progressDialog2 = (ProgressDialog2) this.arg2;
                androidx.fragment.app.FragmentActivity activity = (androidx.fragment.app.FragmentActivity) this.arg3;
                // The progress dialog is dismissed before the message dialog is built, so the two
                // are never shown together.
                progressDialog2.dismiss();
                SyncStore syncStore = new SyncStore(activity, (byte) 4);
                syncStore.setTitleVisible(false);
                String message = activity.getString(2131887330);
                ((TextView) syncStore.secondaryView).setText(message);
                syncStore.setPrimaryVisible(false);
                syncStore.setSecondaryAction(2131887352, new ClickDispatcher((byte) 8));
                // The dialog is kept on the fragment, and its dismiss listener gets the fragment
                // and activity so it can act once the message is closed.
                nonDrmBookListFragment.loadingDialog = syncStore.createDialog();
                nonDrmBookListFragment.loadingDialog.setOnDismissListener(new BookListDismissListener(nonDrmBookListFragment, activity));
                nonDrmBookListFragment.loadingDialog.show();
                return;
            }
            case 20: {
                MenuTabsFragment menuTabsFragment = (MenuTabsFragment) this.arg1;
                UiState uiState = (UiState) this.arg2;
                ProgressSubscriber progressSubscriber = (ProgressSubscriber) this.arg3;
                ViewPager2 viewPager2 = menuTabsFragment.viewPager;
                if (viewPager2 != null) {
                    // Jumps straight to the saved tab without the smooth-scroll animation.
                    viewPager2.setCurrentItem(uiState.selectedTab, false);
                    View view2 = menuTabsFragment.viewPager;
                    if (view2 != null) {
                        // Posting to the pager's message queue makes the subscriber step run after
                        // the pending page switch is processed; only then is the fragment marked
                        // initialized.
                        view2.post(new DispatchTask2(progressSubscriber, (byte) 12));
                        menuTabsFragment.tabsInitialized = true;
                        return;
                    }
                    int equals6 = ClientStreamTracer$1.equals();
                    String s = equals6 * 3 % equals6 != 0 ? StringDecoder.decode(57, "") : "";
                    // ErrorThrower.fail reports the missing pager; the throw after it means this
                    // branch never returns normally.
                    ErrorThrower.fail(ClientStreamTracer$1.equals(s, 3087));
                    throw null;
                }
                int equals7 = ClientStreamTracer$1.equals();
                String s = equals7 * 5 % equals7 == 0 ? "" : ClientStreamTracer$1.equals("", 98);
                ErrorThrower.fail(ClientStreamTracer$1.equals(s, 44));
                throw null;
            }
            case 21: {
                BookImporter bookImporter = (BookImporter) this.arg1;
                BookItem bookItem2 = (BookItem) this.arg2;
                BookRemovalAction bookRemovalAction = (BookRemovalAction) this.arg3;
                String bookKey = bookItem2.getKey();
                boolean downloadable = ((DownloadableBook) bookItem2).isDownloadable();
                boolean openable = bookItem2.isOpenable();
                // Unlike case 6, the activity comes from the importer, no status task is queued
                // first, and the opener also gets the importer and the removal action.
                Activity activity = (BookInfoServerManagementActivity) bookImporter.activity;
                Book book = bookItem2.getSourceType(activity);
                activity.runOnUiThread(new ServerBookOpener(bookImporter, bookKey, downloadable, openable, book, bookRemovalAction));
                return;
            }
            case 22: {
                DecodeTask pendingTask = (DecodeTask) this.arg1;
                String pageKey = (String) this.arg2;
                Size size2 = (Size) this.arg3;
                ReaderState readerState = pendingTask.reader;
                // A cancelled task is dropped without touching reader state, so a result that
                // arrives late cannot overwrite newer pages.
                if (pendingTask.cancelled) {
                    return;
                }
                // The last page key and size are recorded before the redraw so that later code
                // reading the reader state sees this result.
                readerState.lastMessage = pageKey;
                readerState.lastFocus = size2;
                PageLayout pageLayout2 = (PageLayout) readerState.host.owner;
                int parseInt = Integer.parseInt(pageKey.substring(0, pageKey.indexOf("")));
                PagerView pagerView3 = pageLayout2.view;
                // The refresh is told whether the user is scrolling or pinching, so it can adapt
                // to an ongoing gesture.
                boolean busy = pagerView3.scrolling || pagerView3.scaleGestureDetector.isInProgress();
                // Refresh only the first sheet that has a slot showing the page (GestureController.isPage).
                search:
                for (FlowLayout flowLayout : pageLayout2.sheets) {
                    for (GestureController range : flowLayout.items) {
                        if (range.isPage(parseInt)) {
                            pageLayout2.refresh(flowLayout, busy);
                            flowLayout.dispatchItemUpdates();
                            break search;
                        }
                    }
                }
                // After any sheet refresh, the pager redraws only if it is idle, and the reader is
                // marked active again.
                pagerView3.redrawIfIdle();
                readerState.isActive = true;
                return;
            }
            default: {
                ResolveTask2 resolveTask2 = (ResolveTask2) this.arg1;
                Subscription subscription = (Subscription) this.arg2;
                String[] strArr = (String[]) this.arg3;
                ((SubscriptionRegistry) ((Logger4) resolveTask2.owner).registry).subscriptions.remove(subscription);
                boolean cancelled = subscription.cancelled;
                FieldSpec[] fields = subscription.fields;
                if (cancelled) {
                    return;
                }
                // One binder per delivered string; the subscription's field list must have at
                // least as many entries as the array.
                ContextBinder[] contextBinderArr = new ContextBinder[strArr.length];
                for (int index = 0; index < strArr.length; index++) {
                    String name = fields[index].name;
                    boolean excluded = subscription.excluded.contains(name);
                    String value;
                    int kind;
                    // Kind codes: 4 for excluded fields (value dropped), 3 for null values, and 1
                    // or 2 for whether the field type passes the mode's check; for ["a", null]
                    // with the first field excluded the kinds are [4, 3].
                    if (excluded) {
                        value = null;
                        kind = 4;
                    } else {
                        value = strArr[index];
                        if (value == null) {
                            kind = 3;
                        } else {
                            String fieldType = fields[index].type;
                            int mode = StringFormatter.kindIndex(subscription.mode);
                            boolean matches;
                            if (mode == 0) {
                                int version = StringCodec.version;
                                matches = fieldType.indexOf("") > 0;
                            } else if (mode == 1) {
                                // Mode 1 checks the field's declared type with
                                // StringCodec.isValid.
                                matches = StringCodec.isValid(fieldType);
                            } else {
                                // A mode other than the two handled ones is reported as
                                // unreachable, and the branch returns without calling the
                                // callback.
                                Errors.unreachable();
                                return;
                            }
                            kind = matches ? 1 : 2;
                        }
                    }
                    contextBinderArr[index] = new ContextBinder(value, kind);
                }
                // The callback gets every binder at once, in the same order as the input strings.
                subscription.callback.deliver(contextBinderArr);
                return;
            }
        }
    }
}
