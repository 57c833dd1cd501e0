package unnamed;

// Which system bars the EPUB viewer last asked to show (EpubViewerActivity.updateSystemBars); the page's insets
// follow it.
public final class SystemBarsState {
    public final boolean statusBarVisible;
    public final boolean navigationBarVisible;

    public SystemBarsState(boolean statusBarVisible, boolean navigationBarVisible) {
        this.statusBarVisible = statusBarVisible;
        this.navigationBarVisible = navigationBarVisible;
    }
}
