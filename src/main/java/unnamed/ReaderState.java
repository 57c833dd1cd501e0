/*
 * Holds the pointer, scale, focus and slot state of a reader view, plus a Handler on the main
 * looper. Each tracked pointer maps to a RenderJob in pointerMap. removePointer cancels and drops
 * that job, and releaseAll applies it to the primary pointer and to every tile in the eight slots.
 * verifyMainThread checks the calling thread, then resets the message, focus and pending-animation
 * state.
 */
package unnamed;

import android.graphics.PointF;
import android.os.Handler;
import android.os.Looper;

import java.util.HashMap;

public final class ReaderState {
    public boolean isActive;
    public String lastMessage;
    public final BookCache pool;
    public DecodeTask pendingAnimation;
    public final AppActionHandler gestureConfig;
    public final DownloadCallback host;
    public float scaleX;
    public float scaleY;
    public long downTime = Long.MIN_VALUE;
    public ReaderMode2 state;
    public EventPayload primaryPointer;
    public Size firstFocus;
    public final PointF startPosition;
    public Size lastFocus;
    public final PointF endPosition;
    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    public final TileGrid[] slots;
    public final int[] tempIds;
    public final HashMap pointerMap;
    public short mode;

    public ReaderState(DownloadCallback host, BookCache pool, AppActionHandler gestureConfig) {
        super();
        // A null pool is rejected before any field is assigned.
        if (pool == null) {
            ThrowingAdapter.throwEmptyArgument();
            throw null;
        } else {
            pointerMap = new HashMap();
            startPosition = new PointF();
            endPosition = new PointF();
            this.host = host;
            this.pool = pool;
            this.gestureConfig = gestureConfig;
            tempIds = new int[1];
            scaleX = 1f;
            scaleY = 1f;
            slots = new TileGrid[8];
            state = ReaderMode2.INITIAL;
        }
    }

    public final void verifyMainThread() {
        Looper looper = Looper.myLooper();
        guard1: {
            if (looper == Looper.getMainLooper()) {
                break guard1;
            }

            // Off the main looper this throws before any state is reset, so the resets below run
            // only on the main thread.
            throw new IllegalStateException(StringDecoder.decodeXor(95, ""));
        }

        isActive = false;
        lastMessage = null;
        lastFocus = null;
        DecodeTask pending = pendingAnimation;
        if (pending != null) {
            // The pending task is flagged cancelled and its reference cleared, so a later call
            // does not touch it again.
            pending.cancelled = true;
            pendingAnimation = null;
        }
    }

    /**
     * With releaseJoystick false, pointers are still cancelled and ids cleared, but primaryPointer
     * and the slot objects stay in place.
     */
    public final void releaseAll(boolean releaseJoystick) {
        removePointer(primaryPointer);
        if (releaseJoystick) {
            primaryPointer = null;
        }
        AppState.fill(0, tempIds.length, tempIds);
        for (int i = 0; i < slots.length; i++) {
            TileGrid slot = slots[i];
            if (slot != null) {
                int[] slotKeys = (int[]) slot.tileStates;
                int length = slotKeys.length;
                // The loop runs over the length of tileStates while indexing tiles, so tiles must
                // be at least as long as tileStates.
                for (int p = 0; p < length; p++) {
                    removePointer(((EventPayload[]) slot.tiles)[p]);
                }
                int[] keys = (int[]) slots[i].tileStates;
                AppState.fill(0, keys.length, keys);
                if (releaseJoystick) {
                    slots[i] = null;
                }
            }
        }
    }

    /**
     * Returns true only when the gesture had a RenderJob in pointerMap; a null or unknown gesture
     * returns false and changes nothing.
     */
    public final boolean removePointer(EventPayload gesture) {
        if (gesture == null) {
            return false;
        }
        HashMap pointerMap = this.pointerMap;
        RenderJob detector = (RenderJob) pointerMap.get(gesture);
        if (detector == null) {
            return false;
        }
        detector.cancelled = true;
        pointerMap.remove(gesture);
        return true;
    }
}
