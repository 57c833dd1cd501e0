package unnamed;

// Keeps whether the pager's current sheet was last drawn complete, so that PagerRenderer tells the page view's load
// listener only when that changes (ReadyStateTask).
public final class ReadyNotifier {
    public final PagerView view;
    public Boolean lastState;

    public ReadyNotifier(PagerView view) {
        this.view = view;
    }
}
