package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.LruCache;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

// The covers that the cover loading queue (BookActionTask kind 18) has fetched, by address; a cover is kept
// once, whatever size it was asked for.
public final class CoverCache {
    public static final LruCache<String, Bitmap> covers = new LruCache<>(64);

    public static Bitmap get(String source, ThumbnailMode mode) {
        return source == null ? null : covers.get(source);
    }

    public static void put(String source, Bitmap bitmap) {
        if (source != null && bitmap != null) {
            covers.put(source, bitmap);
        }
    }

    // The cover that the app drew for a custom cover (BookActionTask kind 16), kept as a PNG in the cache folder
    // under name (the one the adjust screen works on when name is null); null while none has been saved.
    public static Bitmap load(Context context, String name, boolean mutable) throws IOException {
        File file = generatedFile(context, name);
        if (!file.isFile()) {
            return null;
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inMutable = mutable;
        Bitmap bitmap = BitmapFactory.decodeFile(file.getPath(), options);
        if (bitmap == null) {
            throw new IOException(file.getPath());
        }
        return bitmap;
    }

    public static void save(Context context, Bitmap bitmap, String name) throws IOException {
        if (bitmap == null) {
            return;
        }
        try (FileOutputStream out = new FileOutputStream(generatedFile(context, name))) {
            if (!bitmap.compress(Bitmap.CompressFormat.PNG, 100, out)) {
                throw new IOException(name);
            }
        }
    }

    private static File generatedFile(Context context, String name) {
        return new File(context.getCacheDir(), name != null ? name : "generated_cover.png");
    }
}
