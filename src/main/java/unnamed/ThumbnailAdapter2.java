/*
 * Adapter for a grid of image thumbnails, one per BookItem2 path. Binding shows a placeholder and
 * queues an UploadTask for the path on MultiTypeHandler. The static decodeThumbnail downsamples
 * and center-crops a file to THUMB_SIZE, and rotateByExif corrects its orientation. THUMB_SIZE is
 * static and mutable, so computeThumbnailSize on any instance changes the size used by every
 * scaled decode. getMemoryCache lazily builds one LRU cache per adapter.
 */
package unnamed;

import android.util.LruCache;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.ExifInterface;
import android.media.ThumbnailUtils;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import io.grpc.ClientStreamTracer$1;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.ArrayList;

public final class ThumbnailAdapter2 extends RecyclerAdapter {
    /**
     * In this bounds object, left is the thumbnail height and top is its width;
     * computeThumbnailSize sets both to the same square side.
     */
    public static final ViewBoundsState THUMB_SIZE = new ViewBoundsState((byte) 3);
    /**
     * Must be nonzero before computeThumbnailSize divides by it, since byte division by zero
     * throws ArithmeticException.
     */
    public byte columns;
    public RelativeLayout.LayoutParams itemLayoutParams;
    public ArrayList items;
    public androidx.fragment.app.FragmentActivity host;
    public MemoryCache memoryCache;
    public MediaSessionHelper loader;

    public static Bitmap decodeThumbnail(String path, boolean scaled) {
        // Unscaled mode decodes the full-size file and only corrects its rotation.
        if (!scaled) {
            return rotateByExif(path, BitmapFactory.decodeFile(path));
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        // The first decode pass reads only the dimensions, without allocating pixels.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        int height = options.outHeight;
        int width = options.outWidth;
        ViewBoundsState viewBoundsState = THUMB_SIZE;
        int maxHeight = viewBoundsState.left;
        int sampleSize = 1;
        // Example with a 500 px target: a 4000x3000 image gives round(4000/500.0)=8 and
        // round(3000/500.0)=6, so the sample size is 8.
        if (height > maxHeight || width > viewBoundsState.top) {
            float max = Math.max(maxHeight, viewBoundsState.top);
            sampleSize = Math.max(Math.round(height / max), Math.round(width / max));
        }
        options.inSampleSize = sampleSize;
        options.inJustDecodeBounds = false;
        options.inPurgeable = true;
        // extractThumbnail center-crops to top by left, and option 2 asks it to recycle the
        // decoded input bitmap.
        Bitmap thumbnail = ThumbnailUtils.extractThumbnail(BitmapFactory.decodeFile(path, options), viewBoundsState.top, viewBoundsState.left, 2);
        // A file that fails to decode yields a null source, so extractThumbnail returns null and
        // so does this method.
        if (thumbnail != null) {
            Bitmap rotated = rotateByExif(path, thumbnail);
            // The JPEG output goes to a buffer that is discarded; only the rotated bitmap is returned.
            ByteArrayOutputStream stream = null;
            try {
                stream = new ByteArrayOutputStream();
                rotated.compress(Bitmap.CompressFormat.JPEG, 10, stream);
                stream.flush();
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                if (stream != null) {
                    try {
                        stream.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }
            return rotated;
        }
        return null;
    }

    /**
     * Rotates a bitmap to match its file's EXIF orientation; reading errors leave the bitmap
     * unrotated.
     */
    public static Bitmap rotateByExif(String path, Bitmap bitmap) {
        int degrees;
        try {
            ExifInterface exifInterface = new ExifInterface(path);
            int seed = StringDecoder.seed();
            int attributeInt = exifInterface.getAttributeInt(StringDecoder.decode(969, (seed << 2) % seed != 0 ? StringDecoder.decode(37, "") : ""), 1);
            // Orientation values 3, 6 and 8 map to 180, 90 and 270 degrees; any other value,
            // including the default 1 when the attribute is absent, returns the input bitmap
            // unchanged.
            if (attributeInt != 3) {
                if (attributeInt != 6) {
                    degrees = attributeInt != 8 ? 0 : 270;
                } else {
                    degrees = 90;
                }
            } else {
                degrees = 180;
            }
            if (degrees == 0) {
                return bitmap;
            }
            Matrix matrix = new Matrix();
            matrix.postRotate(degrees);
            // Rotation builds a new filtered bitmap whose width and height swap for 90 and 270
            // degrees.
            return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
        } catch (IOException e) {
            return bitmap;
        }
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    @Override
    public final int getItemViewType(int i) {
        // Every row shares the same view type.
        return 1003;
    }

    @Override
    public final void onBindViewHolder(ViewHolder2 viewHolder2, int i) {
        ImageViewHolder imageViewHolder = (ImageViewHolder) viewHolder2;
        String path = ((BookItem2) items.get(i)).path;
        imageViewHolder.container.setLayoutParams(itemLayoutParams);
        ImageView imageView = imageViewHolder.thumbnail;
        imageView.setOnClickListener(new ActionClickListener9(this, i, (byte) 2));
        // The path tag records which item the recycled view currently holds while the placeholder
        // shows.
        imageView.setTag(path);
        imageView.setImageResource(2131231190);
        MultiTypeHandler handler = MultiTypeHandler.getInstance();
        UploadTask task = new UploadTask(this, path, imageViewHolder, (byte) 3);
        // getClass() null-checks the singleton before the static execute call.
        handler.getClass();
        MultiTypeHandler.execute(task);
    }

    @Override
    public final ViewHolder2 onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = ViewHelpers.inflate(viewGroup, 2131492999, viewGroup, false);
        ImageViewHolder imageViewHolder = new ImageViewHolder(view);
        // Child views are looked up once per holder and reused on every bind.
        imageViewHolder.thumbnail = (ImageView) view.findViewById(2131297059);
        imageViewHolder.container = (LinearLayout) view.findViewById(2131297587);
        return imageViewHolder;
    }

    public final void computeThumbnailSize() {
        Context context = host;
        int seed = ClientStreamTracer$1.equals();
        String service = (seed * 5) % seed != 0 ? ClientStreamTracer$1.equals("", 92) : "";
        DisplayMetrics displayMetrics = new DisplayMetrics();
        ((WindowManager) context.getSystemService(ClientStreamTracer$1.equals(service, 93))).getDefaultDisplay().getMetrics(displayMetrics);
        int w1 = DensityUtils.dpToPx(2.0F, context);
        byte b = columns;
        // Example: on a 1080 px wide screen with 3 columns and w1 of 6 px, (1080 - 2*6) / 3 = 356
        // px per side; integer division drops any remainder.
        int size = (displayMetrics.widthPixels - (b - 1) * w1) / b;
        ViewBoundsState viewBoundsState = THUMB_SIZE;
        viewBoundsState.top = size;
        viewBoundsState.left = size;
    }

    // Lazily creates a cache sized to an eighth of the maximum heap, in kilobytes.
    public final LruCache getMemoryCache() {
        LruCache cache;
        // Synchronizing on the adapter keeps concurrent first calls from creating two caches.
        synchronized (this) {
            if (memoryCache == null) {
                // Example: a 256 MB max heap gives 262144 KB / 8 = 32768 KB of cache capacity.
                memoryCache = new MemoryCache((byte) 4, (int) (Runtime.getRuntime().maxMemory() / 1024L) / 8);
            }
            cache = memoryCache;
        }
        return cache;
    }
}
