/*
 * Tracks the zoom and pan state of one displayed page and turns update requests into work on the
 * main thread or in the render pool. Callers set pageIndex and the overlay; scheduleUpdate then
 * routes by the ReaderState mode: it retries later, posts a keyed dispatch, or sends a
 * FloodFillTask. reset clears all of this and posts a ResetTask. reset and scheduleUpdate lock the
 * same monitor, so a reset cannot interleave with scheduling.
 */
package unnamed;

import android.graphics.PointF;
import android.graphics.Rect;
import android.os.Handler;
import android.os.Looper;

public final class GestureController {
    public Viewport viewport;
    public final ReaderState state;
    public final Animator2 firstAnimator;
    public final Animator2 secondAnimator;
    /**
     * Runnables posted here run on the main thread whatever thread calls reset or scheduleUpdate.
     */
    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * -1 means no page is bound; isPage and scheduleUpdate both check for it.
     */
    public int pageIndex = -1;
    public float scale = 1.0f;
    public float baseScale = 1.0f;
    public float offsetX = 0.0f;
    public float offsetY = 0.0f;
    public GestureState phase = GestureState.IDLE;
    public String tileKey;
    public OverlayBuilder overlay;
    public Size size;
    public Rect bounds;
    public PageInfo pageInfo;

    public GestureController(ReaderState state, Animator2 animator2, Animator2 animator22) {
        this.state = state;
        this.firstAnimator = animator2;
        this.secondAnimator = animator22;
        // Every controller sets its render state's padding to 1500: tiles within that distance around the view are
        // loaded too (FloodFillTask).
        state.mode = 1500;
    }

    public final void reset() {
        synchronized (this) {
            this.phase = GestureState.IDLE;
            this.tileKey = null;
            this.pageIndex = -1;
            this.overlay = null;
            this.size = null;
            this.bounds = null;
            this.pageInfo = null;
            this.scale = 1.0f;
            this.offsetX = 0.0f;
            this.offsetY = 0.0f;
            this.viewport = null;
            this.mainHandler.post(new ResetTask(this.state, (byte) 0));
        }
    }

    public final boolean isPage(int i) {
        int i2 = this.pageIndex;
        if (i2 == -1 || i != i2) {
            return false;
        }
        return true;
    }

    /**
     * Returns the viewport only while the reader mode ordinal is 1 to 4 and null for every other
     * mode.
     */
    public final Viewport getViewport() {
        int ordinal = this.state.state.ordinal();
        if (ordinal != 1) {
            if (ordinal != 2) {
                if (ordinal != 3) {
                    if (ordinal != 4) {
                        return null;
                    }
                    return this.viewport;
                }
                return this.viewport;
            }
            return this.viewport;
        }
        return this.viewport;
    }

    /**
     * The flag picks the vertical scale over the horizontal one; a page 800 high with scaleX 1.5
     * and the flag false gives 1200.
     */
    public final float getScaledHeight(boolean z) {
        Size pageSize = getSize();
        if (pageSize == null) {
            return 0.0f;
        }
        float f = pageSize.height;
        ReaderState state = this.state;
        if (!z) {
            return f * state.scaleX;
        }
        return f * state.scaleY;
    }

    public final float getScaledWidth(boolean z) {
        Size pageSize = getSize();
        if (pageSize == null) {
            return 0.0f;
        }
        float f = pageSize.width;
        ReaderState state = this.state;
        if (!z) {
            return f * state.scaleX;
        }
        return f * state.scaleY;
    }

    /**
     * While the gesture is active the state's lastFocus size wins over the stored size, falling
     * back to the stored size if lastFocus is null.
     */
    public final Size getSize() {
        if (!isActive()) {
            return this.size;
        }
        Size pageSize = this.state.lastFocus;
        if (pageSize == null) {
            return this.size;
        }
        return pageSize;
    }

    public final float getCenterX() {
        return this.state.startPosition.x;
    }

    public final boolean isActive() {
        if (this.phase == GestureState.ACTIVE) {
            return true;
        }
        return false;
    }

    public final boolean isPanningOrZooming() {
        if (isActive()) {
            ReaderMode2 readerMode2 = this.state.state;
            return readerMode2 == ReaderMode2.PANNING || readerMode2 == ReaderMode2.ZOOMING;
        }
        return false;
    }

    /**
     * Does nothing unless a page and an overlay are set; a null str matches any overlay, otherwise
     * it must equal the overlay's root path or tile URL.
     */
    public final synchronized void scheduleUpdate(String str) {
        if (this.pageIndex != -1 && this.overlay != null) {
            if (str != null && !this.overlay.rootPath().equals(str) && !this.overlay.tileUrl().equals(str)) {
                return;
            }
            int ordinal = this.state.state.ordinal();
            // In modes 1 and 3 the same request is re-posted after 20 ms, so it is retried until
            // the mode changes.
            if (ordinal == 1 || ordinal == 3) {
                this.mainHandler.postDelayed(new DispatchRunnable3(this, str, (byte) 1), 20L);
                return;
            }
            if (ordinal == 2) {
                // The key joins page index and tile URL, e.g. page 3 with tile URL t gives 3_t; it
                // is stored in tileKey before dispatch.
                String key = this.pageIndex + "_" + this.overlay.tileUrl();
                this.tileKey = key;
                this.mainHandler.post(new DispatchRunnable3(this, key, (byte) 0));
                return;
            }
            // Only modes 4 and 5 reach the flood fill; other ordinals drop the request.
            if (ordinal != 4 && ordinal != 5) {
                return;
            }
            ReaderState state = this.state;
            PointF pointF = state.startPosition;
            float x = pointF.x;
            float y = pointF.y;
            float currentScale = state.scaleX;
            // Without both a last message and a focus size there is nothing to fill, so the
            // request is dropped.
            if (state.lastMessage == null) {
                return;
            }
            if (state.lastFocus == null) {
                return;
            }
            short duration = state.mode;
            // The task is built from the current start point and horizontal scale, with state.mode
            // passed in as its short argument.
            state.pool.send(new FloodFillTask(state, duration, x, y, currentScale, false));
        }
    }
}
