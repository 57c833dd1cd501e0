package unnamed;

// The view model's record of a launch of the book's viewer again (ReaderViewModel.resetPending, active,
// launchRequested), which EpubViewerSuspendLambda variant 1 clears before it starts a new one.
public final class LaunchTracker {
    public final ReaderViewModel viewModel;

    public LaunchTracker(ReaderViewModel viewModel) {
        this.viewModel = viewModel;
    }

    public final void reset() {
        this.viewModel.resetPending.set(false);
        this.viewModel.active.set(false);
        this.viewModel.launchRequested = false;
    }
}
