/*
 * Holds the parameters of one image load, plus mutable state for its outcome: the loaded bitmap
 * and a list of pending targets.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.Rect;

import java.util.LinkedList;

public final class ImageRequest {
   public final boolean cacheable;
   public final Rect bounds;
   public final String source;
   public final ThumbnailMode owner;
   public LinkedList pending;
   public final String tag;
   public Bitmap bitmap;

   public ImageRequest(String tag, String source, ImageLoadTarget target, ThumbnailMode owner, Rect bounds, boolean cacheable) {
      this.tag = tag;
      this.source = source;
      this.cacheable = cacheable;
      this.owner = owner;
      // pending stays null when no target is given, so code using it must check for null first.
      if (target != null) {
         LinkedList targets = new LinkedList();
         this.pending = targets;
         targets.add(target);
      }

      this.bounds = bounds;
   }
}
