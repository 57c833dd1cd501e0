/*
 * Reports an image load as either a bitmap with its request or an empty result.
 */
package unnamed;

import android.graphics.Bitmap;

public interface ImageLoadCallback
{
    void onBitmapLoaded(final ImageRequest request, final Bitmap bitmap);
    
    void onLoadEmpty();
}
