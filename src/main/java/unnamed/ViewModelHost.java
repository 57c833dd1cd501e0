package unnamed;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.StateFlow;
import kotlin.collections.EmptyList;
import io.grpc.ClientStreamTracer$1;

public final class ViewModelHost extends BaseViewModel {
    public final TaggedHolder dataSource;
    public final BookListAdapter5 userSession;
    public final StateFlow loadingFlow;
    public final EventSender settingsStore;
    public final AppActionHandler clock;
    public final FlowHolder pageState;
    public final BookPageController eventBus;
    public final StateFlow errorFlow;
    public final StateFlow stateFlow;
    public final StateFlowHolder allItems;
    public final StateFlowHolder selectedItems;
    public final StateFlowHolder visibleItems;

    public ViewModelHost(SyncStore syncStore, EventSender sourceSender, TaggedHolder taggedDispatcher,
                         BookListAdapter5 bookListAdapter5, BookPageController bookPageController,
                         EventSender eventSender, AppActionHandler appActionHandler) {
        // The results of these calls are not used
        int seed1 = ClientStreamTracer$1.equals();
        ClientStreamTracer$1.equals((seed1 << 1) % seed1 == 0 ? "wyxsQuwxxl" :
                StringCodec.decodeXor(47, "> ? &%;./6(+\""), 1813);
        int seed2 = ClientStreamTracer$1.equals();
        ClientStreamTracer$1.equals(seed2 * 5 % seed2 == 0 ? "9+,)\u0005!#44 " :
                ClientStreamTracer$1.equals("~HS2`LH0Kq0yi>CfmWydp'D`]@T'", 31), 105);
        int seed3 = ClientStreamTracer$1.equals();
        ClientStreamTracer$1.equals((seed3 << 1) % seed3 != 0 ? StringCodec.decodeXor(110, "\ud873\ude57") :
                "m\u007fxeKwntGtnlno", 157);
        int seed4 = ClientStreamTracer$1.equals();
        ClientStreamTracer$1.equals((seed4 << 1) % seed4 != 0 ? StringCodec.decodeXor(84, "eldyiobunofqyr") :
                "uwmntqNvz%5\u000b-0 4&+=#$\"", 55);
        int seed5 = ClientStreamTracer$1.equals();
        ClientStreamTracer$1.equals((seed5 << 1) % seed5 == 0 ? "ysijp-\u0012*&!1\u000e.,,\t$\"9< <=7!" :
                ClientStreamTracer$1.equals("./.{(w3i\u007fgaaczlm;lq<k<xlv\"r}t!qz{s|{", 74), 59);
        int seed6 = ClientStreamTracer$1.equals();
        ClientStreamTracer$1.equals((seed6 << 2) % seed6 == 0 ? "#/9963';'" :
                StringCodec.decodeXor(106, "{y\u007fy{ygik"), -51);
        int seed7 = ClientStreamTracer$1.equals();
        ClientStreamTracer$1.equals(seed7 * 5 % seed7 != 0 ? StringCodec.decodeXor(55, "\ud82a\udf48") :
                "/!1=+'=6%\u0012.<4//", -18);

        this.dataSource = taggedDispatcher;
        this.userSession = bookListAdapter5;
        this.eventBus = bookPageController;
        this.settingsStore = eventSender;
        this.clock = appActionHandler;
        this.stateFlow = ValueConstants.wrap(null);
        this.pageState = bookListAdapter5.events;
        kotlin.collections.MapsKt.emptyMap();
        this.loadingFlow = ValueConstants.wrap(kotlin.collections.MapsKt.emptyMap());
        this.errorFlow = ValueConstants.wrap(new IntValueEvent(null));

        CoroutineFlowAdapter visibleOp = new CoroutineFlowAdapter(this.errorFlow, this, (byte) 7);
        this.visibleItems = DensityUtils.stateIn(visibleOp, ViewerUtils.getViewModelScope(this), Defaults.createZeroTimer(), null);

        Flow ctx = (StateFlowHolder) syncStore.context;
        Flow view = (StateFlowHolder) syncStore.secondaryView;
        Flow source = sourceSender.flow;
        ContentsRowCombiner holderFactory = new ContentsRowCombiner(this, null);
        Flow combinedFlows = new CoroutineFlowAdapter(new Flow[]{ctx, view, source, this.loadingFlow}, holderFactory, (byte) 4);
        this.selectedItems = DensityUtils.stateIn(combinedFlows, ViewerUtils.getViewModelScope(this), Defaults.createZeroTimer(), EmptyList.INSTANCE);

        CoroutineFlowAdapter allOp = new CoroutineFlowAdapter(this.selectedItems, this, (byte) 8);
        this.allItems = DensityUtils.stateIn(allOp, ViewerUtils.getViewModelScope(this), Defaults.createZeroTimer(), EmptyList.INSTANCE);

        ProcessingCoroutine job1 = new ProcessingCoroutine(this, null, (byte) 0);
        CoroutineLauncher.launchCoroutine(ViewerUtils.getViewModelScope(this), null, null, job1, 3);

        ProcessingCoroutine job2 = new ProcessingCoroutine(this, null, (byte) 1);
        CoroutineLauncher.launchCoroutine(ViewerUtils.getViewModelScope(this), null, null, job2, 3);

        StateMachineCoroutine collector = new StateMachineCoroutine(this, null, (byte) 2);
        Flow drivenFlow = kotlinx.coroutines.flow.FlowKt.onEach(this.stateFlow, collector);
        DensityUtils.launchRefresh(drivenFlow, ViewerUtils.getViewModelScope(this));
    }

    public static boolean sameKey(TableOfContentsEntry entry1, TableOfContentsEntry entry2) {
        if (entry1 == entry2) return true;
        if (entry2 == null) return false;

        boolean pageUri = ErrorThrower.equalsNullSafe(entry1.pageUri, entry2.pageUri);
        if (!pageUri) return false;

        boolean caption = ErrorThrower.equalsNullSafe(entry1.caption, entry2.caption);
        if (!caption) return false;

        int l1 = entry1.level;
        int l2 = entry2.level;
        if (l1 == l2) return true;
        return false;
    }
}
