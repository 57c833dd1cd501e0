package unnamed;

// The viewer's settings. usesPageView: the viewer that this build opens downloaded EPUB books in,
// the page viewer (PageViewActivity, whose extras keyDelta, keySierra, keyGolf DownloadedBook.open fills), not
// EpubViewerActivity; a build flag, like FeatureFlags.
public final class ViewerSettings {

    public static boolean usesPageView() {
        return true;
    }
}
