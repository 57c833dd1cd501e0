package unnamed;

/** What happened in the viewer, as reported through EventViewState. */
public enum ViewEvent {
    PAGE_CHANGED
}
