package unnamed;

public final class Waiter {
    /** Shared marker instance that holds no thread. */
    public static final Waiter NONE = new Waiter(0);
    public volatile Waiter next;
    public volatile Thread thread;

    public Waiter() {
        AbstractFuture.ATOMIC_HELPER.putThread(this, Thread.currentThread());
    }

    public Waiter(int unused) {
    }
}
