package jp.galnorex.kreader.android.epub.widget.debug;

import io.grpc.ClientStreamTracer$1;

import java.util.Date;
import java.util.Iterator;

import kotlin.ResultKt;
import kotlin.Unit;

import unnamed.BaseViewModel;
import unnamed.ClockSource;
import unnamed.ConfigHolder;
import unnamed.ConfigSync;
import unnamed.DatabaseUpgradeHelper;
import unnamed.DatedItem;
import unnamed.DebugController;
import unnamed.DebugMenuViewModelContinuation;
import unnamed.ExportLogsContinuation;
import unnamed.FlowCollector;
import unnamed.FlowHandler;
import unnamed.JsonCacheChecker;
import unnamed.OfflineStore;
import unnamed.PageDao;
import unnamed.PageRepository;
import unnamed.PrefKeys;
import unnamed.ResultEvent;
import unnamed.ScopeOwner;
import unnamed.StateFlowHolder;
import unnamed.StringDecoder;
import unnamed.StringTable;
import unnamed.SyncSource;
import unnamed.SystemShortMessage;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

public final class DebugMenuViewModel extends BaseViewModel {

    public final OfflineStore logger;

    public final PageRepository repository;

    public final StateFlowHolder analytics;

    public final ConfigHolder appHolder;

    public final ScopeOwner scope;

    public final ClockSource clock;

    public final JsonCacheChecker eventBus;

    public final DebugController debugController;

    public final FlowHandler cacheStore;

    public final FlowCollector eventFlow;

    public final FlowCollector logEvents;

    // For every table entry: clear its flag and store it with the current time, then emit a message.
    public final Object exportLogs(Continuation $completion) {
        ExportLogsContinuation $continuation;
        if ($completion instanceof ExportLogsContinuation) {
            $continuation = (ExportLogsContinuation) $completion;
            int label = $continuation.label;
            if ((label & 0x80000000) != 0) {
                $continuation.label = label - Integer.MIN_VALUE;
            } else {
                $continuation = new ExportLogsContinuation(this, $completion);
            }
        } else {
            $continuation = new ExportLogsContinuation(this, $completion);
        }
        Object $result = $continuation.result;
        Object coroutine_suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        int label = $continuation.label;
        PageRepository repository = this.repository;
        Iterator iterator;
        String name;
        // true when resuming right after the flag of the current entry was cleared
        boolean afterSync;
        switch (label) {
            case 0:
                ResultKt.throwOnFailure($result);
                iterator = StringTable.entries.iterator();
                name = null;
                afterSync = false;
                break;
            case 1:
                name = $continuation.name;
                iterator = $continuation.iterator;
                ResultKt.throwOnFailure($result);
                afterSync = true;
                break;
            case 2:
                iterator = $continuation.iterator;
                ResultKt.throwOnFailure($result);
                name = null;
                afterSync = false;
                break;
            case 3:
                ResultKt.throwOnFailure($result);
                return Unit.INSTANCE;
            default: {
                int seed = StringDecoder.seed();
                String prefix = seed * 5 % seed != 0 ? ClientStreamTracer$1.equals("", 81) : "";
                throw new IllegalStateException(StringDecoder.decode(4, prefix));
            }
        }
        while (true) {
            if (!afterSync) {
                if (!iterator.hasNext()) {
                    break;
                }
                name = (String) iterator.next();
                $continuation.iterator = iterator;
                $continuation.name = name;
                $continuation.label = 1;
                SyncSource sync = repository.sync;
                new PrefKeys();
                PrefKeys.setFlag(sync.store, name, false);
                Unit synced = Unit.INSTANCE;
                IntrinsicsKt.getCOROUTINE_SUSPENDED();
                if (synced == coroutine_suspended) {
                    return coroutine_suspended;
                }
            }
            afterSync = false;
            $continuation.iterator = iterator;
            $continuation.name = null;
            $continuation.label = 2;
            long currentTimeMillis = System.currentTimeMillis();
            DatedItem item = new DatedItem(name);
            item.date = new Date(currentTimeMillis);
            PageDao dao = DatabaseUpgradeHelper.getDao(repository.database.handle);
            // Insert only when no existing row was updated.
            if (dao.update(item) == 0) {
                dao.insert(item);
            }
            Unit stored = Unit.INSTANCE;
            IntrinsicsKt.getCOROUTINE_SUSPENDED();
            IntrinsicsKt.getCOROUTINE_SUSPENDED();
            IntrinsicsKt.getCOROUTINE_SUSPENDED();
            if (stored == coroutine_suspended) {
                return coroutine_suspended;
            }
        }
        int seed = StringDecoder.seed();
        String prefix = (seed << 2) % seed == 0 ? "" : StringDecoder.decode(45, "");
        SystemShortMessage message = new SystemShortMessage(StringDecoder.decode(-2, prefix));
        $continuation.iterator = null;
        $continuation.name = null;
        $continuation.label = 3;
        if (eventFlow.emit(message, $continuation) == coroutine_suspended) {
            return coroutine_suspended;
        }
        return Unit.INSTANCE;
    }

    // Sets the debug controller's stored flag, then emits the result event.
    public final Object resetState(Continuation $completion) {
        DebugMenuViewModelContinuation $continuation;
        if ($completion instanceof DebugMenuViewModelContinuation) {
            $continuation = (DebugMenuViewModelContinuation) $completion;
            int label = $continuation.label;
            if ((label & 0x80000000) != 0) {
                $continuation.label = label - Integer.MIN_VALUE;
            } else {
                $continuation = new DebugMenuViewModelContinuation(this, $completion);
            }
        } else {
            $continuation = new DebugMenuViewModelContinuation(this, $completion);
        }
        Object $result = $continuation.result;
        Object coroutine_suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        switch ($continuation.label) {
            case 0: {
                ResultKt.throwOnFailure($result);
                $continuation.label = 1;
                ConfigSync.update(debugController.settings.preferences.store, true);
                Unit unit = Unit.INSTANCE;
                IntrinsicsKt.getCOROUTINE_SUSPENDED();
                if (unit == coroutine_suspended) {
                    return coroutine_suspended;
                }
                break;
            }
            case 1:
                ResultKt.throwOnFailure($result);
                break;
            case 2:
                ResultKt.throwOnFailure($result);
                return Unit.INSTANCE;
            default: {
                int seed = ClientStreamTracer$1.equals();
                String prefix = seed * 3 % seed != 0 ? ClientStreamTracer$1.equals("", 5) : "";
                throw new IllegalStateException(ClientStreamTracer$1.equals(prefix, 435));
            }
        }
        $continuation.label = 2;
        if (this.logEvents.emit(ResultEvent.INSTANCE, $continuation) == coroutine_suspended) {
            return coroutine_suspended;
        }
        return Unit.INSTANCE;
    }
}
