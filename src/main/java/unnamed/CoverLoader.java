package unnamed;

import android.content.Context;
import android.graphics.Rect;
import android.widget.ImageView;

// Loads a book's cover into a view: the request joins the cover loading task's queue, which fetches
// the image and hands it to the view once it is there.
public final class CoverLoader {

    public static void load(String productId, String coverPath, ImageView view, Context context, Rect bounds) {
        ImageLoadTarget target = new ImageLoadTarget(view, productId, true, bounds);
        BookActionTask.loadBitmap(productId, coverPath, target, context, ThumbnailMode.DEFAULT, bounds, false);
    }
}
