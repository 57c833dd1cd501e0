package unnamed;

import android.util.LruCache;

import java.io.IOException;

/**
 * The page images of a comic book as the pager's tile workers read them (the loader's payload: TaggedHandler.drawRegion,
 * ResolveTask2) and as the page search does (BookDocument.archive, BookPageView.findTextOnPage): their sizes and
 * decoder through the book's image source, and whole-page previews kept in cache once drawn.
 */
public final class RegionLoader {
    // The widest whole-page preview: the previews' tile size (PageLayout).
    public static final short maxCachedWidth = 512;
    public final BitmapSource2 source;
    public final BitmapCache decoder;
    public final LruCache cache;

    public RegionLoader(BitmapSource2 source, int cachedPages) {
        this.source = source;
        this.decoder = source.cache;
        this.cache = new LruCache(cachedPages);
    }

    // A page whose image cannot be read is a BookshelfException2, passed on without being declared.
    public final Size getImageSize(String key) {
        try {
            return this.source.sizeOf(key);
        } catch (IOException e) {
            throw RegionLoader.<RuntimeException>sneakyThrow(new BookshelfException2(BookshelfException2.DEFAULT_CODE, key, e));
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> T sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
