/*
 * Keeps a fixed number of inner observers, each given a reference back to this object and its own
 * index, plus a parallel array for their values. The inherited atomic counter starts at the slot
 * count, and dispose swaps it to zero so the full teardown runs at most once.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicInteger;

public final class ResourceSlots extends AtomicInteger implements Disposable {
    public final ZipInnerObserver[] slots;
    public final Object[] values;
    public final Notification2 owner;
    public final ByteBox scheduler;

    public ResourceSlots(Notification2 owner, int count, ByteBox scheduler) {
        super(count);
        this.owner = owner;
        this.scheduler = scheduler;
        ZipInnerObserver[] observers = new ZipInnerObserver[count];
        for (int i = 0; i < count; i++) {
            observers[i] = new ZipInnerObserver(this, i);
        }
        this.slots = observers;
        this.values = new Object[count];
    }

    /**
     * Disposes every slot except one: with 4 slots and exceptIndex 2 it disposes 0, 1 and 3. The
     * counter is left unchanged.
     */
    public void disposeExcept(int exceptIndex) {
        ZipInnerObserver[] slots = this.slots;
        int size = slots.length;
        for (int i = 0; i < exceptIndex; i++) {
            DisposableHelper.dispose(slots[i]);
        }
        for (int i = exceptIndex + 1; i < size; i++) {
            DisposableHelper.dispose(slots[i]);
        }
    }

    @Override
    public void dispose() {
        // getAndSet does the check and the reset in one atomic step, so repeated or concurrent
        // calls after the first read 0 and return.
        if (getAndSet(0) <= 0) {
            return;
        }
        ZipInnerObserver[] slots = this.slots;
        int size = slots.length;
        for (int i = 0; i < size; i++) {
            DisposableHelper.dispose(slots[i]);
        }
    }
}
