package unnamed;

// Run on the main thread after a frame: tells the page view's load listener whether the pages of the current sheet
// are all drawn (onLoaded) or not (onReleased), as long as the pager that was drawn is still the view's.
public final class ReadyStateTask implements Runnable {
    public final byte kind;
    public final ReadyNotifier notifier;
    public final Object layout;
    public final boolean ready;

    public ReadyStateTask(byte kind, ReadyNotifier notifier, Object layout, boolean ready) {
        this.kind = kind;
        this.notifier = notifier;
        this.layout = layout;
        this.ready = ready;
    }

    @Override
    public final void run() {
        PagerView view = this.notifier.view;
        if (view.pager != this.layout) {
            return;
        }
        PageViewCallback callback = view.drawListener;
        if (callback == null) {
            return;
        }
        PageLoadListener listener = ((ContentHost) callback).view.drawListener;
        if (listener == null) {
            return;
        }
        if (this.ready) {
            listener.onLoaded();
        } else {
            listener.onReleased();
        }
    }
}
