/*
 * Linked wait node holding an owner thread and a next link; the no-argument constructor claims the
 * calling thread through the FutureState helper.
 */
package unnamed;

public final class WaitNode {
    public static final WaitNode NO_OWNER = new WaitNode(0);
    public volatile Thread owner;
    public volatile WaitNode next;

    public WaitNode() {
        Thread thread = Thread.currentThread();
        FutureState.HELPER.setOwner(this, thread);
    }

    // Creates a node without an owning thread.
    public WaitNode(int unused) {
    }
}
