package unnamed;

import android.graphics.Bitmap;
import android.widget.ImageView;

// Posted to the main thread: shows a shelf cover bitmap in the cover view of a CopyTask (kind 16).
// kind 0: the book's own image, 1: the part of it the user picked, 2: the bundled cover, 3: an asset image.
public final class BitmapTask implements Runnable {
    public final CopyTask owner;
    public final Bitmap bitmap;
    public final byte kind;

    public BitmapTask(CopyTask owner, Bitmap bitmap, byte kind) {
        this.owner = owner;
        this.bitmap = bitmap;
        this.kind = kind;
    }

    @Override
    public final void run() {
        ImageView coverView = (ImageView) owner.secondary;
        if (coverView == null || bitmap == null) {
            return;
        }
        coverView.setImageBitmap(bitmap);
    }
}
