/*
 * Delivers a loaded bitmap to an ImageView only if that view still expects the same key. It holds
 * the view weakly and writes the key into a view tag when constructed. apply checks the view and
 * tag, then sets the bitmap as given, scaled to half size, or clipped, and clears the tag
 * afterwards.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.Rect;
import android.widget.ImageView;

import java.lang.ref.WeakReference;

public final class ImageLoadTarget {
    public final WeakReference viewRef;
    public final String key;
    public final boolean immediate;
    public final Rect clipRect;

    public ImageLoadTarget(ImageView view, String key, boolean immediate, Rect clipRect) {
        // Held weakly so a pending load does not keep a discarded view alive; apply drops the
        // result once the view is collected.
        viewRef = new WeakReference(view);
        // A newer target built for the same view overwrites this tag, which is how apply detects
        // that the view was reused.
        view.setTag(2131296444, key);
        this.key = key;
        this.immediate = immediate;
        this.clipRect = clipRect;
    }

    public final void apply(Bitmap bitmap) {
        ImageView view = (ImageView)viewRef.get();
        if (view == null) {
            return;
        }

        Object tag = view.getTag(2131296444);
        // The view has been reused for another key in the meantime
        if (tag != key) {
            // Identity is checked first, then equals, so an equal string from another source still
            // counts as a match.
            if (tag == null || !tag.equals(key)) {
                return;
            }
        }

        if (!immediate) {
            view.setImageBitmap(bitmap);
            view.setTag(2131296444, null);
            return;
        }

        Rect clipRect = this.clipRect;
        if (clipRect == null) {
            // Halving uses integer division, so an 801x600 bitmap becomes 400x300.
            Bitmap scaled = Bitmap.createScaledBitmap(bitmap, bitmap.getWidth() / 2, bitmap.getHeight() / 2, true);
            view.setImageBitmap(scaled);
            view.setTag(2131296444, null);
            return;
        }

        ImageLoader.setClippedBitmap(view, bitmap, clipRect);
        view.setTag(2131296444, null);
    }
}
