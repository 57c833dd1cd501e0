package unnamed;

import java.util.ArrayList;

/**
 * A comic book as the page viewer reads it (CacheBackedSource.load): its pages in spine order, each an
 * OverlayBuilder over the page's spine item and its files (PageLoader.findById), and its images (archive).
 * Its order is right to left when the configuration pack says so (ConfigSource2.getVersion, 2 for "rtl").
 */
public final class BookDocument extends Book2 {
    public final CacheBackedSource source;
    public final ConfigSource2 config;
    public final ArrayList pages;
    // The book's images: sizes, decoding and previews (the tile workers' loader and the page search).
    public final RegionLoader archive;

    public BookDocument(CacheBackedSource source, PageLoader[] spine, ConfigSource2 config) {
        this.source = source;
        this.config = config;
        this.archive = new RegionLoader(new BitmapSource2(new BitmapCache(source, 0)), 16);
        this.pages = new ArrayList(spine.length);
        for (int i = 0; i < spine.length; i++) {
            ResourceItem files = spine[i].findById();
            this.pages.add(new OverlayBuilder(this, i, spine[i], files));
        }
        this.start = 0;
        this.end = spine.length;
    }

    @Override
    public final boolean isEnabled() {
        return this.config.getVersion() == 2;
    }

    public final Size imageSize(String key) throws BookshelfException2 {
        return this.archive.getImageSize(key);
    }
}
