package jp.galnorex.kreader.android.epub.widget.debug;
import android.database.sqlite.SQLiteDatabase;

import io.grpc.ClientStreamTracer$1;

import kotlin.ResultKt;
import kotlin.Unit;

import unnamed.BaseViewModel;
import unnamed.CacheCleaner;
import unnamed.CacheManager;
import unnamed.Clock;
import unnamed.ConfigWrapper;
import unnamed.DatabaseUpgradeHelper;
import unnamed.DebugRequests;
import unnamed.JsonCacheChecker;
import unnamed.MessageFlow;
import unnamed.OfflineStore;
import unnamed.PageRepository;
import unnamed.PrefKeys;
import unnamed.ReportElapsedTimeContinuation;
import unnamed.RunDatabaseMaintenanceContinuation;
import unnamed.SourceHolder;
import unnamed.StateFlowHolder;
import unnamed.StringDecoder;
import unnamed.SuspendFetcher;
import unnamed.TextEvent;
import unnamed.TextFormatter;
import unnamed.TimeSource;
import unnamed.UpdateCacheExpiryContinuation;
import unnamed.ViewHelpers;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

public final class DebugMenuViewModel extends BaseViewModel {
    public final CacheManager cacheManager;
    public final SourceHolder sourceHolder;
    public final JsonCacheChecker jsonCacheChecker;
    public final PageRepository pageRepository;
    public final DebugRequests debugRequests;
    public final ConfigWrapper configWrapper;
    public final OfflineStore offlineStore;
    public final SuspendFetcher fetcher;
    public final CacheCleaner cacheCleaner;
    public final StateFlowHolder stateFlowHolder;
    public final Clock clock;
    public final TimeSource timeSource;
    public final MessageFlow messageFlow;

    public final Object updateCacheExpiry(Continuation continuation) {
        UpdateCacheExpiryContinuation cont;
        if (continuation instanceof UpdateCacheExpiryContinuation
                && (((UpdateCacheExpiryContinuation) continuation).label & Integer.MIN_VALUE) != 0) {
            cont = (UpdateCacheExpiryContinuation) continuation;
            cont.label -= Integer.MIN_VALUE;
        } else {
            cont = new UpdateCacheExpiryContinuation(this, continuation);
        }
        Object result = cont.result;
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        int label = cont.label;
        CacheManager manager = this.cacheManager;
        long extension;
        long current;
        if (label == 0 || label == 1) {
            ResultKt.throwOnFailure(result);
            if (label == 0) {
                cont.label = 1;
                result = Long.valueOf(PrefKeys.getStartUpTime(manager.cache.settings.config));
                if (result == suspended) {
                    return suspended;
                }
            }
            current = ((Number) result).longValue();
            cont.savedTime = current;
            // 120 days in milliseconds
            cont.extension = 10368000000L;
            cont.label = 2;
            PrefKeys.setStartUpTime(manager.cache.settings.config, current + 10368000000L);
            Unit unit = Unit.INSTANCE;
            IntrinsicsKt.getCOROUTINE_SUSPENDED();
            if (unit == suspended) {
                return suspended;
            }
            extension = 10368000000L;
        } else if (label == 2) {
            extension = cont.extension;
            current = cont.savedTime;
            ResultKt.throwOnFailure(result);
        } else if (label == 3) {
            ResultKt.throwOnFailure(result);
            return Unit.INSTANCE;
        } else {
            int key = StringDecoder.key();
            String seed = key * 5 % key == 0 ? "" : ClientStreamTracer$1.equals("", 26);
            throw new IllegalStateException(StringDecoder.decode(35, seed));
        }
        int key = StringDecoder.key();
        String seed = key * 5 % key == 0 ? "" : ClientStreamTracer$1.equals("", 48);
        TextEvent event = new TextEvent(StringDecoder.decode(146, seed));
        cont.savedTime = current;
        cont.extension = extension;
        cont.label = 3;
        Object emitted = messageFlow.emit(event, cont);
        if (emitted == suspended) {
            return suspended;
        }
        return Unit.INSTANCE;
    }

    public final Object reportElapsedTime(Continuation continuation) {
        ReportElapsedTimeContinuation cont;
        if (continuation instanceof ReportElapsedTimeContinuation
                && (((ReportElapsedTimeContinuation) continuation).label & Integer.MIN_VALUE) != 0) {
            cont = (ReportElapsedTimeContinuation) continuation;
            cont.label -= Integer.MIN_VALUE;
        } else {
            cont = new ReportElapsedTimeContinuation(this, continuation);
        }
        Object result = cont.result;
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        int label = cont.label;
        CacheCleaner cleaner = this.cacheCleaner;
        long end;
        int count;
        long start;
        if (label == 0 || label == 1) {
            if (label == 0) {
                ResultKt.throwOnFailure(result);
                start = cont.start = System.currentTimeMillis();
                cont.label = 1;
                result = cleaner.clean(-1, cont);
                if (result == suspended) {
                    return suspended;
                }
            } else {
                start = cont.start;
                ResultKt.throwOnFailure(result);
            }
            count = ((Number) result).intValue();
            end = System.currentTimeMillis();
            cont.start = start;
            cont.count = count;
            cont.end = end;
            cont.label = 2;
            Boolean enabled = cleaner.flags.isEnabled();
            if (enabled == suspended) {
                return suspended;
            }
            result = enabled;
        } else if (label == 2) {
            end = cont.end;
            count = cont.count;
            start = cont.start;
            ResultKt.throwOnFailure(result);
        } else if (label == 3) {
            ResultKt.throwOnFailure(result);
            return Unit.INSTANCE;
        } else {
            int key = ClientStreamTracer$1.equals();
            String seed = key * 5 % key == 0 ? "" : StringDecoder.decode(1, "");
            throw new IllegalStateException(ClientStreamTracer$1.equals(seed, 125));
        }
        if (!(Boolean) result) {
            return Unit.INSTANCE;
        }
        String title = ViewHelpers.concatIntBetween(count, "", "");
        long elapsed = end - start;
        long seconds = elapsed / 1000L;
        String detail = TextFormatter.appendLong(new StringBuilder("").append(seconds).append(""), elapsed, "");
        TextEvent event = new TextEvent(title, detail);
        cont.start = start;
        cont.count = count;
        cont.end = end;
        cont.label = 3;
        Object emitted = messageFlow.emit(event, cont);
        if (emitted == suspended) {
            return suspended;
        }
        return Unit.INSTANCE;
    }

    public final Object runDatabaseMaintenance(Continuation continuation) {
        RunDatabaseMaintenanceContinuation cont;
        if (continuation instanceof RunDatabaseMaintenanceContinuation
                && (((RunDatabaseMaintenanceContinuation) continuation).label & Integer.MIN_VALUE) != 0) {
            cont = (RunDatabaseMaintenanceContinuation) continuation;
            cont.label -= Integer.MIN_VALUE;
        } else {
            cont = new RunDatabaseMaintenanceContinuation(this, continuation);
        }
        Object result = cont.result;
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        int label = cont.label;
        if (label == 0) {
            ResultKt.throwOnFailure(result);
            cont.label = 1;
            SQLiteDatabase database = DatabaseUpgradeHelper.getInstance(this.sourceHolder.source.context).database;
            int key = ClientStreamTracer$1.equals();
            String seed = key * 5 % key == 0 ? "" : ClientStreamTracer$1.equals("", 53);
            database.execSQL(ClientStreamTracer$1.equals(seed, 165), new Object[]{Integer.valueOf(2)});
            Unit unit = Unit.INSTANCE;
            IntrinsicsKt.getCOROUTINE_SUSPENDED();
            if (unit == suspended) {
                return suspended;
            }
        } else if (label == 1) {
            ResultKt.throwOnFailure(result);
        } else if (label == 2) {
            ResultKt.throwOnFailure(result);
            return Unit.INSTANCE;
        } else {
            int key = StringDecoder.key();
            String seed = (key << 2) % key != 0 ? ClientStreamTracer$1.equals("", 68) : "";
            throw new IllegalStateException(StringDecoder.decode(72, seed));
        }
        int key = StringDecoder.key();
        String seed = key * 3 % key == 0 ? "" : ClientStreamTracer$1.equals("", 58);
        TextEvent event = new TextEvent(StringDecoder.decode(3, seed));
        cont.label = 2;
        Object emitted = messageFlow.emit(event, cont);
        if (emitted == suspended) {
            return suspended;
        }
        return Unit.INSTANCE;
    }
}
