/*
 * Sets a bitmap as the cover image of the BookViewHolder held by a PageLoadTask, as a Runnable
 * that can be posted to run later.
 */
package unnamed;

import android.graphics.Bitmap;

public final class BitmapImageSetter implements Runnable {
    public final byte variant;
    public final Bitmap bitmap;
    public final PageLoadTask task;

    public BitmapImageSetter(PageLoadTask booksAdapter, Bitmap bitmap, byte b) {
        this.variant = b;
        this.task = booksAdapter;
        this.bitmap = bitmap;
    }

    @Override
    public final void run() {
        int i = this.variant;
        Bitmap bitmap = this.bitmap;
        PageLoadTask task = this.task;
        // Cases 0, 1 and the default, which takes any other variant value, do the same thing; each
        // casts task.target to BookViewHolder, so any other target type throws ClassCastException.
        switch (i) {
            case 0:
                BookViewHolder bookViewHolder = (BookViewHolder) task.target;
                bookViewHolder.coverImage.setImageBitmap(bitmap);
                return;
            case 1:
                BookViewHolder bookViewHolder2 = (BookViewHolder) task.target;
                bookViewHolder2.coverImage.setImageBitmap(bitmap);
                return;
            default:
                BookViewHolder bookViewHolder3 = (BookViewHolder) task.target;
                bookViewHolder3.coverImage.setImageBitmap(bitmap);
                return;
        }
    }
}
