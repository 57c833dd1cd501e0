package unnamed;

// What FlowLayoutHelper tells once every page has its size and the lines are laid out: the comic pager's layout
// (PageLayout), which StateApplier tells the same through setReady.
public interface LayoutTarget {
    void onLayoutReady(boolean ready);
}
