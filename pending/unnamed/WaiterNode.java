package unnamed;

public final class WaiterNode {

    /**
     * Shared node with no thread.
     */
    public static final WaiterNode SHARED = new WaiterNode(0);

    public volatile WaiterNode next;
    public volatile Thread thread;

    public WaiterNode() {
        // Records the creating thread through the shared atomic helper.
        FutureBase.atomicHelper.putThread(this, Thread.currentThread());
    }

    // Creates a node that records no thread.
    public WaiterNode(int unused) {}
}
