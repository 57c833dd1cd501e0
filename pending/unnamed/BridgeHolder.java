/*
 * Wraps a DispatchAction and a ContextBinder as a subscribable source. Subscribing makes parent
 * observe a ForwardingSubscriber that wraps the subscriber with source, and toFlow builds a new
 * DispatchAction from the same pair.
 */
package unnamed;

public final class BridgeHolder extends SubscribableBase implements FlowConvertible {
    public final DispatchAction parent;
    public final ContextBinder source;
    @Override // unnamed.FlowConvertible
    public final FlowWrapper toFlow() {
        return new DispatchAction(this.parent, this.source, (byte) 0);
    }
    @Override // unnamed.SubscribableBase
    public final void subscribe(Subscriber2 subscriber2) {
        this.parent.observe(new ForwardingSubscriber(subscriber2, this.source, (byte) 1));
    }
    public BridgeHolder(DispatchAction parent, ContextBinder source) {
        this.parent = parent;
        this.source = source;
    }
}
