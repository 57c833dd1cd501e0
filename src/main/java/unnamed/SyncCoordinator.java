/*
 * View model that keeps page labels in a state wrapper, starting as two empty strings. On
 * construction it launches work in its view-model scope. That work combines the source's
 * currentPage and pageCount StateFlows and passes each combined result to a task coroutine.
 */
package unnamed;

public final class SyncCoordinator extends BaseViewModel {
    public final StatsRunner source;
    public final SyncTarget target;
    public final AsyncCallbackHost callback;
    public final ObjectWrapper2 state;
    public final ObjectWrapper2 liveState;

    public SyncCoordinator(StatsRunner eventSender, SyncTarget syncTarget, AsyncCallbackHost asyncCallbackHost) {
        this.source = eventSender;
        this.target = syncTarget;
        this.callback = asyncCallbackHost;
        ObjectWrapper2 objectWrapper2 = new ObjectWrapper2(new PageLabels("", ""));
        // state and liveState point at the same wrapper, so both always show the same value.
        this.state = objectWrapper2;
        this.liveState = objectWrapper2;
        kotlinx.coroutines.flow.StateFlow events = eventSender.currentPage;
        kotlinx.coroutines.flow.StateFlow status = eventSender.pageCount;
        StateCombiner combiner = new StateCombiner(this, null, (byte) 1);
        CombineFlow combined = new CombineFlow(events, status, combiner, (byte) 1);
        TaskCoroutine task = new TaskCoroutine(this, null, (byte) 15);
        DensityUtils.launch(new FlowOperator(combined, task, (byte) 2), ViewerUtils.getViewModelScope(this));
    }

}
