package unnamed;

/** Work a LinkAreaHighlighter posts to the main thread: kind 8 shows the marks, any other removes them. */
public final class LinkAreaTask implements Runnable {
    public final LinkAreaHighlighter owner;
    public final byte kind;

    public LinkAreaTask(LinkAreaHighlighter owner, byte kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public final void run() {
        if (kind == 8) {
            owner.show();
        } else {
            owner.clear();
        }
    }
}
