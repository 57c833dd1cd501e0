package unnamed;

// How a launch of the book's viewer again goes (EpubViewerSuspendLambda variant 1, ViewerPreferences.options): whether
// the alternate version is asked for, whether the place shown is kept (else a reset of the pages is pending), and
// whether the pages scroll vertically when the viewer's direction is vertical (followDirection) or always
// (forceDirection).
public final class ReaderOptions {
    public final boolean alternate;
    public final boolean keepPosition;
    public final boolean followDirection;
    public final boolean forceDirection;

    public ReaderOptions(boolean alternate, boolean keepPosition, boolean followDirection, boolean forceDirection) {
        this.alternate = alternate;
        this.keepPosition = keepPosition;
        this.followDirection = followDirection;
        this.forceDirection = forceDirection;
    }
}
