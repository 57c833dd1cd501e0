package jp.galnorex.kreader.android.epub.widget.debug;

import android.content.ContentValues;

import io.grpc.ClientStreamTracer$1;

import kotlin.ResultKt;
import kotlin.Unit;

import unnamed.StringDecoder;
import unnamed.OfflineStore;
import unnamed.BookRepository2;
import unnamed.FlowCollector;
import unnamed.DatabaseUpgradeHelper;
import unnamed.ConfigWrapper;
import unnamed.SystemShortMessage;
import unnamed.TextFormatter;
import unnamed.DebugMenuContinuation3;
import unnamed.Clock;
import unnamed.FetchDebugInfoContinuation;
import unnamed.BaseViewModel;
import unnamed.StateFlowHolder;
import unnamed.ResetTablesContinuation;
import unnamed.SuspendOwner;
import unnamed.CookieSource;
import unnamed.CookieStore;
import unnamed.PageRepository;
import unnamed.CookieUtils;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

public final class DebugMenuViewModel extends BaseViewModel {

    public final PageRepository repository;
    public final Clock clock;
    public final SuspendOwner chapterDownloader;
    public final CookieStore scope;
    public final OfflineStore logger;
    public final ConfigWrapper analyticsTracker;
    public final StateFlowHolder analytics;
    public final FlowCollector eventFlow;

    public final Object resetDatabaseTables(Continuation continuation) {
        ResetTablesContinuation frame;
        // Reuse a resumed continuation and clear its resume flag
        if (continuation instanceof ResetTablesContinuation
                && (((ResetTablesContinuation) continuation).label & Integer.MIN_VALUE) != 0) {
            frame = (ResetTablesContinuation) continuation;
            frame.label -= Integer.MIN_VALUE;
        } else {
            frame = new ResetTablesContinuation(this, continuation);
        }
        Object result = frame.result;
        Object coroutineSuspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        switch (frame.label) {
            case 0: {
                ResultKt.throwOnFailure(result);
                frame.label = 1;
                BookRepository2 book_repository = DatabaseUpgradeHelper.getDatabase(this.repository.context.openHelper);
                String[] tables = book_repository.getIds();
                int size = tables.length;
                Integer zero = 0;
                for (int i = 0; i < size; i++) {
                    String table = tables[i];
                    ContentValues values = new ContentValues();
                    int seed = StringDecoder.seed();
                    String key = seed * 3 % seed == 0 ? "" : StringDecoder.decode(11, "");
                    values.put(StringDecoder.decode(5, key), zero);
                    seed = StringDecoder.seed();
                    key = seed * 3 % seed != 0 ? ClientStreamTracer$1.equals("", 114) : "";
                    values.put(StringDecoder.decode(4, key), zero);
                    seed = StringDecoder.seed();
                    key = seed * 3 % seed == 0 ? "" : StringDecoder.decode(83, "");
                    String tableName = StringDecoder.decode(1829, key);
                    seed = StringDecoder.seed();
                    key = seed * 3 % seed == 0 ? "" : ClientStreamTracer$1.equals("", 121);
                    book_repository.update(tableName, values, StringDecoder.decode(3, key), new String[]{table});
                }
                Unit unit = Unit.INSTANCE;
                IntrinsicsKt.getCOROUTINE_SUSPENDED();
                if (unit == coroutineSuspended) {
                    return coroutineSuspended;
                }
                break;
            }
            case 1:
                ResultKt.throwOnFailure(result);
                break;
            case 2:
                ResultKt.throwOnFailure(result);
                return Unit.INSTANCE;
            default: {
                int seed = StringDecoder.seed();
                String key = seed * 5 % seed == 0 ? "" : ClientStreamTracer$1.equals("", 73);
                String error = StringDecoder.decode(575, key);
                throw new IllegalStateException(error);
            }
        }
        int seed = StringDecoder.seed();
        String key = (seed << 1) % seed != 0 ? ClientStreamTracer$1.equals("", 38) : "";
        String text = StringDecoder.decode(4, key);
        SystemShortMessage message = new SystemShortMessage(text);
        frame.label = 2;
        Object emit = eventFlow.emit(message, frame);
        if (emit == coroutineSuspended) {
            return coroutineSuspended;
        }
        return Unit.INSTANCE;
    }

    public final Object loadCookieValue(Continuation continuation) {
        DebugMenuContinuation3 frame;
        // Reuse a resumed continuation and clear its resume flag
        if (continuation instanceof DebugMenuContinuation3
                && (((DebugMenuContinuation3) continuation).label & Integer.MIN_VALUE) != 0) {
            frame = (DebugMenuContinuation3) continuation;
            frame.label -= Integer.MIN_VALUE;
        } else {
            frame = new DebugMenuContinuation3(this, continuation);
        }
        Object result = frame.result;
        Object coroutineSuspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        CookieStore scope = this.scope;
        readCookie:
        {
            switch (frame.label) {
                case 0: {
                    ResultKt.throwOnFailure(result);
                    frame.label = 1;
                    CookieUtils.clearCookies(scope.source.cookieManager);
                    Unit unit = Unit.INSTANCE;
                    IntrinsicsKt.getCOROUTINE_SUSPENDED();
                    if (unit == coroutineSuspended) {
                        return coroutineSuspended;
                    }
                    break;
                }
                case 1:
                    ResultKt.throwOnFailure(result);
                    break;
                case 2:
                    ResultKt.throwOnFailure(result);
                    break readCookie;
                case 3:
                    ResultKt.throwOnFailure(result);
                    return Unit.INSTANCE;
                default: {
                    int seed = StringDecoder.seed();
                    String key = (seed << 2) % seed == 0 ? "" : ClientStreamTracer$1.equals("", 111);
                    String error = StringDecoder.decode(45, key);
                    throw new IllegalStateException(error);
                }
            }
            frame.label = 2;
            CookieSource source = scope.source;
            String url = TextFormatter.concat(source.context.getString(2131887379), "");
            result = source.cookieManager.getCookie(url);
            if (result == null) {
                result = "";
            } else if (result == coroutineSuspended) {
                return coroutineSuspended;
            }
        }
        String i10 = (String) result;
        if (i10.length() == 0) {
            int seed = StringDecoder.seed();
            String key = seed * 3 % seed != 0 ? StringDecoder.decode(11, "") : "";
            i10 = StringDecoder.decode(137, key);
        }
        String message2 = "" + i10;
        SystemShortMessage x2 = new SystemShortMessage(message2);
        frame.label = 3;
        Object emit = eventFlow.emit(x2, frame);
        if (emit != coroutineSuspended) {
            return Unit.INSTANCE;
        }
        return coroutineSuspended;
    }

    public final Object fetchDebugInfo(Continuation continuation) {
        FetchDebugInfoContinuation frame;
        // Reuse a resumed continuation and clear its resume flag
        if (continuation instanceof FetchDebugInfoContinuation
                && (((FetchDebugInfoContinuation) continuation).label & Integer.MIN_VALUE) != 0) {
            frame = (FetchDebugInfoContinuation) continuation;
            frame.label -= Integer.MIN_VALUE;
        } else {
            frame = new FetchDebugInfoContinuation(this, continuation);
        }
        Object result = frame.result;
        Object coroutineSuspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        switch (frame.label) {
            case 0: {
                ResultKt.throwOnFailure(result);
                frame.label = 1;
                Object fetched = this.repository.fetch(frame);
                if (fetched == coroutineSuspended) {
                    return coroutineSuspended;
                }
                break;
            }
            case 1:
                ResultKt.throwOnFailure(result);
                break;
            case 2:
                ResultKt.throwOnFailure(result);
                return Unit.INSTANCE;
            default: {
                int seed = StringDecoder.seed();
                String key = (seed << 2) % seed != 0 ? ClientStreamTracer$1.equals("", 67) : "";
                String error = StringDecoder.decode(5, key);
                throw new IllegalStateException(error);
            }
        }
        int seed = StringDecoder.seed();
        String key = (seed << 1) % seed == 0 ? "" : ClientStreamTracer$1.equals("", 71);
        String nextDebug = StringDecoder.decode(1275, key);
        SystemShortMessage message = new SystemShortMessage(nextDebug);
        frame.label = 2;
        Object emit = eventFlow.emit(message, frame);
        if (emit != coroutineSuspended) {
            return Unit.INSTANCE;
        }
        return coroutineSuspended;
    }
}
