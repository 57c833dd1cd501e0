package unnamed;

// Told by the comic pager at each stage of a page move (PageEvent) of the given page layout.
public interface ViewerStageChangeListener {
    void onStageChanged(PageLayout layout, PageEvent stage);
}
