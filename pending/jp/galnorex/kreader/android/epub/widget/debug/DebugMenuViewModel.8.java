package jp.galnorex.kreader.android.epub.widget.debug;

import io.grpc.ClientStreamTracer$1;

import kotlin.ResultKt;
import kotlin.Unit;

import unnamed.ApplicationProvider;
import unnamed.BaseViewModel;
import unnamed.CacheCleaner;
import unnamed.ConfigHolder;
import unnamed.ConfigWrapper;
import unnamed.DatabaseAccess;
import unnamed.DatabaseUpgradeHelper;
import unnamed.DebugMenuContinuation5;
import unnamed.FileCountContinuation;
import unnamed.FileWrapper;
import unnamed.FlowCollector;
import unnamed.FlowHandler;
import unnamed.JsonCacheChecker;
import unnamed.OfflineStore;
import unnamed.PageRepository;
import unnamed.PrefKeys;
import unnamed.SourceHolder;
import unnamed.StateFlowHolder;
import unnamed.StringDecoder;
import unnamed.StringFormatter;
import unnamed.SystemShortMessage;
import unnamed.TextEvent;
import unnamed.TextFormatter;

import util.framework.init.BA;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

public final class DebugMenuViewModel extends BaseViewModel {
    public final CacheCleaner cacheCleaner;
    public final SourceHolder sourceHolder;
    public final ConfigHolder configHolder;
    public final ApplicationProvider applicationProvider;
    public final ConfigWrapper configWrapper;
    public final OfflineStore offlineStore;
    public final JsonCacheChecker jsonCacheChecker;
    public final DatabaseUpgradeHelper databaseUpgradeHelper;
    public final PageRepository pageRepository;
    public final StateFlowHolder stateFlowHolder;
    public final FlowHandler flowHandler;
    public final FlowCollector countEvents;
    public final FlowCollector messageEvents;

    public final Object emitDebugState(Continuation continuation) {
        DebugMenuContinuation5 state;
        // Resume the given continuation if it belongs to this call, else start a new one
        if (continuation instanceof DebugMenuContinuation5
                && (((DebugMenuContinuation5) continuation).label & 0x80000000) != 0) {
            state = (DebugMenuContinuation5) continuation;
            state.label = state.label - Integer.MIN_VALUE;
        } else {
            state = new DebugMenuContinuation5(this, continuation);
        }
        Object result = state.result;
        Object coroutineSuspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        FlowCollector events = this.messageEvents;
        afterClear: {
            afterUpgrade: {
                switch (state.label) {
                    case 0:
                        ResultKt.throwOnFailure(result);
                        state.label = 1;
                        result = databaseUpgradeHelper.checker.check();
                        if (result == coroutineSuspended) {
                            return coroutineSuspended;
                        }
                        break;
                    case 1:
                        ResultKt.throwOnFailure(result);
                        break;
                    case 2:
                        ResultKt.throwOnFailure(result);
                        break afterUpgrade;
                    case 3:
                        ResultKt.throwOnFailure(result);
                        break afterClear;
                    case 4:
                        ResultKt.throwOnFailure(result);
                        return Unit.INSTANCE;
                    default: {
                        int seed = StringDecoder.seed();
                        String key = seed * 3 % seed != 0 ? StringDecoder.decode(47, "") : "";
                        throw new IllegalStateException(StringDecoder.decode(-40, key));
                    }
                }
                if ((Boolean) result) {
                    int seed = StringDecoder.seed();
                    String key = seed * 3 % seed != 0 ? ClientStreamTracer$1.equals("", 117) : "";
                    TextEvent upgraded = new TextEvent(StringDecoder.decode(36, key));
                    state.label = 2;
                    Object emitted = events.emit(upgraded, state);
                    if (emitted == coroutineSuspended) {
                        return coroutineSuspended;
                    }
                }
            }
            state.label = 3;
            result = PrefKeys.clearAll(cacheCleaner.store.directory, true);
            if (result == coroutineSuspended) {
                return coroutineSuspended;
            }
        }
        if (!(Boolean) result) {
            return Unit.INSTANCE;
        }
        int seed = StringDecoder.seed();
        String key = (seed << 1) % seed == 0 ? "" : StringDecoder.decode(36, "");
        TextEvent cleared = new TextEvent(StringDecoder.decode(4, key));
        state.label = 4;
        Object emitted = events.emit(cleared, state);
        return emitted == coroutineSuspended ? coroutineSuspended : Unit.INSTANCE;
    }

    public final Object reportFileCount(Continuation continuation) {
        FileCountContinuation state;
        // Resume the given continuation if it belongs to this call, else start a new one
        if (continuation instanceof FileCountContinuation
                && (((FileCountContinuation) continuation).label & 0x80000000) != 0) {
            state = (FileCountContinuation) continuation;
            state.label = state.label - Integer.MIN_VALUE;
        } else {
            state = new FileCountContinuation(this, continuation);
        }
        Object result = state.result;
        Object coroutineSuspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        int fileCount;
        afterEntryCount: {
            switch (state.label) {
                case 0: {
                    ResultKt.throwOnFailure(result);
                    state.label = 1;
                    FileWrapper filesDir = FileWrapper.of(applicationProvider.application.context.getFilesDir());
                    int seed = ClientStreamTracer$1.equals();
                    String key = seed * 5 % seed != 0 ? ClientStreamTracer$1.equals("", 110) : "";
                    FileWrapper directory = new FileWrapper(filesDir, ClientStreamTracer$1.equals(key, 25));
                    int count;
                    // -1 marks a missing directory
                    if (!directory.exists()) {
                        count = -1;
                    } else {
                        FileWrapper[] files = directory.listFiles();
                        int listSeed = ClientStreamTracer$1.equals();
                        String listKey = (listSeed << 2) % listSeed != 0 ? ClientStreamTracer$1.equals("", 29) : "";
                        ClientStreamTracer$1.equals(listKey, 333);
                        count = files.length;
                    }
                    Integer boxedCount = new Integer(count);
                    if (boxedCount == coroutineSuspended) {
                        return coroutineSuspended;
                    }
                    result = boxedCount;
                    break;
                }
                case 1:
                    ResultKt.throwOnFailure(result);
                    break;
                case 2:
                    fileCount = state.savedCount;
                    ResultKt.throwOnFailure(result);
                    break afterEntryCount;
                case 3:
                case 4:
                    ResultKt.throwOnFailure(result);
                    return Unit.INSTANCE;
                default: {
                    int seed = ClientStreamTracer$1.equals();
                    String key = seed * 5 % seed == 0 ? "" : ClientStreamTracer$1.equals("", 40);
                    throw new IllegalStateException(ClientStreamTracer$1.equals(key, 1029));
                }
            }
            fileCount = ((Number) result).intValue();
            state.savedCount = fileCount;
            state.label = 2;
            Integer boxedEntries = new Integer(DatabaseAccess.of(this.sourceHolder.contextHolder.context).count());
            if (boxedEntries == coroutineSuspended) {
                return coroutineSuspended;
            }
            result = boxedEntries;
        }
        int entryCount = ((Number) result).intValue();
        FlowCollector events = this.countEvents;
        if (fileCount >= 0) {
            String entries = StringFormatter.format(entryCount, "");
            String files = StringFormatter.format(fileCount, "");
            String summary = TextFormatter.join(entries, BA.separator, files);
            SystemShortMessage message = new SystemShortMessage(summary);
            state.savedCount = fileCount;
            state.label = 4;
            Object emitted = events.emit(message, state);
            return emitted == coroutineSuspended ? coroutineSuspended : Unit.INSTANCE;
        }
        int seed = ClientStreamTracer$1.equals();
        String key = (seed << 2) % seed != 0 ? StringDecoder.decode(126, "") : "";
        SystemShortMessage message = new SystemShortMessage(ClientStreamTracer$1.equals(key, 1));
        state.savedCount = fileCount;
        state.label = 3;
        Object emitted = events.emit(message, state);
        return emitted == coroutineSuspended ? coroutineSuspended : Unit.INSTANCE;
    }
}
