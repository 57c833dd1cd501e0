package unnamed;

import android.graphics.BitmapFactory;

import java.io.IOException;
import java.io.InputStream;

// The page images of a comic book as the page search reads them: their sizes, and the cache that decodes them.
public final class BitmapSource2 {
    public final BitmapCache cache;

    public BitmapSource2(BitmapCache cache) {
        this.cache = cache;
    }

    // Reads only the image's header; its format is remembered for the decoder.
    public final Size sizeOf(String key) throws IOException {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        InputStream in = this.cache.open(key);
        try {
            BitmapFactory.decodeStream(in, null, options);
        } finally {
            in.close();
        }
        if (options.outMimeType != null) {
            this.cache.pending.put(key, options.outMimeType);
        }
        return new Size(options.outWidth, options.outHeight);
    }
}
