package jp.galnorex.kreader.android.epub.widget.debug;

import kotlinx.coroutines.Dispatchers;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import unnamed.CookieDataSource;

import unnamed.CookieRepository;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.Continuation;
import android.content.ComponentName;
import android.content.ContentValues;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ResolveInfo;
import android.database.sqlite.SQLiteDatabase;

import com.adjust.sdk.sig.v3;

import io.grpc.ClientStreamTracer$1;

import java.util.Date;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.concurrent.CancellationException;

import kotlin.ResultKt;
import kotlin.Unit;

import unnamed.DebugMenuResult;
import unnamed.AnalyticsTracker;
import unnamed.AppSettings;
import kotlin.collections.ArraysKt;
import unnamed.ArrayWiper;
import unnamed.BadgeType;
import unnamed.BaseViewModel;
import unnamed.BitmapCache;
import unnamed.BookRepository2;
import unnamed.BooleanEmitContinuation;
import unnamed.CacheCleaner;
import unnamed.CacheEntry;
import unnamed.OptionRepository;
import unnamed.ChangeModeContinuation;
import unnamed.CheckJsonCacheContinuation;
import unnamed.ClearCachesContinuation;
import unnamed.Clock;
import unnamed.ContextRepository;
import unnamed.SyncFlowController;
import unnamed.CollectDebugSettingsContinuation;
import unnamed.CollectableFlow2;
import unnamed.FlowCollector;
import unnamed.ConfigHolder;
import unnamed.ConfigSync;
import unnamed.ConfigWrapper;
import unnamed.CookieUtils;
import unnamed.CoroutineLauncher;
import unnamed.CoroutineScopes;
import unnamed.CoroutineUtils;
import unnamed.DatabaseUpgradeHelper;
import unnamed.DatabaseUpgradeHelper;
import unnamed.DatedItem;
import unnamed.DebugChecks;
import unnamed.DebugController;
import unnamed.DebugMenu;
import unnamed.DebugMenuContinuation1;
import unnamed.DebugMenuContinuation2;
import unnamed.DebugMenuContinuation3;
import unnamed.DebugMenuContinuation4;
import unnamed.DebugMenuContinuation5;
import unnamed.DebugMenuContinuation7;
import unnamed.DebugMenuContinuation8;
import unnamed.DebugMenuContinuation9;
import unnamed.DebugMenuContinuation;
import unnamed.ViewModelContinuation;
import unnamed.DebugMenuViewModelContinuation;
import unnamed.DebugMode;
import unnamed.DefaultDispatcher;
import unnamed.DialogEvent;
import unnamed.DialogEvent;
import unnamed.DialogType;
import unnamed.EnumImmutableList;
import unnamed.EnumIterator;
import unnamed.ExportEvent;
import unnamed.ExportLogsContinuation;
import unnamed.FetchDebugInfoContinuation;
import unnamed.FetchFailure;
import unnamed.SuccessResult;
import unnamed.FetchResult;
import unnamed.FileCountContinuation;
import unnamed.FileWrapper;
import unnamed.Flow;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.SharedFlowKt;
import unnamed.FlowHandler;
import unnamed.FlowHolder;
import unnamed.InsetsController;
import unnamed.IntentResolver;
import unnamed.JsonCacheChecker;
import unnamed.JsonUtils;
import kotlin.collections.MapsKt;
import kotlinx.coroutines.flow.FlowKt;
import unnamed.MarkDebugShownContinuation;
import unnamed.ModeSettings;
import unnamed.ObjectIdEmitContinuation;
import unnamed.OfflineStore;
import unnamed.PackageManagerHolder;
import unnamed.PageDao;
import unnamed.PageRepository;
import unnamed.PrefKeys;
import unnamed.ReportContinuation;
import unnamed.ReportElapsedTimeContinuation;
import unnamed.SuspendLambdaSwitch;
import unnamed.ResetTablesContinuation;
import unnamed.ResolveContinuation;
import unnamed.ResultEvent;
import unnamed.ResultHolder3;
import kotlinx.coroutines.flow.SharingStarted;
import unnamed.SourceHolder;
import unnamed.StateFlowHolder;
import unnamed.StatusEmitContinuation;
import unnamed.StringCodec;
import unnamed.StringDecoder;
import unnamed.StringFormatter;
import unnamed.StringTable;
import unnamed.SuspendFetcher;
import unnamed.SuspendOwner;
import unnamed.ContextHolder;
import unnamed.SystemShortMessage;
import unnamed.TextEvent;
import unnamed.TextFormatter;
import unnamed.ValueConstants;
import unnamed.ViewHelpers;
import unnamed.ViewerUtils;

import util.framework.init.BA;
import util001.notification.ErrReport;

public final class DebugMenuViewModel extends BaseViewModel {
    public final JsonCacheChecker eventBus;
    public final PageRepository repository;
    public final FlowHandler cacheStore;
    public final ContextRepository clock;
    public final SuspendOwner dataLoader;
    public final ConfigHolder appHolder;
    public final CookieRepository scope;
    public final OfflineStore logger;
    public final SuspendFetcher fetcher;
    public final SourceHolder appComponent;
    public final OptionRepository cacheManager;
    public final CacheCleaner debugFlags;
    public final IntentResolver activityResolver;
    public final ConfigWrapper analyticsTracker;
    public final SyncFlowController clock2;
    public final DebugController debugController;
    public final ResultHolder3 debugConfig;
    public final StateFlowHolder analytics;
    public final MutableSharedFlow eventFlow;
    public final FlowHolder configStore;
    public final MutableSharedFlow messageFlow;
    public final FlowHolder errorChannel;
    public final MutableSharedFlow infoFlow;
    public final FlowHolder warningChannel;
    public final MutableSharedFlow logEvents;
    public final FlowHolder logHolder;
    public final StateFlowHolder eventSender;
    public DatabaseUpgradeHelper databaseUpgradeHelper;

    public DebugMenuViewModel(JsonCacheChecker jsonCacheChecker, PageRepository pageRepository, FlowHandler flowHandler, ContextRepository clock, SuspendOwner suspendOwner, ConfigHolder configHolder, CookieRepository scope, OfflineStore offlineStore, SuspendFetcher suspendFetcher, SourceHolder sourceHolder, OptionRepository cacheManager, CacheCleaner debugFlags, IntentResolver intentResolver, ConfigWrapper configWrapper, SyncFlowController clock2, DebugController debugController, ResultHolder3 resultHolder3Dispatchers) {
        super();
        this.eventBus = jsonCacheChecker;
        this.repository = pageRepository;
        this.cacheStore = flowHandler;
        this.clock = clock;
        this.dataLoader = suspendOwner;
        this.appHolder = configHolder;
        this.scope = scope;
        this.logger = offlineStore;
        this.fetcher = suspendFetcher;
        this.appComponent = sourceHolder;
        this.cacheManager = cacheManager;
        this.debugFlags = debugFlags;
        this.activityResolver = intentResolver;
        this.analyticsTracker = configWrapper;
        this.clock2 = clock2;
        this.debugController = debugController;
        this.debugConfig = resultHolder3Dispatchers;
        Flow[] sourcesArray = (Flow[]) CollectionsKt.toList(CollectionsKt.listOf((Flow) (collector, completion) -> FlowCollector.collect(ValueConstants.wrap(""), collector, completion))).toArray(new Flow[0]);
        CollectableFlow2 items = new CollectableFlow2(sourcesArray, (byte) 0);
        this.analytics = new StateFlowHolder(FlowKt.stateIn((kotlinx.coroutines.flow.Flow) (collector, completion) -> items.collect(collector::emit, completion), ViewerUtils.getViewModelScope(this), SharingStarted.Companion.WhileSubscribed(5000L, Long.MAX_VALUE), EmptyList.INSTANCE));
        BufferOverflow oldestPolicy = BufferOverflow.DROP_OLDEST;
        this.eventFlow = SharedFlowKt.MutableSharedFlow(0, 1, oldestPolicy);
        this.configStore = new FlowHolder(this.eventFlow);
        this.messageFlow = SharedFlowKt.MutableSharedFlow(0, 2, oldestPolicy);
        this.errorChannel = new FlowHolder(this.messageFlow);
        BufferOverflow latestPolicy = BufferOverflow.DROP_LATEST;
        this.infoFlow = SharedFlowKt.MutableSharedFlow(0, 1, latestPolicy);
        this.warningChannel = new FlowHolder(this.infoFlow);
        this.logEvents = SharedFlowKt.MutableSharedFlow(0, 1, latestPolicy);
        this.logHolder = new FlowHolder(this.logEvents);
        this.eventSender = new StateFlowHolder(FlowKt.stateIn(configWrapper.settings, ViewerUtils.getViewModelScope(this), SharingStarted.Companion.WhileSubscribed(5000L, Long.MAX_VALUE), 0));
    }

    public final Object checkJsonCache(Continuation continuation) {
        CheckJsonCacheContinuation state;
        // Reuse the continuation when this call resumes after a suspension.
        if (continuation instanceof CheckJsonCacheContinuation
                && (((CheckJsonCacheContinuation) continuation).label & Integer.MIN_VALUE) != 0) {
            state = (CheckJsonCacheContinuation) continuation;
            state.label = state.label - Integer.MIN_VALUE;
        } else {
            state = new CheckJsonCacheContinuation(this, continuation);
        }
        Object result = state.result;
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        int label = state.label;
        JsonCacheChecker jsonCacheChecker = this.eventBus;
        checked: {
            if (label == 0) {
                ResultKt.throwOnFailure(result);
                state.label = 1;
                if (jsonCacheChecker.checkAndEmit(state) == suspended) {
                    return suspended;
                }
            } else if (label == 1) {
                ResultKt.throwOnFailure(result);
            } else if (label == 2) {
                ResultKt.throwOnFailure(result);
                break checked;
            } else if (label == 3) {
                ResultKt.throwOnFailure(result);
                return Unit.INSTANCE;
            } else {
                int iEquals = ClientStreamTracer$1.equals();
                throw new IllegalStateException(ClientStreamTracer$1.equals(iEquals * 3 % iEquals != 0 ? ClientStreamTracer$1.equals("", 36) : "", 23));
            }
            state.label = 2;
            result = FlowCollector.first(jsonCacheChecker.cache.dataHolder, state);
            if (result == suspended) {
                return suspended;
            }
        }
        boolean isCached = (Boolean) result;
        String str;
        int i;
        if (!isCached) {
            int iEquals = ClientStreamTracer$1.equals();
            str = iEquals * 3 % iEquals == 0 ? "" : ClientStreamTracer$1.equals("", 88);
            i = 8;
        } else {
            int iEquals = ClientStreamTracer$1.equals();
            str = iEquals * 5 % iEquals == 0 ? "" : StringDecoder.decode(22, "");
            i = 6;
        }
        TextEvent textEvent = new TextEvent(StringFormatter.concat("", ClientStreamTracer$1.equals(str, i), ""));
        state.label = 3;
        if (messageFlow.emit(textEvent, state) != suspended) {
            return Unit.INSTANCE;
        }
        return suspended;
    }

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
                SharedPreferences.Editor edit = v3.b(this.dataLoader.source.delegate.context, "R`ttafd^|", 4, 0);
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
        if (this.messageFlow.emit(textEvent, markDebugShownContinuation) == COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED;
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
                PrefKeys.clearTempFiles(this.appHolder.config.context, 0);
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
        ErrReport.clearLogs(this.appHolder.config.context, 0);
        return Unit.INSTANCE;
    }

    public final Object trimExpiredItems(Continuation continuation) {
        DebugMenuContinuation7 trimExpiredContinuation;
        // A continuation passed back in with the sign bit of label set is this method resuming
        // itself, so the bit is cleared and its saved state reused; any other continuation is
        // wrapped in a fresh one starting at label 0.
        if (continuation instanceof DebugMenuContinuation7
                && (((trimExpiredContinuation = (DebugMenuContinuation7) continuation).label & Integer.MIN_VALUE) != 0)) {
            trimExpiredContinuation.label -= Integer.MIN_VALUE;
        } else {
            trimExpiredContinuation = new DebugMenuContinuation7(this, continuation);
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
                    obj = this.repository.loadPages(trimExpiredContinuation);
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
            PageDao dao = DatabaseUpgradeHelper.createBookshelfDaoFromContext(this.repository.context.appContext);
            // An update count of 0 means no stored row matched, so the item is inserted instead; a
            // positive count skips the insert.
            if (dao.updateRecord(item) == 0) {
                dao.insertRecord(item);
            }
        }
        return Unit.INSTANCE;
    }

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
                BookRepository2 book_repository = DatabaseUpgradeHelper.createContextDao(this.repository.context.appContext);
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
                    book_repository.db.update(tableName, values, StringDecoder.decode(3, key), new String[]{table});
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
        CookieRepository scope = this.scope;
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
            CookieDataSource source = scope.source;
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
                Object fetched = this.repository.deletePages(frame);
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
                // the badge categories' keys, whose flags PermissionCheckTask clears the same way
                iterator = BadgeType.keys().iterator();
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
                ContextHolder sync = repository.sync;
                new PrefKeys();
                PrefKeys.setFlag(sync.context, name, false);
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
            PageDao dao = DatabaseUpgradeHelper.createBookshelfDaoFromContext(repository.context.appContext);
            // Insert only when no existing row was updated.
            if (dao.updateRecord(item) == 0) {
                dao.insertRecord(item);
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
                ConfigSync.update(debugController.contextHolder.context, true);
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

    public final Object changeMode(DebugMode mode, Continuation continuation) {
        // Resume the suspended frame if it belongs to this call, else start a new one
        ChangeModeContinuation frame;
        if (continuation instanceof ChangeModeContinuation
                && (((ChangeModeContinuation) continuation).label & Integer.MIN_VALUE) != 0) {
            frame = (ChangeModeContinuation) continuation;
            frame.label = frame.label - Integer.MIN_VALUE;
        } else {
            frame = new ChangeModeContinuation(this, continuation);
        }
        Object result = frame.result;
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();

        refreshed: {
            modeSaved: {
                checksPassed: {
                    tertiaryChecked: {
                        secondaryPassed: {
                            secondaryChecked: {
                                primaryPassed: {
                                    switch (frame.label) {
                                        case 0:
                                            ResultKt.throwOnFailure(result);
                                            if (mode != DebugMode.PRIMARY) {
                                                break primaryPassed;
                                            }
                                            frame.mode = mode;
                                            frame.label = 1;
                                            result = DebugChecks.isEnabled(debugController.syncer.source);
                                            if (result == suspended) {
                                                return suspended;
                                            }
                                            break;
                                        case 1:
                                            mode = frame.mode;
                                            ResultKt.throwOnFailure(result);
                                            break;
                                        case 2:
                                            ResultKt.throwOnFailure(result);
                                            return Unit.INSTANCE;
                                        case 3:
                                            mode = frame.mode;
                                            ResultKt.throwOnFailure(result);
                                            break secondaryChecked;
                                        case 4:
                                            ResultKt.throwOnFailure(result);
                                            return Unit.INSTANCE;
                                        case 5:
                                            mode = frame.mode;
                                            ResultKt.throwOnFailure(result);
                                            break tertiaryChecked;
                                        case 6:
                                            ResultKt.throwOnFailure(result);
                                            return Unit.INSTANCE;
                                        case 7:
                                            mode = frame.mode;
                                            ResultKt.throwOnFailure(result);
                                            break modeSaved;
                                        case 8:
                                            mode = frame.mode;
                                            ResultKt.throwOnFailure(result);
                                            break refreshed;
                                        case 9:
                                            ResultKt.throwOnFailure(result);
                                            return Unit.INSTANCE;
                                        default: {
                                            int seed = ClientStreamTracer$1.equals();
                                            int check = (seed << 1) % seed;
                                            String source = check != 0 ? ClientStreamTracer$1.equals("", 54) : "";
                                            String text = ClientStreamTracer$1.equals(source, 4);
                                            throw new IllegalStateException(text);
                                        }
                                    }
                                    if (!(Boolean) result) {
                                        int seed = ClientStreamTracer$1.equals();
                                        int check = seed * 5 % seed;
                                        String source = check == 0 ? "" : StringCodec.decode(58, "");
                                        String text = ClientStreamTracer$1.equals(source, 183);
                                        TextEvent message = new TextEvent(text);
                                        frame.mode = null;
                                        frame.label = 2;
                                        if (messageFlow.emit(message, frame) == suspended) {
                                            return suspended;
                                        }
                                        return Unit.INSTANCE;
                                    }
                                }
                                if (mode != DebugMode.SECONDARY) {
                                    break secondaryPassed;
                                }
                                frame.mode = mode;
                                frame.label = 3;
                                result = DebugChecks.isReady(debugController.syncer.source);
                                if (result == suspended) {
                                    return suspended;
                                }
                            }
                            if (!(Boolean) result) {
                                int seed = ClientStreamTracer$1.equals();
                                int check = seed * 5 % seed;
                                String source = check != 0 ? ClientStreamTracer$1.equals("", 17) : "";
                                String text = ClientStreamTracer$1.equals(source, 1053);
                                TextEvent message = new TextEvent(text);
                                frame.mode = null;
                                frame.label = 4;
                                if (messageFlow.emit(message, frame) == suspended) {
                                    return suspended;
                                }
                                return Unit.INSTANCE;
                            }
                        }
                        if (mode != DebugMode.TERTIARY) {
                            break checksPassed;
                        }
                        frame.mode = mode;
                        frame.label = 5;
                        result = DebugChecks.isEnabled(debugController.syncer.source);
                        if (result == suspended) {
                            return suspended;
                        }
                    }
                    if (!(Boolean) result) {
                        int seed = ClientStreamTracer$1.equals();
                        int check = (seed << 2) % seed;
                        String source = check != 0 ? StringCodec.decode(75, "") : "";
                        String text = ClientStreamTracer$1.equals(source, 5);
                        TextEvent message = new TextEvent(text);
                        frame.mode = null;
                        frame.label = 6;
                        if (messageFlow.emit(message, frame) == suspended) {
                            return suspended;
                        }
                        return Unit.INSTANCE;
                    }
                }
                // All checks for the chosen mode passed: store it
                frame.mode = mode;
                frame.label = 7;
                ModeSettings.putMode(debugController.syncer.config.preferences(), mode);
            }
            frame.mode = mode;
            frame.label = 8;
            if (debugController.refresh(frame) == suspended) {
                return suspended;
            }
        }

        // Tell the user which mode is now active, if it has a text
        String detail;
        switch (mode.ordinal()) {
            case 1: {
                int seed = ClientStreamTracer$1.equals();
                int check = seed * 3 % seed;
                String source = check != 0 ? StringCodec.decode(81, "") : "";
                detail = ClientStreamTracer$1.equals(source, -8);
                break;
            }
            case 2: {
                int seed = ClientStreamTracer$1.equals();
                int check = (seed << 1) % seed;
                String source = check != 0 ? StringCodec.decode(19, "") : "";
                detail = ClientStreamTracer$1.equals(source, 147);
                break;
            }
            case 3: {
                int seed = ClientStreamTracer$1.equals();
                int check = seed * 5 % seed;
                String source = check != 0 ? ClientStreamTracer$1.equals("", 25) : "";
                detail = ClientStreamTracer$1.equals(source, 117);
                break;
            }
            default:
                detail = null;
                break;
        }
        if (detail != null) {
            DialogType type = DialogType.NOTICE;
            int seed = ClientStreamTracer$1.equals();
            int check = (seed << 1) % seed;
            String source = check == 0 ? "" : StringCodec.decode(60, "");
            String heading = ClientStreamTracer$1.equals(source, 2109);
            DialogEvent message = new DialogEvent(type, heading, detail, null, null, null, 84);
            frame.mode = null;
            frame.label = 9;
            if (messageFlow.emit(message, frame) == suspended) {
                return suspended;
            }
            return Unit.INSTANCE;
        }
        return Unit.INSTANCE;
    }

    public final Object updateCacheExpiry(Continuation continuation) {
        DebugMenuContinuation8 cont;
        if (continuation instanceof DebugMenuContinuation8
                && (((DebugMenuContinuation8) continuation).suspendState & Integer.MIN_VALUE) != 0) {
            cont = (DebugMenuContinuation8) continuation;
            cont.suspendState -= Integer.MIN_VALUE;
        } else {
            cont = new DebugMenuContinuation8(this, continuation);
        }
        Object result = cont.result;
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        int label = cont.suspendState;
        OptionRepository manager = this.cacheManager;
        long extension;
        long current;
        if (label == 0 || label == 1) {
            ResultKt.throwOnFailure(result);
            if (label == 0) {
                cont.suspendState = 1;
                result = Long.valueOf(PrefKeys.getStartUpTime(manager.cache.settings.context));
                if (result == suspended) {
                    return suspended;
                }
            }
            current = ((Number) result).longValue();
            cont.startMillis = current;
            // 120 days in milliseconds
            cont.endMillis = 10368000000L;
            cont.suspendState = 2;
            PrefKeys.setStartUpTime(manager.cache.settings.context, current + 10368000000L);
            Unit unit = Unit.INSTANCE;
            IntrinsicsKt.getCOROUTINE_SUSPENDED();
            if (unit == suspended) {
                return suspended;
            }
            extension = 10368000000L;
        } else if (label == 2) {
            extension = cont.endMillis;
            current = cont.startMillis;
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
        cont.startMillis = current;
        cont.endMillis = extension;
        cont.suspendState = 3;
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
        CacheCleaner cleaner = this.debugFlags;
        long end;
        int count;
        long start;
        if (label == 0 || label == 1) {
            if (label == 0) {
                ResultKt.throwOnFailure(result);
                start = cont.start = System.currentTimeMillis();
                cont.label = 1;
                result = cleaner.deleteStale(-1, cont);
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
            Boolean enabled = cleaner.sweepConfig.isEnabled();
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
        String title = ViewHelpers.wrapNumber(count, "", "");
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
        DebugMenuContinuation9 cont;
        if (continuation instanceof DebugMenuContinuation9
                && (((DebugMenuContinuation9) continuation).label & Integer.MIN_VALUE) != 0) {
            cont = (DebugMenuContinuation9) continuation;
            cont.label -= Integer.MIN_VALUE;
        } else {
            cont = new DebugMenuContinuation9(this, continuation);
        }
        Object result = cont.result;
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        int label = cont.label;
        if (label == 0) {
            ResultKt.throwOnFailure(result);
            cont.label = 1;
            SQLiteDatabase database = DatabaseUpgradeHelper.getInstance(this.appComponent.source.store.context).getWritableDatabase();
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

    public final Object reportStatus(Continuation completion) {
        // Reuse the pending continuation when resuming, otherwise start a new one
        ReportContinuation continuation;
        if (completion instanceof ReportContinuation
                && (((ReportContinuation) completion).label & Integer.MIN_VALUE) != 0) {
            continuation = (ReportContinuation) completion;
            continuation.label = continuation.label - Integer.MIN_VALUE;
        } else {
            continuation = new ReportContinuation(this, completion);
        }

        Object result = continuation.result;
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        int label = continuation.label;
        MutableSharedFlow messageFlow = this.messageFlow;
        FlowHandler cacheStore = this.cacheStore;

        if (label != 3) {
            switch (label) {
                case 0:
                    ResultKt.throwOnFailure(result);
                    continuation.label = 1;
                    result = cacheStore.hasContent(continuation);
                    if (result == suspended) {
                        return suspended;
                    }
                    break;
                case 1:
                    ResultKt.throwOnFailure(result);
                    break;
                case 2:
                    ResultKt.throwOnFailure(result);
                    return Unit.INSTANCE;
                case 4:
                    ResultKt.throwOnFailure(result);
                    return Unit.INSTANCE;
                default: {
                    int key = StringDecoder.key();
                    String seed = key * 3 % key == 0 ? "" : StringDecoder.decode(107, "");
                    throw new IllegalStateException(StringDecoder.decode(15, seed));
                }
            }

            boolean available = (Boolean) result;
            if (!available) {
                int key = StringDecoder.key();
                String seed = key * 3 % key == 0 ? "" : ClientStreamTracer$1.equals("", 63);
                TextEvent event = new TextEvent(StringDecoder.decode(3, seed));
                continuation.label = 2;
                Object emitted = messageFlow.emit(event, continuation);
                if (emitted == suspended) {
                    return suspended;
                }
                return Unit.INSTANCE;
            }

            continuation.label = 3;
            result = FlowCollector.first(cacheStore.delegate.dataReader, continuation);
            if (result == suspended) {
                return suspended;
            }
        } else {
            ResultKt.throwOnFailure(result);
        }

        boolean enabled = (Boolean) result;
        String first;
        String second;
        if (enabled) {
            int key = StringDecoder.key();
            first = StringDecoder.decode(61, (key << 1) % key == 0 ? "" : ClientStreamTracer$1.equals("", 83));
            key = StringDecoder.key();
            second = StringDecoder.decode(42, (key << 2) % key == 0 ? "" : ClientStreamTracer$1.equals("", 63));
        } else {
            int key = StringDecoder.key();
            first = StringDecoder.decode(3, key * 3 % key == 0 ? "" : ClientStreamTracer$1.equals("", 51));
            key = StringDecoder.key();
            second = StringDecoder.decode(3, (key << 2) % key == 0 ? "" : StringDecoder.decode(77, ""));
        }

        DialogType style = DialogType.STATUS;
        String message = StringFormatter.concat("", first, "", second, "");
        DialogEvent dialog = new DialogEvent(style, null, message, null, null, null, 118);
        continuation.label = 4;
        Object emitted = messageFlow.emit(dialog, continuation);
        if (emitted == suspended) {
            return suspended;
        }
        return Unit.INSTANCE;
    }

    public final Object showResolvedActivities(Continuation completion) {
        // Reuse the pending continuation when resuming, otherwise start a new one
        ResolveContinuation continuation;
        if (completion instanceof ResolveContinuation
                && (((ResolveContinuation) completion).label & Integer.MIN_VALUE) != 0) {
            continuation = (ResolveContinuation) completion;
            continuation.label = continuation.label - Integer.MIN_VALUE;
        } else {
            continuation = new ResolveContinuation(this, completion);
        }

        Object result = continuation.result;
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        String packageName;
        String mimeType;
        Iterator iterator;
        Object candidate = null;
        boolean found = false;

        switch (continuation.label) {
            case 0: {
                ResultKt.throwOnFailure(result);
                int key = ClientStreamTracer$1.equals();
                packageName = ClientStreamTracer$1.equals(
                        (key << 2) % key != 0 ? StringDecoder.decode(6, "") : "", 3);
                key = ClientStreamTracer$1.equals();
                String firstActivity = ClientStreamTracer$1.equals(
                        key * 3 % key != 0 ? StringDecoder.decode(15, "") : "", 183);
                key = ClientStreamTracer$1.equals();
                String secondSeed = (key << 1) % key == 0 ? "" : ClientStreamTracer$1.equals("", 91);
                Iterable activityNames = CollectionsKt.listOf(
                        new String[]{firstActivity, ClientStreamTracer$1.equals(secondSeed, 114)});
                key = ClientStreamTracer$1.equals();
                mimeType = ClientStreamTracer$1.equals(
                        (key << 2) % key == 0 ? "" : ClientStreamTracer$1.equals("", 35), 159);
                iterator = activityNames.iterator();
                break;
            }
            case 1:
                candidate = continuation.candidate;
                iterator = continuation.iterator;
                mimeType = continuation.mimeType;
                packageName = continuation.packageName;
                ResultKt.throwOnFailure(result);
                found = (Boolean) result;
                break;
            case 2:
                ResultKt.throwOnFailure(result);
                return Unit.INSTANCE;
            default: {
                int key = ClientStreamTracer$1.equals();
                String seed = key * 3 % key != 0 ? StringDecoder.decode(84, "") : "";
                throw new IllegalStateException(ClientStreamTracer$1.equals(seed, 10));
            }
        }

        // Find the first activity of the list that the package manager can resolve
        if (!found) {
            candidate = null;
            while (iterator.hasNext()) {
                Object next = iterator.next();
                String activityName = (String) next;
                continuation.packageName = packageName;
                continuation.mimeType = mimeType;
                continuation.iterator = iterator;
                continuation.candidate = next;
                continuation.label = 1;
                PackageManagerHolder holder = activityResolver.config;
                Intent intent = new Intent();
                int key = StringDecoder.key();
                String actionSeed = key * 3 % key == 0 ? "" : ClientStreamTracer$1.equals("", 118);
                intent.setAction(StringDecoder.decode(6, actionSeed));
                intent.setComponent(new ComponentName(packageName, activityName));
                intent.setType(mimeType);
                ResolveInfo resolveInfo = holder.packageManager.resolveActivity(intent, 65536);
                if (resolveInfo != null) {
                    candidate = next;
                    break;
                }
            }
        }

        String resolved = (String) candidate;
        String text;
        if (resolved == null) {
            int key = ClientStreamTracer$1.equals();
            String seed = (key << 2) % key != 0 ? ClientStreamTracer$1.equals("", 88) : "";
            text = ClientStreamTracer$1.equals(seed, 3);
        } else {
            text = TextFormatter.join("", resolved, "");
        }

        TextEvent event = new TextEvent(text);
        continuation.packageName = null;
        continuation.mimeType = null;
        continuation.iterator = null;
        continuation.candidate = null;
        continuation.label = 2;
        Object emitted = messageFlow.emit(event, continuation);
        if (emitted == suspended) {
            return suspended;
        }
        return Unit.INSTANCE;
    }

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
        MutableSharedFlow events = this.messageFlow;
        afterClear: {
            afterUpgrade: {
                switch (state.label) {
                    case 0:
                        ResultKt.throwOnFailure(result);
                        state.label = 1;
                        result = DatabaseUpgradeHelper.getInstance(this.appComponent.source.store.context).checkUpgrade();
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
            result = debugFlags.sweepConfig.clearPreferences();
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
                    FileWrapper filesDir = FileWrapper.of(this.appHolder.config.context.getFilesDir());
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
            Integer boxedEntries = new Integer(DatabaseUpgradeHelper.createContextDao(this.appComponent.source.store.context).count());
            if (boxedEntries == coroutineSuspended) {
                return coroutineSuspended;
            }
            result = boxedEntries;
        }
        int entryCount = ((Number) result).intValue();
        MutableSharedFlow events = this.eventFlow;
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

    public final Object emitStatusText(Continuation continuation) {
        boolean isOwn = continuation instanceof StatusEmitContinuation;
        StatusEmitContinuation statusEmit;
        if (!isOwn) {
            statusEmit = new StatusEmitContinuation(this, continuation);
        } else {
            statusEmit = (StatusEmitContinuation) continuation;
            int flags = statusEmit.label;
            if ((flags & 0x80000000) == 0) {
                statusEmit = new StatusEmitContinuation(this, continuation);
            } else {
                statusEmit.label = flags - Integer.MIN_VALUE;
            }
        }
        Object result = statusEmit.result;
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        int label = statusEmit.label;
        if (label == 0) {
            ResultKt.throwOnFailure(result);
            statusEmit.label = 1;
            CacheEntry entry = ArrayWiper.find(clock.source.context);
            if (entry != null) {
                ArrayWiper.wipe(clock.source.context, entry);
            }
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
            int seed = StringDecoder.seed();
            int check = (seed << 1) % seed;
            String message;
            if (check == 0) {
                message = "vw{t9nt<:lzstof#%dbnfxn,*gaf~yv35a~lq:xsoqj4(,&";
            } else {
                message = ClientStreamTracer$1.equals("\ud833\udf4c", 46);
            }
            throw new IllegalStateException(StringDecoder.decode(3477, message));
        }
        int seed = StringDecoder.seed();
        int check = (seed << 2) % seed;
        String text;
        if (check != 0) {
            text = StringDecoder.decode(12, "ji;<*$'%\"/\"q~} \u007f~((%48;4>56><3:29n4?&\"t");
        } else {
            text = "\u4f9b\u674e\u66b0\u7c04\u3024\u30fe\u30ac\u3080\u30ea\u30a4\u30c2\u3008\u302b\u3035\u521e\u9631\u3001\u3029\u300f\u3006\u3058";
        }
        TextEvent pageEvent = new TextEvent(StringDecoder.decode(-58, text));
        statusEmit.label = 2;
        Object emitted = this.messageFlow.emit(pageEvent, statusEmit);
        if (emitted == suspended) {
            return suspended;
        }
        return Unit.INSTANCE;
    }

    public final void launchRequest(DebugMenu debugMenuAction, String str, DebugMenuResult callback) {
        // The decoded values below are computed and discarded.
        int key = ClientStreamTracer$1.equals();
        int check = key * 3 % key;
        String first;
        if (check != 0) {
            first = ClientStreamTracer$1.equals("hn=4nhlr<$$#&;#y}\"6$*,zmuvww #s\u007f\u007f).}", 41);
        } else {
            first = "naks";
        }
        ClientStreamTracer$1.equals(first, 3);
        int key1 = ClientStreamTracer$1.equals();
        int check1 = (key1 << 1) % key1;
        String second;
        if (check1 == 0) {
            second = "4=+\u0003/";
        } else {
            second = ClientStreamTracer$1.equals("70:'88\"<::> &", 6);
        }
        ClientStreamTracer$1.equals(second, 455);
        int key2 = ClientStreamTracer$1.equals();
        int check2 = (key2 << 1) % key2;
        String third;
        if (check2 != 0) {
            third = StringDecoder.decode(19, "\ud82e\udea1");
        } else {
            third = "yi~{cd";
        }
        ClientStreamTracer$1.equals(third, 171);
        CoroutineScope scope = CoroutineScopes.getViewModelScope(this);
        CoroutineLauncher.launchCoroutine(scope, Dispatchers.getMain(), null, new SuspendLambdaSwitch(callback, this, debugMenuAction, str, null, (byte) 1), 2);
    }

    public final Object emitBooleanResult(Continuation continuation) {
        boolean isOwn = continuation instanceof BooleanEmitContinuation;
        BooleanEmitContinuation booleanEmit;
        if (!isOwn) {
            booleanEmit = new BooleanEmitContinuation(this, continuation);
        } else {
            booleanEmit = (BooleanEmitContinuation) continuation;
            int flags = booleanEmit.label;
            if ((flags & 0x80000000) == 0) {
                booleanEmit = new BooleanEmitContinuation(this, continuation);
            } else {
                booleanEmit.label = flags - Integer.MIN_VALUE;
            }
        }
        Object result = booleanEmit.result;
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        int label = booleanEmit.label;
        if (label == 0) {
            ResultKt.throwOnFailure(result);
            booleanEmit.label = 1;
            result = JsonUtils.hasMatchingPattern(this.repository.store.context, null);
            if (result == suspended) {
                return suspended;
            }
        } else if (label == 1) {
            ResultKt.throwOnFailure(result);
        } else if (label == 2) {
            ResultKt.throwOnFailure(result);
            return Unit.INSTANCE;
        } else {
            int seed = StringDecoder.seed();
            int check = seed * 3 % seed;
            String message;
            if (check != 0) {
                message = ClientStreamTracer$1.equals("rvp& ),,6,*{{muquuh\u007fr~pg\u007f-(vv600c0lo", 51);
            } else {
                message = "-.<=r';uq%=*/69z~=%'-1!ea.&?% )jn89%:s7:$8--359";
            }
            throw new IllegalStateException(StringDecoder.decode(78, message));
        }
        String text = "\u7d50\u679c\u306f \u300c " + ((Boolean) result).booleanValue() + " \u300d";
        TextEvent pageEvent = new TextEvent(text);
        booleanEmit.label = 2;
        Object emitted = this.messageFlow.emit(pageEvent, booleanEmit);
        if (emitted == suspended) {
            return suspended;
        }
        return Unit.INSTANCE;
    }

    public final Object emitObjectIdResult(Continuation continuation) {
        boolean isOwn = continuation instanceof ObjectIdEmitContinuation;
        ObjectIdEmitContinuation objectIdEmit;
        if (!isOwn) {
            objectIdEmit = new ObjectIdEmitContinuation(this, continuation);
        } else {
            objectIdEmit = (ObjectIdEmitContinuation) continuation;
            int flags = objectIdEmit.label;
            if ((flags & 0x80000000) == 0) {
                objectIdEmit = new ObjectIdEmitContinuation(this, continuation);
            } else {
                objectIdEmit.label = flags - Integer.MIN_VALUE;
            }
        }
        Object result = objectIdEmit.result;
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        int label = objectIdEmit.label;
        if (label == 0) {
            ResultKt.throwOnFailure(result);
            objectIdEmit.label = 1;
            result = this.fetcher.fetch(objectIdEmit);
            if (result == suspended) {
                return suspended;
            }
        } else if (label == 1) {
            ResultKt.throwOnFailure(result);
        } else if (label == 2) {
            ResultKt.throwOnFailure(result);
            return Unit.INSTANCE;
        } else {
            int key = ClientStreamTracer$1.equals();
            int check = (key << 2) % key;
            String message;
            if (check == 0) {
                message = "-.<=r';uq%=*/69z~=egmqa%!nf\u007fe`i*.xyez3wzdxmmsuy";
            } else {
                message = StringDecoder.decode(42, "\ud837\udf0d");
            }
            throw new IllegalStateException(ClientStreamTracer$1.equals(message, -18));
        }
        FetchResult fetchResult = (FetchResult) result;
        String text;
        if (fetchResult instanceof SuccessResult) {
            text = "objectId : " + ((SuccessResult) fetchResult).data;
        } else if (!(fetchResult instanceof FetchFailure)) {
            int key = ClientStreamTracer$1.equals();
            int check = (key << 1) % key;
            String encoded;
            if (check == 0) {
                encoded = "\u539f\u5fdd\u597a\u651b";
            } else {
                encoded = ClientStreamTracer$1.equals(" &.-+", 65);
            }
            text = ClientStreamTracer$1.equals(encoded, 105);
        } else {
            int key = ClientStreamTracer$1.equals();
            int check = key * 3 % key;
            String encoded;
            if (check != 0) {
                encoded = ClientStreamTracer$1.equals("lonh4l#!s)pv '\")((-'}&fd8g61>=j8k<6i>j)", 10);
            } else {
                encoded = "W{aqFbxj|\u6730\u7660\u932e";
            }
            text = ClientStreamTracer$1.equals(encoded, -79);
        }
        TextEvent pageEvent = new TextEvent(text);
        objectIdEmit.label = 2;
        Object emitted = this.messageFlow.emit(pageEvent, objectIdEmit);
        if (emitted == suspended) {
            return suspended;
        }
        return Unit.INSTANCE;
    }

    public final Object collectDebugSettings(Continuation continuation) {
        // Reuse the caller's frame when it is being resumed, otherwise start a new one.
        CollectDebugSettingsContinuation frame;
        if (continuation instanceof CollectDebugSettingsContinuation
                && (((CollectDebugSettingsContinuation) continuation).label & Integer.MIN_VALUE) != 0) {
            frame = (CollectDebugSettingsContinuation) continuation;
            frame.label -= Integer.MIN_VALUE;
        } else {
            frame = new CollectDebugSettingsContinuation(this, continuation);
        }

        Object result = frame.result;
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        switch (frame.label) {
            case 0:
                ResultKt.throwOnFailure(result);
                frame.label = 1;
                result = FlowCollector.first(this.debugController.syncer.adapter, frame);
                if (result == suspended) {
                    return suspended;
                }
                break;
            case 1:
                ResultKt.throwOnFailure(result);
                break;
            case 2:
                ResultKt.throwOnFailure(result);
                return Unit.INSTANCE;
            default: {
                int seed = StringDecoder.seed();
                String encoded = seed * 5 % seed == 0 ? "" : ClientStreamTracer$1.equals("", 126);
                throw new IllegalStateException(StringDecoder.decode(80, encoded));
            }
        }

        int[] enabledValues = (int[]) result;
        EnumImmutableList entries = BadgeType.entries;
        int capacity = MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(entries, 10));
        if (capacity < 16) {
            capacity = 16;
        }
        LinkedHashMap map = new LinkedHashMap<>(capacity);
        EnumIterator iterator = new EnumIterator(entries);
        while (iterator.hasNext()) {
            BadgeType type = (BadgeType) iterator.next();
            map.put(type.name(), ArraysKt.contains(enabledValues, type.value));
        }

        DebugMenu action = DebugMenu.EXPORT;
        int seed = StringDecoder.seed();
        String encoded = (seed << 2) % seed != 0 ? StringDecoder.decode(116, "") : "";
        ExportEvent event = new ExportEvent(action, StringDecoder.decode(-11, encoded), map);
        frame.label = 2;
        Object emitted = this.messageFlow.emit(event, frame);
        if (emitted == suspended) {
            return suspended;
        }
        return Unit.INSTANCE;
    }

    public final Object rebuildPageLabels(Continuation continuation) {
        try {
            // Reuse the caller's frame when it is being resumed, otherwise start a new one.
            DebugMenuContinuation frame;
            if (continuation instanceof DebugMenuContinuation
                    && (((DebugMenuContinuation) continuation).label & Integer.MIN_VALUE) != 0) {
                frame = (DebugMenuContinuation) continuation;
                frame.label -= Integer.MIN_VALUE;
            } else {
                frame = new DebugMenuContinuation(this, continuation);
            }

            Object result = frame.result;
            Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
            MutableSharedFlow messageFlow = this.messageFlow;
            ConfigHolder appHolder = this.appHolder;
            Exception error;
            done:
            {
                reported:
                {
                    failed:
                    {
                        int targetCount;
                        int currentCount;
                        int index;
                        switch (frame.label) {
                            case 0:
                                ResultKt.throwOnFailure(result);
                                try {
                                    String countText = appHolder.config.context.getResources().getString(2131886486);
                                    int seed = ClientStreamTracer$1.equals();
                                    String encoded = (seed << 2) % seed != 0 ? StringDecoder.decode(56, "") : "";
                                    ClientStreamTracer$1.equals(encoded, 663);
                                    targetCount = Integer.parseInt(countText);
                                    frame.targetCount = targetCount;
                                    frame.label = 1;
                                    result = new Integer(DatabaseUpgradeHelper.createDatabaseDao(appHolder.config.context).getCount());
                                    if (result == suspended) {
                                        return suspended;
                                    }
                                    currentCount = ((Number) result).intValue();
                                } catch (Exception e) {
                                    error = e;
                                    break failed;
                                }
                                index = currentCount;
                                break;
                            case 1:
                                targetCount = frame.targetCount;
                                try {
                                    ResultKt.throwOnFailure(result);
                                    currentCount = ((Number) result).intValue();
                                } catch (Exception e) {
                                    error = e;
                                    break failed;
                                }
                                index = currentCount;
                                break;
                            case 2:
                                index = frame.index;
                                currentCount = frame.currentCount;
                                targetCount = frame.targetCount;
                                try {
                                    ResultKt.throwOnFailure(result);
                                } catch (Exception e) {
                                    error = e;
                                    break failed;
                                }
                                index++;
                                break;
                            case 3:
                                try {
                                    ResultKt.throwOnFailure(result);
                                } catch (Exception e) {
                                    error = e;
                                    break failed;
                                }
                                break done;
                            case 4:
                                error = frame.error;
                                ResultKt.throwOnFailure(result);
                                break reported;
                            default: {
                                int seed = ClientStreamTracer$1.equals();
                                String encoded = seed * 3 % seed != 0 ? ClientStreamTracer$1.equals("", 94) : "";
                                throw new IllegalStateException(ClientStreamTracer$1.equals(encoded, 767));
                            }
                        }

                        while (index < targetCount) {
                            try {
                                String label = "" + (index + 1) + "";
                                frame.targetCount = targetCount;
                                frame.currentCount = currentCount;
                                frame.index = index;
                                frame.label = 2;
                                DatabaseUpgradeHelper.createDatabaseDao(appHolder.config.context).insertRow(index, label, "");
                                Object unit = Unit.INSTANCE;
                                IntrinsicsKt.getCOROUTINE_SUSPENDED();
                                if (unit == suspended) {
                                    return suspended;
                                }
                            } catch (Exception e) {
                                error = e;
                                break failed;
                            }
                            index++;
                        }

                        try {
                            int seed = ClientStreamTracer$1.equals();
                            String encoded = seed * 3 % seed == 0 ? "" : StringDecoder.decode(35, "");
                            TextEvent doneEvent = new TextEvent(ClientStreamTracer$1.equals(encoded, -40));
                            frame.targetCount = targetCount;
                            frame.currentCount = currentCount;
                            frame.label = 3;
                            if (messageFlow.emit(doneEvent, frame) == suspended) {
                                return suspended;
                            }
                        } catch (Exception e) {
                            error = e;
                            break failed;
                        }
                        break done;
                    }

                    // Report the failure before deciding whether to propagate it.
                    TextEvent errorEvent = new TextEvent(String.valueOf(error.getMessage()));
                    frame.error = error;
                    frame.label = 4;
                    if (messageFlow.emit(errorEvent, frame) == suspended) {
                        return suspended;
                    }
                }

                if (error instanceof CancellationException) {
                    throw error;
                }
            }
            return Unit.INSTANCE;
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    public final Object enableDebugLogging(Continuation continuationBase) {
        DebugMenuContinuation1 continuation;
        if (!(continuationBase instanceof DebugMenuContinuation1) || (((DebugMenuContinuation1) continuationBase).label & 0x80000000) == 0) {
            continuation = new DebugMenuContinuation1(this, continuationBase);
        } else {
            DebugMenuContinuation1 baseContinuation = (DebugMenuContinuation1) continuationBase;
            int i = baseContinuation.label;
            baseContinuation.label = i - Integer.MIN_VALUE;
            continuation = baseContinuation;
        }
        Object result = continuation.result;
        Object suspendCoroutineUninterceptedOrReturn = IntrinsicsKt.getCOROUTINE_SUSPENDED();

        switch (continuation.label) {
            case 0:
                ResultKt.throwOnFailure(result);
                continuation.label = 1;
                AppSettings.setSettingEnabled(repository.cache.dataSource.preferences(), true);
                Unit unit = Unit.INSTANCE;
                IntrinsicsKt.getCOROUTINE_SUSPENDED();
                if (unit == suspendCoroutineUninterceptedOrReturn) {
                    return suspendCoroutineUninterceptedOrReturn;
                }
                break;
            case 1:
                ResultKt.throwOnFailure(result);
                break;
            case 2:
                ResultKt.throwOnFailure(result);
                return Unit.INSTANCE;
            default:
                // Encoded message text.
                int key = ClientStreamTracer$1.equals();
                String encoded = key * 5 % key == 0 ? "" : StringDecoder.decode(106, "");
                throw new IllegalStateException(ClientStreamTracer$1.equals(encoded, 6));
        }
        // Encoded message text.
        int key = ClientStreamTracer$1.equals();
        String encoded = key * 5 % key == 0 ? "" : ClientStreamTracer$1.equals("", 56);
        TextEvent event = new TextEvent(ClientStreamTracer$1.equals(encoded, 731));
        continuation.label = 2;
        Object emitted = messageFlow.emit(event, continuation);
        if (emitted == suspendCoroutineUninterceptedOrReturn) {
            return suspendCoroutineUninterceptedOrReturn;
        }
        return Unit.INSTANCE;
    }

    public final Object refreshDebugInfo(Continuation continuationBase) {
        DebugMenuContinuation2 continuation;
        if (!(continuationBase instanceof DebugMenuContinuation2) || (((DebugMenuContinuation2) continuationBase).label & 0x80000000) == 0) {
            continuation = new DebugMenuContinuation2(this, continuationBase);
        } else {
            DebugMenuContinuation2 baseContinuation = (DebugMenuContinuation2) continuationBase;
            int i = baseContinuation.label;
            baseContinuation.label = i - Integer.MIN_VALUE;
            continuation = baseContinuation;
        }
        Object result = continuation.result;
        Object suspendCoroutineUninterceptedOrReturn = IntrinsicsKt.getCOROUTINE_SUSPENDED();

        switch (continuation.label) {
            case 0:
                ResultKt.throwOnFailure(result);
                continuation.label = 1;
                Object unit = cacheStore.delegate.setEnabled(false, continuation);
                if (unit != IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                    unit = Unit.INSTANCE;
                }
                if (unit == suspendCoroutineUninterceptedOrReturn) {
                    return suspendCoroutineUninterceptedOrReturn;
                }
                break;
            case 1:
                ResultKt.throwOnFailure(result);
                break;
            case 2:
                ResultKt.throwOnFailure(result);
                return Unit.INSTANCE;
            default:
                // Encoded message text.
                int key = ClientStreamTracer$1.equals();
                String encoded = key * 3 % key == 0 ? "" : StringDecoder.decode(68, "");
                throw new IllegalStateException(ClientStreamTracer$1.equals(encoded, -5));
        }
        // Encoded message text.
        int key = ClientStreamTracer$1.equals();
        String encoded = (key << 2) % key == 0 ? "" : StringDecoder.decode(8, "");
        TextEvent event = new TextEvent(ClientStreamTracer$1.equals(encoded, 399));
        continuation.label = 2;
        Object emitted = messageFlow.emit(event, continuation);
        if (emitted == suspendCoroutineUninterceptedOrReturn) {
            return suspendCoroutineUninterceptedOrReturn;
        }
        return Unit.INSTANCE;
    }

    public final Object emitEpubSource(Continuation continuationBase) {
        ViewModelContinuation continuation;
        if (!(continuationBase instanceof ViewModelContinuation) || (((ViewModelContinuation) continuationBase).label & 0x80000000) == 0) {
            continuation = new ViewModelContinuation(this, continuationBase);
        } else {
            ViewModelContinuation baseContinuation = (ViewModelContinuation) continuationBase;
            int i = baseContinuation.label;
            baseContinuation.label = i - Integer.MIN_VALUE;
            continuation = baseContinuation;
        }
        Object result = continuation.result;
        Object suspendCoroutineUninterceptedOrReturn = IntrinsicsKt.getCOROUTINE_SUSPENDED();

        switch (continuation.label) {
            case 0:
                ResultKt.throwOnFailure(result);
                continuation.label = 1;
                result = cacheStore.getLabel();
                if (result == suspendCoroutineUninterceptedOrReturn) {
                    return suspendCoroutineUninterceptedOrReturn;
                }
                break;
            case 1:
                ResultKt.throwOnFailure(result);
                break;
            case 2:
                ResultKt.throwOnFailure(result);
                return Unit.INSTANCE;
            default:
                // Encoded message text.
                int key = StringDecoder.seed();
                String encoded = (key << 2) % key == 0 ? "" : StringDecoder.decode(55, "");
                throw new IllegalStateException(StringDecoder.decode(92, encoded));
        }
        String source = (String) result;
        DialogType type = DialogType.INFO;
        String message = ViewHelpers.concat("", source);
        DialogEvent event = new DialogEvent(type, null, message, null, null, null, 118);
        continuation.label = 2;
        Object emitted = messageFlow.emit(event, continuation);
        if (emitted == suspendCoroutineUninterceptedOrReturn) {
            return suspendCoroutineUninterceptedOrReturn;
        }
        return Unit.INSTANCE;
    }

    public final Object disableDebugLogging(Continuation continuationBase) {
        DebugMenuContinuation4 continuation;
        if (!(continuationBase instanceof DebugMenuContinuation4) || (((DebugMenuContinuation4) continuationBase).label & 0x80000000) == 0) {
            continuation = new DebugMenuContinuation4(this, continuationBase);
        } else {
            DebugMenuContinuation4 baseContinuation = (DebugMenuContinuation4) continuationBase;
            int i = baseContinuation.label;
            baseContinuation.label = i - Integer.MIN_VALUE;
            continuation = baseContinuation;
        }
        Object result = continuation.result;
        Object suspendCoroutineUninterceptedOrReturn = IntrinsicsKt.getCOROUTINE_SUSPENDED();

        switch (continuation.label) {
            case 0:
                ResultKt.throwOnFailure(result);
                continuation.label = 1;
                AppSettings.setSettingEnabled(repository.cache.dataSource.preferences(), false);
                Unit unit = Unit.INSTANCE;
                IntrinsicsKt.getCOROUTINE_SUSPENDED();
                if (unit == suspendCoroutineUninterceptedOrReturn) {
                    return suspendCoroutineUninterceptedOrReturn;
                }
                break;
            case 1:
                ResultKt.throwOnFailure(result);
                break;
            case 2:
                ResultKt.throwOnFailure(result);
                break;
            case 3:
                ResultKt.throwOnFailure(result);
                return Unit.INSTANCE;
            default:
                // Encoded message text.
                int key = ClientStreamTracer$1.equals();
                String encoded = key * 5 % key == 0 ? "" : StringDecoder.decode(60, "");
                throw new IllegalStateException(ClientStreamTracer$1.equals(encoded, 4));
        }
        // Resuming after the second step skips it.
        if (continuation.label == 1) {
            continuation.label = 2;
            AppSettings.setFeatureEnabled(repository.cache.dataSource.preferences(), false);
            Unit unit = Unit.INSTANCE;
            IntrinsicsKt.getCOROUTINE_SUSPENDED();
            if (unit == suspendCoroutineUninterceptedOrReturn) {
                return suspendCoroutineUninterceptedOrReturn;
            }
        }
        // Encoded message text.
        int key = ClientStreamTracer$1.equals();
        String encoded = (key << 1) % key == 0 ? "" : StringDecoder.decode(59, "");
        TextEvent event = new TextEvent(ClientStreamTracer$1.equals(encoded, 134));
        continuation.label = 3;
        Object emitted = messageFlow.emit(event, continuation);
        if (emitted == suspendCoroutineUninterceptedOrReturn) {
            return suspendCoroutineUninterceptedOrReturn;
        }
        return Unit.INSTANCE;
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
