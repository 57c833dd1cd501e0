package jp.galnorex.kreader.android.epub.widget.debug;

import io.grpc.ClientStreamTracer$1;

import kotlin.ResultKt;
import kotlin.Unit;

import unnamed.BaseViewModel;
import unnamed.CacheCleaner;
import unnamed.CacheManager;
import unnamed.CheckJsonCacheContinuation;
import unnamed.ClockProvider;
import unnamed.ClockService;
import unnamed.CollectionJoiner;
import unnamed.CombinedFlow;
import unnamed.ConfigHolder;
import unnamed.ConfigWrapper;
import unnamed.DebugController;
import unnamed.DefaultDispatcher;
import unnamed.DensityUtils;
import unnamed.EmptyList;
import unnamed.Flow;
import unnamed.FlowCollector;
import unnamed.FlowHandler;
import unnamed.FlowHolder;
import unnamed.InsetsController;
import unnamed.IntentResolver;
import unnamed.JsonCacheChecker;
import unnamed.Markers;
import unnamed.OfflineStore;
import unnamed.PageRepository;
import unnamed.ResultHolder3;
import unnamed.SafeShort;
import unnamed.ScopeProvider;
import unnamed.SourceHolder;
import unnamed.StateFlowHolder;
import unnamed.StringDecoder;
import unnamed.StringFormatter;
import unnamed.SuspendFetcher;
import unnamed.SuspendOwner;
import unnamed.TextEvent;
import unnamed.ValueConstants;
import unnamed.ViewerUtils;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

public final class DebugMenuViewModel extends BaseViewModel {

    public final JsonCacheChecker eventBus;
    public final PageRepository repository;
    public final FlowHandler cacheStore;
    public final ClockProvider clock;
    public final SuspendOwner dataLoader;
    public final ConfigHolder appHolder;
    public final ScopeProvider scope;
    public final OfflineStore logger;
    public final SuspendFetcher fetcher;
    public final SourceHolder appComponent;
    public final CacheManager cacheManager;
    public final CacheCleaner debugFlags;
    public final IntentResolver activityResolver;
    public final ConfigWrapper analyticsTracker;
    public final ClockService clock2;
    public final DebugController debugController;
    public final ResultHolder3 debugConfig;
    public final StateFlowHolder analytics;
    public final FlowCollector eventFlow;
    public final FlowHolder configStore;
    public final FlowCollector messageFlow;
    public final FlowHolder errorChannel;
    public final FlowCollector infoFlow;
    public final FlowHolder warningChannel;
    public final FlowCollector logEvents;
    public final FlowHolder logHolder;
    public final StateFlowHolder eventSender;

    public DebugMenuViewModel(JsonCacheChecker jsonCacheChecker, PageRepository pageRepository, FlowHandler flowHandler, ClockProvider clock, SuspendOwner suspendOwner, ConfigHolder configHolder, ScopeProvider scope, OfflineStore offlineStore, SuspendFetcher suspendFetcher, SourceHolder sourceHolder, CacheManager cacheManager, CacheCleaner debugFlags, IntentResolver intentResolver, ConfigWrapper configWrapper, ClockService clock2, DebugController debugController, ResultHolder3 resultHolder3Dispatchers) {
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
        Flow[] sourcesArray = (Flow[]) CollectionJoiner.toList(DensityUtils.listOf(ValueConstants.forKey(""))).toArray(new Flow[0]);
        this.analytics = DensityUtils.stateIn(new CombinedFlow(sourcesArray, (byte) 0), ViewerUtils.getViewModelScope(this), new SafeShort(5000L), EmptyList.INSTANCE);
        DefaultDispatcher oldestPolicy = DefaultDispatcher.DROP_OLDEST;
        this.eventFlow = Markers.sharedFlow(0, 1, oldestPolicy);
        this.configStore = new FlowHolder(this.eventFlow);
        this.messageFlow = Markers.sharedFlow(0, 2, oldestPolicy);
        this.errorChannel = new FlowHolder(this.messageFlow);
        DefaultDispatcher latestPolicy = DefaultDispatcher.DROP_LATEST;
        this.infoFlow = Markers.sharedFlow(0, 1, latestPolicy);
        this.warningChannel = new FlowHolder(this.infoFlow);
        this.logEvents = Markers.sharedFlow(0, 1, latestPolicy);
        this.logHolder = new FlowHolder(this.logEvents);
        this.eventSender = DensityUtils.stateIn(configWrapper.settings, ViewerUtils.getViewModelScope(this), new SafeShort(5000L), 0);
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
            result = InsetsController.first(jsonCacheChecker.cache.cache, state);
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
}
