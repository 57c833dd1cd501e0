package unnamed;

import android.graphics.Bitmap;

import java.util.Queue;

// A tile that a TileRenderTask drew: on the pager's GL thread its bitmap becomes the tile's texture (flags[index],
// as the page preview is the slot's tempIds[0]) unless the job was cancelled meanwhile, the page slot shows its
// tiles (READY), and the bitmap goes back to its pool (recycler: the pool and the bitmap).
public final class PostRenderTask implements Runnable {
    public final RenderJob job;
    public final DatabaseTaskCallback recycler;
    public final int[] flags;
    public final int index;
    public final Bitmap bitmap;
    public final EventPayload next;
    public boolean onGlThread;

    public PostRenderTask(RenderJob job, DatabaseTaskCallback recycler, int[] flags, int index, Bitmap bitmap,
            EventPayload next) {
        this.job = job;
        this.recycler = recycler;
        this.flags = flags;
        this.index = index;
        this.bitmap = bitmap;
        this.next = next;
    }

    @Override
    public final void run() {
        ReaderState state = this.job.host;
        PagerView view = ((PageLayout) state.host.owner).view;
        if (!this.onGlThread) {
            // first on the main thread (DownloadCallback.post), then once more on the GL thread
            this.onGlThread = true;
            view.runOnGlThread(this);
            return;
        }
        state.pointerMap.remove(this.job.payload);
        if (!this.job.cancelled) {
            if (this.flags[this.index] == 0) {
                AppState.applyPixels(this.flags, this.index, this.bitmap);
            }
            state.state = ReaderMode2.READY;
            view.requestRender();
        }
        ((Queue) this.recycler.first).offer(this.bitmap);
    }
}
