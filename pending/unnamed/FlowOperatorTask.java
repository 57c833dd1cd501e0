/*
 * Picks one of two subscription paths by kind. Kind 0 subscribes the upstream FlowSource directly
 * with a FlowSubscribeAction that pairs the notification with the mapper. Any other kind wraps the
 * notification in an ObserverWrapper and hands that to onSubscribe first. It then schedules a
 * MultiTaskRunnable2 on the mapper and stores the returned Disposable in the wrapper's
 * DisposableList, so the downstream already holds a handle through which the work can be disposed.
 */
package unnamed;

public final class FlowOperatorTask extends ActionBase {
    public final byte kind;
    public final FlowMapper source;

    public FlowOperatorTask(FlowSource flowSource, FlowMapper flowMapper, byte kind) {
        super(flowSource);
        this.kind = kind;
        this.source = flowMapper;
    }

    @Override // unnamed.ActionBase
    public final void dispatch(Notification2 notification2) {
        byte kind = this.kind;
        FlowSource flowSource = this.upstream;
        FlowMapper flowMapper = this.source;
        switch (kind) {
            case 0:
                flowSource.subscribe(new FlowSubscribeAction(notification2, flowMapper));
                return;
            default:
                ObserverWrapper observerWrapper = new ObserverWrapper(notification2);
                notification2.onSubscribe(observerWrapper);
                DisposableList disposableList = (DisposableList) observerWrapper.first;
                Disposable disposable = flowMapper.schedule(new MultiTaskRunnable2(observerWrapper, flowSource, (byte) 20));
                // getClass() throws NullPointerException when the wrapper's first slot is null, so
                // the failure comes before the Disposable is stored.
                disposableList.getClass();
                DisposableHelper.set(disposableList, disposable);
                return;
        }
    }
}
