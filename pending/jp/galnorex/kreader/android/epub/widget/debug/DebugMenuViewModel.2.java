package jp.galnorex.kreader.android.epub.widget.debug;
import android.content.SharedPreferences;

import com.adjust.sdk.sig.v3;

import io.grpc.ClientStreamTracer$1;

import java.util.Date;
import java.util.Iterator;
import java.util.List;

import kotlin.ResultKt;
import kotlin.Unit;

import unnamed.BaseViewModel;
import unnamed.CacheManager;
import unnamed.ClearCachesContinuation;
import unnamed.ConfigWrapper;
import unnamed.DatabaseUpgradeHelper;
import unnamed.DatedItem;
import unnamed.FlowCollector;
import unnamed.FlowHandler;
import unnamed.MarkDebugShownContinuation;
import unnamed.OfflineStore;
import unnamed.PageDao;
import unnamed.PageRepository;
import unnamed.PrefKeys;
import unnamed.SourceHolder;
import unnamed.StateFlowHolder;
import unnamed.StringDecoder;
import unnamed.SuspendOwner;
import unnamed.TextEvent;
import unnamed.TrimExpiredContinuation;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

public final class DebugMenuViewModel extends BaseViewModel {
    public final OfflineStore logger;
    public final PageRepository repository;
    public final CacheManager cacheManager;
    public final SourceHolder appComponent;
    public final FlowCollector messageFlow;
    public final StateFlowHolder analytics;
    public final ConfigWrapper analyticsTracker;
    public final FlowHandler cacheStore;
    public final SuspendOwner dataLoader;
    public final FlowHandler eventSender;

    public final Object markDebugShownAndEmit(Continuation continuation) {
        MarkDebugShownContinuation markDebugShownContinuation;
        // The sign bit of label marks a continuation this method created and is resuming; it is
        // removed before the switch reads the step number.
        if (continuation instanceof MarkDebugShownContinuation
                && (((markDebugShownContinuation = (MarkDebugShownContinuation) continuation).label & Integer.MIN_VALUE) != 0)) {
            markDebugShownContinuation.label -= Integer.MIN_VALUE;
        } else {
            markDebugShownContinuation = new MarkDebugShownContinuation(this, continuation);
        }
        Object obj = markDebugShownContinuation.result;
        Object COROUTINE_SUSPENDED = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        // Resume the coroutine at the step stored in the continuation's label.
        beforeEmit: {
            // Cases 2 and 3 break out of these labelled blocks to skip steps already done: case 2
            // skips the second preference write, case 3 skips it and the load.
            beforeLoad: {
                switch (markDebugShownContinuation.label) {
                    case 0:
                        ResultKt.throwOnFailure(obj);
                        // The label is advanced before the preference write so a later resume does
                        // not repeat it; both writes use apply, which returns without waiting for
                        // disk.
                        markDebugShownContinuation.label = 1;
                        SharedPreferences.Editor preferencesEditor = v3.b(this.logger.cache.config.context, "Gwag|yyMi", 945, 0);
                        preferencesEditor.putBoolean(
                            StringDecoder.decode(122,
                                ",>..70nTr"), true);
                        preferencesEditor.apply();
                        break;
                    case 1:
                        ResultKt.throwOnFailure(obj);
                        break;
                    case 2:
                        ResultKt.throwOnFailure(obj);
                        break beforeLoad;
                    case 3:
                        ResultKt.throwOnFailure(obj);
                        break beforeEmit;
                    case 4:
                        ResultKt.throwOnFailure(obj);
                        return Unit.INSTANCE;
                    default:
                        throw new IllegalStateException(
                            ClientStreamTracer$1.equals(
                                "efde*\u007fc-)}ubg~q26u}\u007fuiy=9vnwmha\"&pa}b+ob|`ee{}q",
                                6));
                }
                markDebugShownContinuation.label = 2;
                SharedPreferences.Editor edit = v3.b(this.messageFlow.source.config.context, "R`ttafd^|", 4, 0);
                edit.putBoolean(
                    StringDecoder.decode(4,
                        "r`ttafd^|"), true);
                edit.apply();
            }
            // Label 3 is stored before loadData so that, if it suspends, the resume at case 3
            // skips both preference writes and goes straight to emitting the event.
            markDebugShownContinuation.label = 3;
            if (this.cacheManager.loadData(markDebugShownContinuation) == COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED;
        }
        String e1 = ClientStreamTracer$1.equals(
            "\u3089\u30a6\u30e3\u30bb\u30ae\u30fc\u309c\u3097\u72f7\u6109\u3028\u302e\u30cf\u3038\u3010\u3017",
            1113);
        TextEvent textEvent = new TextEvent(e1);
        markDebugShownContinuation.label = 4;
        // The event is emitted only after loadData has finished; label 4 makes a resume return
        // Unit without emitting twice.
        if (this.dataLoader.emit(textEvent, markDebugShownContinuation) == COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED;
        return Unit.INSTANCE;
    }

    public final Object clearCaches(Continuation continuation) {
        ClearCachesContinuation clearCachesContinuation;
        if (continuation instanceof ClearCachesContinuation
                && (((clearCachesContinuation = (ClearCachesContinuation) continuation).label & Integer.MIN_VALUE) != 0)) {
            clearCachesContinuation.label -= Integer.MIN_VALUE;
        } else {
            clearCachesContinuation = new ClearCachesContinuation(this, continuation);
        }
        Object obj = clearCachesContinuation.result;
        // Resume the coroutine at the step stored in the continuation's label.
        switch (clearCachesContinuation.label) {
            case 0:
                ResultKt.throwOnFailure(obj);
                clearCachesContinuation.label = 1;
                // Temporary files are cleared before logs; label 1 is set first so a resume at
                // case 1 goes on to clearLogs only.
                PrefKeys.clearTempFiles(this.analytics.source.config.context, 0);
                break;
            case 1:
                ResultKt.throwOnFailure(obj);
                break;
            case 2:
                ResultKt.throwOnFailure(obj);
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException(
                    ClientStreamTracer$1.equals(
                        "`eij'|f*,~h}z}t53vppxj|:<ushpkd%#slro(jeycxzf~t",
                        3));
        }
        // clearLogs runs directly after clearTempFiles, and the method returns Unit without
        // suspending, so label 2 is only reached by an outside resume.
        clearCachesContinuation.label = 2;
        PrefKeys.clearLogs(this.analytics.source.config.context, 0);
        return Unit.INSTANCE;
    }

    public final Object trimExpiredItems(Continuation continuation) {
        TrimExpiredContinuation trimExpiredContinuation;
        // A continuation passed back in with the sign bit of label set is this method resuming
        // itself, so the bit is cleared and its saved state reused; any other continuation is
        // wrapped in a fresh one starting at label 0.
        if (continuation instanceof TrimExpiredContinuation
                && (((trimExpiredContinuation = (TrimExpiredContinuation) continuation).label & Integer.MIN_VALUE) != 0)) {
            trimExpiredContinuation.label -= Integer.MIN_VALUE;
        } else {
            trimExpiredContinuation = new TrimExpiredContinuation(this, continuation);
        }
        Object obj = trimExpiredContinuation.result;
        Object COROUTINE_SUSPENDED = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        Iterator<?> it;
        // Resume the coroutine at the step stored in the continuation's label.
        iterate: {
            switch (trimExpiredContinuation.label) {
                case 0:
                    ResultKt.throwOnFailure(obj);
                    trimExpiredContinuation.label = 1;
                    // The loaded page list arrives in obj either directly here or through result
                    // on a later resume at case 1, so both paths reach the cast below.
                    obj = this.logger.loadPages(trimExpiredContinuation);
                    if (obj == COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED;
                    break;
                case 1:
                    ResultKt.throwOnFailure(obj);
                    break;
                case 2:
                    it = trimExpiredContinuation.iterator;
                    ResultKt.throwOnFailure(obj);
                    break iterate;
                default:
                    throw new IllegalStateException(
                        ClientStreamTracer$1.equals(
                            "efde*\u007fc-)}ubg~q26u}\u007fuiy=9vnwmha\"&pa}b+ob|`ee{}q",
                            134));
            }
            List<?> items = (List<?>) obj;
            // A null page list ends the call with Unit and no item is touched; an empty list falls
            // through the loop and also returns Unit.
            if (items == null) {
                return Unit.INSTANCE;
            }
            it = items.iterator();
        }
        while (it.hasNext()) {
            DatedItem item = (DatedItem) it.next();
            // Move each item's date back by one day and store it again.
            Date date = item.date;
            // Date.setDate with one less than the current day rolls over month and year
            // boundaries, so the 1st of a month becomes the last day of the previous month.
            date.setDate(date.getDate() - 1);
            // The iterator is saved before label is set to 2 so a resume at case 2 continues the
            // same walk rather than reloading the pages.
            trimExpiredContinuation.iterator = it;
            trimExpiredContinuation.label = 2;
            PageDao dao = DatabaseUpgradeHelper.createBookshelfDaoFromContext(this.logger.contextHolder.context);
            // An update count of 0 means no stored row matched, so the item is inserted instead; a
            // positive count skips the insert.
            if (dao.updateRecord(item) == 0) {
                dao.insertRecord(item);
            }
        }
        return Unit.INSTANCE;
    }
}
