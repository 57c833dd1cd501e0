package unnamed;

import android.graphics.BitmapFactory;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;

/**
 * A comic book as the page viewer reads it (CacheBackedSource.load): its pages in spine order, each an
 * OverlayBuilder over the page's spine item and its files (PageLoader.findById), and the sizes of its images.
 * Its order is right to left when the configuration pack says so (ConfigSource2.getVersion, 2 for "rtl").
 */
public final class BookDocument extends Book2 {
    public final CacheBackedSource source;
    public final ConfigSource2 config;
    public final ArrayList pages;

    public BookDocument(CacheBackedSource source, PageLoader[] spine, ConfigSource2 config) {
        this.source = source;
        this.config = config;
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

    // Reads only the image's header; sizes read once are kept in the source's metadata cache.
    public final Size imageSize(String key) throws BookshelfException2 {
        Size cached = (Size) this.source.cache.metadataCache.get(key);
        if (cached != null) {
            return cached;
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        try (InputStream in = this.source.open(key)) {
            BitmapFactory.decodeStream(in, null, options);
        } catch (IOException e) {
            throw new BookshelfException2(BookshelfException2.DEFAULT_CODE, key, e);
        }
        if (options.outWidth <= 0 || options.outHeight <= 0) {
            throw new BookshelfException2(BookshelfException2.DEFAULT_CODE, key, null);
        }
        Size size = new Size(options.outWidth, options.outHeight);
        this.source.cache.metadataCache.put(key, size);
        return size;
    }
}
