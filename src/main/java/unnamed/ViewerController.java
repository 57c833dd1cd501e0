package unnamed;

// The launch of the book's viewer again (ReaderViewModel.controller, EpubViewerSuspendLambda variant 1): what it
// starts with and the record of the launch.
public final class ViewerController {
    public final ViewerPreferences preferences;
    public final LaunchTracker tracker;

    public ViewerController(ViewerPreferences preferences, LaunchTracker tracker) {
        this.preferences = preferences;
        this.tracker = tracker;
    }
}
