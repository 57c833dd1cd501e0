package unnamed;

public final class WaiterNode2 {

    public static final WaiterNode2 EMPTY = new WaiterNode2(0);

    public volatile WaiterNode2 next;

    public volatile Thread waiter;

    public WaiterNode2() {
        AsyncFuture.ATOMIC_HELPER.putThread(this, Thread.currentThread());
    }

    // Creates a node without recording the current thread.
    public WaiterNode2(int unused) {}
}
