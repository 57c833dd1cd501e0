/*
 * Runs one of two sync coroutines for the EPUB viewer activity, chosen by marker. One fetches the
 * saved reading position and moves the reader to it when it differs from the current one. The
 * other syncs the stored book and refreshes bookmarks and view-model state. Each does its work on
 * the first pass through invokeSuspend, maps the result code through SyncResultMapping to a case,
 * posts events to the activity's view model, then calls the callback; create copies the activity
 * and callback into a new instance, so invoke runs a fresh job with resumed false.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import android.database.sqlite.SQLiteDatabase;

import io.grpc.ClientStreamTracer$1;

import java.util.concurrent.atomic.AtomicBoolean;

import jp.galnorex.kreader.android.epub.viewer.EpubViewerActivity;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlinx.coroutines.CoroutineScope;

/**
 * A two-argument suspend lambda: invoke takes the coroutine scope and the continuation that
 * receives completion.
 */
public final class ReadingPositionSyncJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final EpubViewerActivity activity;
    public final CountdownResumer callback;

    /**
     * Set on the first pass through invokeSuspend; a later pass with it set only rethrows a failed
     * result and calls the callback.
     */
    public boolean resumed;
    // 0 syncs the reading position, any other value syncs the stored book
    public final byte marker;

    /**
     * The arity 2 given to the superclass matches the Function2 shape; completion is the
     * continuation resumed when the job finishes.
     */
    public ReadingPositionSyncJob(EpubViewerActivity activity, CountdownResumer callback, Continuation completion, byte marker) {
        super(2, completion);
        this.marker = marker;
        this.activity = activity;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((ReadingPositionSyncJob) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // Only marker 0 is kept as is; any nonzero marker becomes 1, which still selects the
        // default branch.
        return (this.marker == 0)
                ? new ReadingPositionSyncJob(this.activity, this.callback, completion, (byte) 0)
                : new ReadingPositionSyncJob(this.activity, this.callback, completion, (byte) 1);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Used by both branches for result case 3.
        ViewerMessage viewerEvent = SyncFailedMessage.INSTANCE;
        switch (this.marker) {
            case 0: {
                Object coroutine_suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
                boolean resumed = this.resumed;
                if (!resumed) {
                    ResultKt.throwOnFailure(result);
                    this.resumed = true;
                    int value = EpubViewerActivity.DEFAULT_VALUE;
                    AtomicBoolean atomicBoolean = activity.busyFlag;
                    // The flag is raised around the network call and cleared right after it, also
                    // when execute throws, since the catch swallows the exception.
                    atomicBoolean.set(true);
                    int key = StringDecoder.getKey();
                    StringDecoder.decode(166, key * 5 % key == 0 ? "" : ClientStreamTracer$1.equals("", 37));
                    // The cache database wraps the writable handle, and findPosition reads the
                    // position back from it after the task runs.
                    SQLiteDatabase writableDatabase = DatabaseUpgradeHelper.getInstance(activity).getWritableDatabase();
                    CacheDatabase cacheDatabase = new CacheDatabase(writableDatabase);
                    ResultCode resultCode = null;
                    try {
                        String bookId = activity.getBookId();
                        // The request path is the formatted text with the book id filled in.
                        resultCode = new ScheduleSyncTask(activity, cacheDatabase, bookId).execute(String.format(ApiClient.wrapValue(StringConstants.textFourteenth), bookId), null, activity);
                    } catch (Exception e) {
                    }
                    atomicBoolean.set(false);
                    // A null result, left when the request throws, maps to -1 and matches no case,
                    // so nothing is posted; otherwise the case comes from the result's ordinal
                    // through SyncResultMapping, and cases other than 1, 2 and 3 are ignored.
                    switch (resultCode == null ? -1 : SyncResultMapping.ordinalToCase[resultCode.ordinal()]) {
                        case 1:
                        case 2: {
                            String savedPosition = cacheDatabase.findPosition(activity.getBookId());
                            // Saved and current positions both pass through requireMatchingText so
                            // they are compared in the same form; a null position stays null.
                            String restoredPosition = savedPosition == null ? null : EpubViewerActivity.requireMatchingText(savedPosition);
                            String currentValue = activity.getReader().getCurrentPosition();
                            String currentPosition = currentValue == null ? null : EpubViewerActivity.requireMatchingText(currentValue);
                            // An absent or empty saved position sends a message event but does not
                            // stop the check below: null skips the restore, while an empty saved
                            // position against a current "p2" still differs and is set as pending.
                            if (restoredPosition == null || restoredPosition.length() == 0) {
                                activity.getViewModel();
                                int messageKey = StringDecoder.getKey();
                                activity.getViewModel().sendEvent(StringDecoder.decode(3, messageKey * 5 % messageKey == 0 ? "" : ClientStreamTracer$1.equals("", 125)));
                            }
                            // Example: saved "p5" and current "p2" differ, so "p5" becomes the
                            // pending position and a restore event is posted; equal positions
                            // leave the reader where it is.
                            if (restoredPosition != null && !restoredPosition.equals(currentPosition)) {
                                activity.getViewModel().setPendingPosition(restoredPosition);
                                activity.getViewModel().postMessage(PositionRestoreEvent.INSTANCE);
                            }
                            break;
                        }
                        case 3:
                            // The failure message is posted only while isAnnotationMode is false;
                            // once it is set to true, later case-3 results post nothing.
                            if (!activity.isAnnotationMode) {
                                activity.getViewModel().postMessage(viewerEvent);
                            }
                            activity.isAnnotationMode = true;
                            break;
                    }
                    Unit unit = Unit.INSTANCE;
                    if (unit == coroutine_suspended) {
                        return coroutine_suspended;
                    }
                    // The callback runs on the same pass, after all events have been posted.
                    callback.invoke();
                    return Unit.INSTANCE;
                }
                if (!resumed) {
                    int key = StringDecoder.getKey();
                    throw new IllegalStateException(StringDecoder.decode(-26, (key << 2) % key == 0 ? "" : ClientStreamTracer$1.equals("", 102)));
                }
                // A resumed pass does no sync work: it rethrows a failed result and otherwise just
                // calls the callback.
                ResultKt.throwOnFailure(result);
                callback.invoke();
                return Unit.INSTANCE;
            }
            default: {
                Object coroutine_suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
                boolean resumed = this.resumed;
                if (!resumed) {
                    ResultKt.throwOnFailure(result);
                    this.resumed = true;
                    int value = EpubViewerActivity.DEFAULT_VALUE;
                    // The loading indicator is hidden right after the request returns or throws.
                    activity.getViewModel().showLoading(LevelEnum.DEFAULT);
                    ResultCode resultCode = null;
                    try {
                        BookRepository2 bookStore = DatabaseUpgradeHelper.createContextDao(activity);
                        String bookId = activity.getBookId();
                        // The request path is the formatted store-sync text with the book id
                        // filled in.
                        resultCode = new SyncResponseHandler(activity, bookStore, bookId).requestWithQuery(String.format(ApiClient.wrapValue(StringConstants.storeSyncText), bookId), null, activity);
                    } catch (Exception e) {
                    }
                    activity.getViewModel().hideLoading(LevelEnum.DEFAULT);
                    // Any result other than UNCHANGED, including null from a thrown request,
                    // launches the view-model job and refreshes the bookmark list.
                    if (resultCode != ResultCode.UNCHANGED) {
                        ReaderViewModel viewModel = activity.getViewModel();
                        CoroutineScope scope = ViewerUtils.getViewModelScope(viewModel);
                        kotlinx.coroutines.CoroutineDispatcher dispatcher = kotlinx.coroutines.Dispatchers.getDefault();
                        // Starts an Anchor1 coroutine with marker 1 in the view model's scope,
                        // before the bookmark list is refreshed.
                        BitUtils.launch(scope, DecorationDefaults.defaultStyle, null, new Anchor1(viewModel, null, (byte) 1), 2);
                        activity.refreshBookmarkList();
                        // Null maps to -1 here as well, so a failed request still refreshes but
                        // posts no case-specific event.
                        switch (resultCode == null ? -1 : SyncResultMapping.ordinalToCase[resultCode.ordinal()]) {
                            case 1:
                            case 2: {
                                activity.getViewModel();
                                int key = StringDecoder.getKey();
                                activity.getViewModel().sendEvent(StringDecoder.decode(245, (key << 1) % key == 0 ? "" : ClientStreamTracer$1.equals("", 85)));
                                // Cases 1 and 2 send a message event and clear the component's
                                // busy flag.
                                activity.getViewModel().component.busy.set(false);
                                break;
                            }
                            case 3:
                                if (!activity.isAnnotationMode) {
                                    activity.getViewModel().postMessage(viewerEvent);
                                }
                                activity.isAnnotationMode = true;
                                break;
                            case 4:
                                // Case 4 checks the local store: if the book is present,
                                // BookAvailableEvent is posted and busy is set; if it is absent, a
                                // message is sent and busy is cleared.
                                if (DatabaseUpgradeHelper.createContextDao(activity).hasBook(activity.getBookId())) {
                                    activity.getViewModel().postMessage(BookAvailableEvent.INSTANCE);
                                    activity.getViewModel().component.busy.set(true);
                                } else {
                                    activity.getViewModel();
                                    int key = StringDecoder.getKey();
                                    activity.getViewModel().sendEvent(StringDecoder.decode(4, key * 5 % key != 0 ? StringDecoder.decode(117, "") : ""));
                                    activity.getViewModel().component.busy.set(false);
                                }
                                break;
                        }
                    }
                    Unit unit = Unit.INSTANCE;
                    if (unit == coroutine_suspended) {
                        return coroutine_suspended;
                    }
                    callback.invoke();
                    return Unit.INSTANCE;
                }
                if (!resumed) {
                    int key = StringDecoder.getKey();
                    throw new IllegalStateException(StringDecoder.decode(18, (key << 2) % key == 0 ? "" : ClientStreamTracer$1.equals("", 126)));
                }
                // A resumed pass rethrows a failed result, otherwise calls the callback and
                // completes.
                ResultKt.throwOnFailure(result);
                callback.invoke();
                return Unit.INSTANCE;
            }
        }
    }
}
