package unnamed;

// What the EPUB viewer's start event carries besides the loading state (LoadingState): UnitMarker, the viewer
// shown again with the book already open.
public abstract class ViewState2 {
}
