package unnamed;

// A piece of work posted to a handler or a view: kind 24 applies a sort to a book list once its items are there
// (BaseBookListView.applySort retries itself this way), kind 25 applies the sort that a book list's loading ended
// with.
public final class DispatchRunnable5 implements Runnable {
    public final Object owner;
    public final Object arg;
    public final byte kind;

    public DispatchRunnable5(Object owner, Object arg, byte kind) {
        this.owner = owner;
        this.arg = arg;
        this.kind = kind;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 24:
            case 25:
                ((BaseBookListView) this.owner).applySort((BookSorter) this.arg);
                return;
        }
    }
}
