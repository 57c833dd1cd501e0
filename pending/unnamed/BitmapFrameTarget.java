/*
 * Holds one loaded frame bitmap and, once the image is ready, posts itself to the handler as
 * message code 1 at the given uptime, so the receiver gets both the bitmap and its index; clearing
 * the load drops the bitmap.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Message;

public final class BitmapFrameTarget extends SizedTarget {
    public final Handler handler;
    public final int index;
    public final long uptimeMillis;
    /**
     * Null until onResourceReady runs, and reset to null by onLoadCleared.
     */
    public Bitmap bitmap;

    public BitmapFrameTarget(Handler nHandler, int nIndex, long nUptimeMillis) {
        handler = nHandler;
        index = nIndex;
        uptimeMillis = nUptimeMillis;
    }


    @Override
    public void onLoadCleared(Drawable placeholder) {
        bitmap = null;
    }


    @Override
    public void onResourceReady(Object resource, ResourceTransition transition) {
        Bitmap bmp = (Bitmap) resource;
        this.bitmap = bmp;
        Message message = handler.obtainMessage(1, this);
        // sendMessageAtTime uses the SystemClock.uptimeMillis clock, so uptimeMillis must come
        // from it; a time already past is delivered right away.
        handler.sendMessageAtTime(message, uptimeMillis);
    }
}
