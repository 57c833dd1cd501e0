package unnamed;

// The viewer that this build opens downloaded EPUB books in: the page viewer (PageViewActivity), whose extras
// (keyDelta, keySierra, keyGolf) DownloadedBook.open fills, rather than EpubViewerActivity; a build flag, like FeatureFlags.
public final class ViewerSettings {

    public static boolean usesPageView() {
        return true;
    }
}
