package unnamed;

/** One request of an ItemRequestClient: the operation, its named values and who gets the answer. */
public final class ItemRequestTask implements Runnable {
    public final ItemRequestClient client;
    public final int operation;
    public final NamedValue4[] values;
    public final ResultCallback4 callback;
    public volatile boolean cancelled;

    public ItemRequestTask(ItemRequestClient client, int operation, NamedValue4[] values, ResultCallback4 callback) {
        this.client = client;
        this.operation = operation;
        this.values = values;
        this.callback = callback;
        client.pending.add(this);
    }

    @Override
    public final void run() {
        client.pending.remove(this);
        if (cancelled) {
            return;
        }
        // No page script answers (see ItemRequestClient).
        callback.accept(null);
    }
}
