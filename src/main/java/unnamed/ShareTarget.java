package unnamed;

// Where the viewer's snapshot is shared to (ShareEvent, ShareTask kind 1): the package of the app that takes it,
// or null to let the reader choose.
public final class ShareTarget {
    public final String packageName;

    public ShareTarget(String packageName) {
        this.packageName = packageName;
    }
}
