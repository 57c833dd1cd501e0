/*
 * Worker thread that renders tile jobs taken from a shared priority queue into pooled square
 * bitmaps. For each job it borrows a bitmap of the job's size from the per-size pool, clears it
 * and has the renderer draw the requested region into it. A cancelled job returns the bitmap to
 * the pool. Otherwise the tile's edges are padded and a PostRenderTask carrying the bitmap is
 * posted to the job's host.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.Rect;

import java.util.Queue;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.PriorityBlockingQueue;

public final class TileRenderTask extends QueueWorkerThread {

    public final TaggedHandler renderer;
    /**
     * Maps a tile size to a concurrent queue of reusable bitmaps of that size.
     */
    public final ConcurrentHashMap bitmapPools;

    public TileRenderTask(TaggedHandler renderer, PriorityBlockingQueue queue,
        ConcurrentHashMap bitmapPools, int priority) {
        super(queue, priority);
        this.renderer = renderer;
        this.bitmapPools = bitmapPools;
    }

    @Override
    public final void processTask(ErrorHandler job) {
        RenderJob typedJob = (RenderJob) job;
        EventPayload payload = typedJob.payload;
        short size = payload.size;
        Rect outputRect = payload.dest;

        Integer bucketKey = (int) size;
        ConcurrentHashMap poolMap = bitmapPools;
        Queue poolQueue = (Queue) poolMap.get(bucketKey);
        // putIfAbsent settles a race with another thread creating the queue for the same size: the
        // loser adopts the stored queue, so all bitmaps of one size share one pool.
        if (poolQueue == null) {
            poolQueue = new ConcurrentLinkedQueue();
            Queue existing = (Queue) poolMap.putIfAbsent((int) size, poolQueue);
            if (existing != null) {
                poolQueue = existing;
            }
        }

        short renderSize = payload.size;
        Bitmap bitmap = (Bitmap) poolQueue.poll();
        if (bitmap == null) {
            bitmap = Bitmap.createBitmap(renderSize, renderSize, Bitmap.Config.ARGB_8888);
        }

        Canvas scratch = new Canvas(bitmap);
        // A pooled bitmap still holds the previous tile, so it is cleared to transparent before
        // drawing.
        scratch.drawColor(0, PorterDuff.Mode.CLEAR);

        String key = payload.key;
        Rect sourceRect = payload.srcRect;
        boolean isTransparent = payload.preview;
        TaskHandler nextCallback = new TaskHandler(typedJob, (byte) 27);

        renderer.drawRegion(key, sourceRect, outputRect, bitmap, isTransparent, nextCallback);

        // Checked only after drawing. A cancelled job hands the bitmap back to its pool and posts
        // nothing.
        if (typedJob.cancelled) {
            poolQueue.add(bitmap);
            return;
        }

        // Copy the last rendered column/row one pixel outward when the tile does not fill the bitmap
        boolean needsScaling = (outputRect.width() < bitmap.getWidth() || outputRect.height() < bitmap.getHeight());
        // Example: a bitmap 256 wide and tall with outputRect 0,0,200,256. The column at x=199 is
        // copied to x=200, the height check fails, and no corner pixel is copied.
        if (needsScaling) {
            Canvas borderCanvas = new Canvas(bitmap);
            Paint scalePaint = new Paint();

            if (outputRect.width() < bitmap.getWidth()) {
                borderCanvas.drawBitmap(bitmap,
                    new Rect(outputRect.right - 1, outputRect.top, outputRect.right, outputRect.bottom),
                    new Rect(outputRect.right, outputRect.top, outputRect.right + 1, outputRect.bottom),
                    scalePaint);
            }
            if (outputRect.height() < bitmap.getHeight()) {
                borderCanvas.drawBitmap(bitmap,
                    new Rect(outputRect.left, outputRect.bottom - 1, outputRect.right, outputRect.bottom),
                    new Rect(outputRect.left, outputRect.bottom, outputRect.right, outputRect.bottom + 1),
                    scalePaint);
            }
            if (outputRect.width() < bitmap.getWidth() && outputRect.height() < bitmap.getHeight()) {
                borderCanvas.drawBitmap(bitmap,
                    new Rect(outputRect.right - 1, outputRect.bottom - 1, outputRect.right, outputRect.bottom),
                    new Rect(outputRect.right, outputRect.bottom, outputRect.right + 1, outputRect.bottom + 1),
                    scalePaint);
            }
        }

        // Receives the pool queue together with the bitmap and travels with the posted
        // PostRenderTask.
        DatabaseTaskCallback cancelCheck = new DatabaseTaskCallback(poolQueue, bitmap, (byte) 7);
        DownloadCallback callback = typedJob.host.host;
        callback.post(new PostRenderTask(typedJob, cancelCheck, typedJob.flags, typedJob.index, bitmap, typedJob.nextPayload));
    }
}
