package unnamed;

import android.net.Uri;

import io.grpc.ClientStreamTracer$1;

import java.util.HashMap;
import java.util.Locale;

import jp.galnorex.kreader.android.epub.viewer.EpubViewerActivity;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;

// Kind 2 (the one role the tree creates, EpubViewerActivity.openBookFromIntent): opens the book that the viewer was
// started for, as SharedPrefsSuspendLambda.kt's openBook shows it. The request is a BookPageController (the book, its
// address, its key, its licence entry, its page offset and its entry source); the source is built the way the page
// viewer builds its own (PageViewActivity.buildRequest), and the opened content or the error goes to the screen's
// handler on the main thread (TaskCoroutine kind 0).
public final class SharedPrefsSuspendLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final byte kind;
    public final Object first;
    public final Object second;
    public final Object third;
    public int label;

    public SharedPrefsSuspendLambda(Object first, Object second, Object third, Continuation continuation, byte kind) {
        super(2, continuation);
        this.first = first;
        this.second = second;
        this.third = third;
        this.kind = kind;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new SharedPrefsSuspendLambda(this.first, this.second, this.third, completion, this.kind);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((SharedPrefsSuspendLambda) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        if (this.label == 1) {
            ResultKt.throwOnFailure(result);
            return Unit.INSTANCE;
        }
        ResultKt.throwOnFailure(result);
        BookPageController request = (BookPageController) this.first;
        EpubViewerActivity activity = (EpubViewerActivity) this.second;
        EpubViewerEventHandler handler = (EpubViewerEventHandler) this.third;
        BookItem book = (BookItem) request.pageView;
        Uri uri = (Uri) request.pageAdapter;
        String bookId = (String) request.pendingViews;
        CacheEntry2 license = (CacheEntry2) request.mainHandler;
        String pageOffset = (String) request.loadingFlag;
        BookEntrySource callback = (BookEntrySource) request.updatingFlag;
        // The source keeps an error in its errorType, which TaskCoroutine kind 0 hands to the screen.
        BookSourceListener config = new ByteBox((byte) 17);
        BookSource3 source;
        if (book.isCopyable()) {
            source = new BookSource3(uri, config, null, null);
        } else if (book instanceof DownloadableBook && !book.isDownloaded()) {
            source = new BookSource3(uri, activity, license, bookId, config);
        } else if (book instanceof DownloadableBook && book.needsRefresh(activity)) {
            source = new BookSource3(uri, activity, license, bookId, config);
        } else if (book.isStoreItem()) {
            ActionBarConfig database = activity.createStoreHelper();
            HashMap headers = database.loadAll(book, activity);
            String storedOffset = database.getValue(book.getStoreId());
            Integer storeOffset = storedOffset == null ? null : kotlin.text.StringsKt.toIntOrNull(storedOffset);
            Integer requestOffset = pageOffset == null ? null : kotlin.text.StringsKt.toIntOrNull(pageOffset);
            // The label is only built when both offsets parse and the book's columns are there.
            String pageLabel;
            if (headers != null && storeOffset != null && requestOffset != null) {
                int formatSeed = ClientStreamTracer$1.equals();
                String format = ClientStreamTracer$1.equals((formatSeed << 2) % formatSeed != 0 ? StringCipher.decode(44, "") : "", 3);
                pageLabel = String.format(Locale.getDefault(), format, requestOffset + storeOffset);
                int unusedSeed = ClientStreamTracer$1.equals();
                ClientStreamTracer$1.equals((unusedSeed << 2) % unusedSeed == 0 ? "" : StringCipher.decode(52, ""), 54);
            } else {
                pageLabel = null;
            }
            if (1 <= book.getItemKey().count) {
                source = new BookSource3(uri, config, bookId, license == null ? null : license.path, null, callback, pageLabel, headers);
            } else {
                source = new BookSource3(uri, config, bookId, null, book.getFileName(), callback, pageLabel, headers);
            }
        } else {
            source = new BookSource3(uri, config, bookId, book.getFileName());
        }
        this.label = 1;
        Object done = ViewerUtils.runInContext(Dispatchers.getMain(), new TaskCoroutine(source, handler, null, (byte) 0), this);
        if (done == suspended) {
            return suspended;
        }
        return Unit.INSTANCE;
    }
}
