package unnamed;

// The stage of a page move that the comic viewer reports (ViewerStageChangeListener): it starts (the menus close),
// runs, and settles on its pages (pending actions run and the page change is told).
public enum PageEvent {
    STARTED,
    MOVING,
    SETTLED
}
