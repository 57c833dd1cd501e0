package unnamed;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.BitmapRegionDecoder;
import android.util.LruCache;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.util.concurrent.ConcurrentHashMap;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

// Decodes the page images of a comic book's archive, or of its files, for the page search (SearchTask) and the
// pager's tiles (RegionLoader); whole images are kept in memCache when cacheEnabled.
public final class BitmapCache {
    // The image formats (MIME types as BitmapFactory reports them) that BitmapRegionDecoder reads in parts.
    public static final String[] hashes = {"image/jpeg", "image/png", "image/webp"};
    public final ZipFile archive;
    // A book kept as files (CacheBackedSource, the comic pager's books) is read through them; null for an archive.
    public final ResourceLoader files;
    // Entry name -> MIME type, filled when an image's size is read (BitmapSource2.sizeOf).
    public final ConcurrentHashMap pending = new ConcurrentHashMap();
    public final LruCache memCache;
    public final boolean cacheEnabled;

    // cacheSize: the number of whole images kept; 0 keeps none.
    public BitmapCache(ZipFile archive, int cacheSize) {
        this.archive = archive;
        this.files = null;
        this.cacheEnabled = cacheSize > 0;
        this.memCache = new LruCache(Math.max(cacheSize, 1));
    }

    public BitmapCache(ResourceLoader files, int cacheSize) {
        this.archive = null;
        this.files = files;
        this.cacheEnabled = cacheSize > 0;
        this.memCache = new LruCache(Math.max(cacheSize, 1));
    }

    public static void checkDecoded(Bitmap bitmap, String key) throws BookshelfException2 {
        if (bitmap == null) {
            throw new BookshelfException2(999999, key, null);
        }
    }

    public final InputStream open(String key) throws IOException {
        if (this.archive == null) {
            return this.files.open(key);
        }
        ZipEntry entry = this.archive.getEntry(key);
        if (entry == null) {
            throw new FileNotFoundException(key);
        }
        return this.archive.getInputStream(entry);
    }

    public final BitmapRegionDecoder decoderFor(String key) throws IOException {
        InputStream in = open(key);
        try {
            return BitmapRegionDecoder.newInstance(in, false);
        } finally {
            in.close();
        }
    }

    public final Bitmap decode(String key, Bitmap.Config config, int sampleSize) throws IOException, BookshelfException2 {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inPreferredConfig = config;
        options.inSampleSize = sampleSize;
        InputStream in = open(key);
        Bitmap bitmap;
        try {
            bitmap = BitmapFactory.decodeStream(in, null, options);
        } finally {
            in.close();
        }
        checkDecoded(bitmap, key);
        return bitmap;
    }
}
