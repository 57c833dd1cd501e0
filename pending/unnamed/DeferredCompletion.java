/*
 * When onFailure runs, hands completion of node to the next child after delegate if that child can
 * be awaited. Otherwise it computes the final state from node and value and passes it to
 * owner.onCompleted. owner, node and value are fixed at construction and reused by both attempts.
 */
package unnamed;

public final class DeferredCompletion extends AbstractCompletion {
    public final Object value;
    public final CompletionHandler owner;
    public final ChildJobNode delegate;
    public final CompletionNode node;

    public DeferredCompletion(CompletionHandler completionHandler, CompletionNode completionNode, ChildJobNode childJobNode, Object object) {
        this.owner = completionHandler;
        this.node = completionNode;
        this.delegate = childJobNode;
        this.value = object;
    }

    @Override
    public final boolean isCancellable() {
        return false;
    }

    @Override
    public final void onFailure(Throwable cause) {
        ChildJobNode delegate = this.delegate;
        ChildJobNode childJobNode = CompletionHandler.findNextChild(delegate);
        CompletionHandler owner = this.owner;
        CompletionNode node = this.node;
        Object value = this.value;
        // The failure cause is never read; if the next child can be awaited, that child's
        // completion takes over and this one stops.
        if (childJobNode != null && owner.tryAwaitChild(node, childJobNode, value)) {
            return;
        }
        node.list.addLast(new ListMarker(2), 2);
        // a child may have been attached meanwhile, so look again before finishing
        ChildJobNode nextChild = CompletionHandler.findNextChild(delegate);
        if (nextChild != null && owner.tryAwaitChild(node, nextChild, value)) {
            return;
        }
        owner.onCompleted(owner.computeFinalState(node, value));
    }
}
