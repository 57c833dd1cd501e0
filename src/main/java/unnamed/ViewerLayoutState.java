package unnamed;

// The direction in which the viewer's pages run (ReaderViewModel.layoutState): the reader settings' layoutDirection,
// as the page viewers set their scroll direction from it.
public final class ViewerLayoutState {
    public final Orientation direction;

    public ViewerLayoutState(Orientation direction) {
        this.direction = direction;
    }
}
