package unnamed;

import android.graphics.Bitmap;
import android.widget.ImageView;

/**
 * Posted to the main thread by a page-thumbnail load: shows the decoded page (whole, cropped or cached,
 * by kind) in the row that asked for it.
 */
public final class BookImageSetter implements Runnable {
    public final PageLoadTask task;
    public final Bitmap bitmap;
    public final byte kind;

    public BookImageSetter(PageLoadTask task, Bitmap bitmap, byte kind) {
        this.task = task;
        this.bitmap = bitmap;
        this.kind = kind;
    }

    @Override
    public final void run() {
        ImageView view = this.task.target instanceof ImageHolder ? ((ImageHolder) this.task.target).coverImage
                : ((BookViewHolder2) this.task.target).coverImage;
        view.setImageBitmap(this.bitmap);
    }
}
