/*
 * Removes an item's entry from a SlotBuffer when disposed, then has the buffer tidy its tail. It
 * does this only if the slot index is still at or past the buffer head and the slot still holds
 * this handle. All of it runs while holding the buffer's lock.
 */
package unnamed;

import kotlin.Unit;

public final class SlotDisposable implements DisposeHandle {
    public final SlotBuffer channel;
    public final long index;
    public final Object item;
    public final ResumeHandle continuation;

    public SlotDisposable(SlotBuffer channel, long index, Object item, ResumeHandle continuation) {
        this.channel = channel;
        this.index = index;
        this.item = item;
        this.continuation = continuation;
    }

    @Override
    public final void dispose() {
        SlotBuffer channel = this.channel;
        synchronized (channel) {
            long index = this.index;
            if (index >= channel.getHead()) {
                Object[] buffer = channel.buffer;
                buffer.getClass();
                long slotIndex = this.index;
                // バッファ長は2の累乗
                Object slot = buffer[((int) slotIndex) & (buffer.length - 1)];
                // The slot may have been consumed or reused for a later index, so it is cleared
                // only if it still refers to this handle.
                if (slot == this) {
                    Markers.setSlot(buffer, slotIndex, Markers.EMPTY_SLOT);
                    channel.cleanupTail();
                    Unit unit = Unit.INSTANCE;
                }
            }
        }
    }
}
