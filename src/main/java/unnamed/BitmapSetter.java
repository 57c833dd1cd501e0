/*
 * Applies a finished bitmap to a thumbnail view as a Runnable, first checking that the view's tag
 * still equals the key string held in the UploadTask. Kind 0 only sets the image; any other kind
 * also stores the bitmap in the ThumbnailAdapter2's memory cache.
 */
package unnamed;

import android.graphics.Bitmap;
import android.util.LruCache;

public final class BitmapSetter implements Runnable {

    public final byte kind;

    public final UploadTask holder;

    public final Bitmap bitmap;

    public BitmapSetter(UploadTask set, Bitmap bitmap, byte type) {
        this.kind = type;
        this.holder = set;
        this.bitmap = bitmap;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                ImageViewHolder viewHolder = (ImageViewHolder) holder.to;
                Object tag = viewHolder.thumbnail.getTag();
                String target = (String) holder.obj;
                // A view whose tag has changed since the load began is left alone, so a late
                // bitmap cannot replace another key's image.
                final boolean match = tag.equals(target);
                if (!match) {
                    return;
                }
                viewHolder.thumbnail.setImageBitmap(bitmap);
                return;
            default:
                ImageViewHolder currentHolder = (ImageViewHolder) holder.to;
                Object currentTag = currentHolder.thumbnail.getTag();
                String key = (String) holder.obj;
                boolean matches = currentTag.equals(key);
                if (!matches) {
                    return;
                }
                currentHolder.thumbnail.setImageBitmap(bitmap);

                ThumbnailAdapter2 adapter = (ThumbnailAdapter2) holder.arg;
                // Caching happens only after a tag match, so a bitmap for a view that has moved on
                // is neither shown nor cached. Null bitmaps are never cached.
                if (key == null) return;
                if (bitmap != null) {
                    LruCache cache = adapter.getMemoryCache();
                    cache.put(key, bitmap);
                }
        }
    }

}
