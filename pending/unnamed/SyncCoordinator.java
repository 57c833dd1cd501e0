package unnamed;

public final class SyncCoordinator extends BaseViewModel {
    public final EventSender source;
    public final DateFormats target;
    public final AsyncCallbackHost callback;
    public final ObjectWrapper2 state;
    public final ObjectWrapper2 liveState;

    public SyncCoordinator(EventSender eventSender, DateFormats syncTarget, AsyncCallbackHost asyncCallbackHost) {
        this.source = eventSender;
        this.target = syncTarget;
        this.callback = asyncCallbackHost;
        ObjectWrapper2 objectWrapper2 = new ObjectWrapper2(new PageLabels("", ""));
        this.state = objectWrapper2;
        this.liveState = objectWrapper2;
        StateSource events = (StateSource) eventSender.events;
        StateSource status = (StateSource) eventSender.status;
        StateCombiner combiner = new StateCombiner(this, null, (byte) 1);
        CombineFlow combined = new CombineFlow(events, status, combiner, (byte) 1);
        TaskCoroutine task = new TaskCoroutine(this, null, (byte) 15);
        DensityUtils.launch(new FlowOperator(combined, task, (byte) 2), ViewerUtils.getViewModelScope(this));
    }

}
