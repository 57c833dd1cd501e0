package unnamed;

import android.graphics.Bitmap;
import android.widget.ImageView;

/** Posted to the main thread once a cover or page image is decoded: shows it in its view. */
public final class BitmapApplier implements Runnable {
    public final ImageView view;
    public final Bitmap bitmap;
    public final byte kind;

    public BitmapApplier(ImageView view, Bitmap bitmap, byte kind) {
        this.view = view;
        this.bitmap = bitmap;
        this.kind = kind;
    }

    @Override
    public final void run() {
        this.view.setImageBitmap(this.bitmap);
    }
}
