package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.signature.ObjectKey;

import java.io.File;

// Shows book covers and thumbnails: the picture file that the app keeps for a book when there is one, else the
// picture at its address, loaded and cached by Glide at the size of the given bounds.
public final class ImageLoader {
    // The widest picture, in pixels, that a cover is loaded at.
    public static int limit = 1024;
    public static ImageLoader instance;

    public final Context context;

    public ImageLoader(Context context) {
        this.context = context.getApplicationContext();
    }

    public static synchronized ImageLoader getInstance(Context context) {
        if (instance == null) {
            instance = new ImageLoader(context);
        }
        return instance;
    }

    // The pictures that the cache holds now.
    public final File[] getEntries() {
        File dir = Glide.getPhotoCacheDir(this.context);
        File[] files = dir == null ? null : dir.listFiles();
        return files == null ? new File[0] : files;
    }

    // The picture file of a book: the given path, else the file named by the book's key in the app's storage.
    public static FileWrapper load(Context context, String key, String path) {
        if (path != null && path.length() != 0 && !isRemote(path)) {
            return new FileWrapper(path);
        }
        if (key == null || key.length() == 0) {
            return null;
        }
        return new FileWrapper(FileWrapper.of(context.getFilesDir()), key);
    }

    static boolean isRemote(String source) {
        return source.startsWith("http://") || source.startsWith("https://");
    }

    static Object sourceOf(Context context, Object key, String source) {
        FileWrapper file = load(context, key == null ? null : String.valueOf(key), source);
        if (file != null && file.exists()) {
            return file.getFile();
        }
        return source;
    }

    static RequestBuilder request(Context context, Object key, String source, Rect bounds) {
        RequestBuilder builder = Glide.with(context).load(sourceOf(context, key, source));
        if (key != null) {
            builder = (RequestBuilder) builder.signature(new ObjectKey(String.valueOf(key) + '/' + source));
        }
        if (bounds != null && bounds.width() > 0 && bounds.height() > 0) {
            builder = (RequestBuilder) builder.override(Math.min(bounds.width(), limit), bounds.height());
        }
        return builder;
    }

    public static void loadCover(Object key, String source, ImageView view, Context context, Rect bounds) {
        if (source == null && key == null) {
            return;
        }
        request(context, key, source, bounds).into(view);
    }

    public static void loadCover(Object key, String source, ImageView view, Context context, Rect bounds, boolean cached, int corner) {
        loadCover(key, source, view, context, bounds);
    }

    public static void loadCover(Object key, Object localId, String source, boolean local, ImageView view, Context context) {
        loadCover(key, source, view, context, null);
    }

    // Fetches the picture into the cache ahead of its showing.
    public static void preload(Context context, Object key, String source, boolean cached) {
        if (source == null && key == null) {
            return;
        }
        request(context, key, source, null).preload();
    }

    // Shows the part of the bitmap inside clip (the whole bitmap when clip is null or empty).
    public static void setClippedBitmap(ImageView view, Bitmap bitmap, Rect clip) {
        if (clip == null || clip.isEmpty()) {
            view.setImageBitmap(bitmap);
            return;
        }
        Rect r = new Rect(clip);
        if (!r.intersect(0, 0, bitmap.getWidth(), bitmap.getHeight())) {
            view.setImageBitmap(bitmap);
            return;
        }
        view.setImageBitmap(Bitmap.createBitmap(bitmap, r.left, r.top, r.width(), r.height()));
    }

}
