/*
 * Implements the atomic helper's compare-and-set and ordered-write operations with reflective
 * field updaters, one per field. casState, casResult and casWaiters update fields of an
 * AtomicHelper, while setNext and setThread write the next link and the thread of a WaiterNode2.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public final class WaiterUpdaters extends AtomicUpdater {
    public final AtomicReferenceFieldUpdater threadUpdater;
    public final AtomicReferenceFieldUpdater nextUpdater;
    public final AtomicReferenceFieldUpdater waitersUpdater;
    public final AtomicReferenceFieldUpdater stateUpdater;
    public final AtomicReferenceFieldUpdater resultUpdater;

    /**
     * Each updater must be built for the class and field type it is applied to, otherwise
     * compareAndSet and lazySet throw ClassCastException.
     */
    public WaiterUpdaters(AtomicReferenceFieldUpdater threadUpdater,
                   AtomicReferenceFieldUpdater nextUpdater,
                   AtomicReferenceFieldUpdater waitersUpdater,
                   AtomicReferenceFieldUpdater stateUpdater,
                   AtomicReferenceFieldUpdater resultUpdater) {
        this.threadUpdater = threadUpdater;
        this.nextUpdater = nextUpdater;
        this.waitersUpdater = waitersUpdater;
        this.stateUpdater = stateUpdater;
        this.resultUpdater = resultUpdater;
    }

    @Override
    public boolean casState(AtomicHelper helper, NodeState expect, NodeState update) {
        // Returns true on success and false as soon as the field is seen holding another value;
        // for example, if another thread already moved the state from expect to X, the compare
        // fails, get returns X, and the method gives up.
        while (true) {
            boolean b = this.stateUpdater.compareAndSet(helper, expect, update);
            if (b) {
                return true;
            }
            // retry only while the field still holds the expected value
            Object current = this.stateUpdater.get(helper);
            if (current != expect) {
                return false;
            }
        }
    }

    @Override
    public boolean casResult(AtomicHelper helper, Object expect, Object update) {
        while (true) {
            boolean b = this.resultUpdater.compareAndSet(helper, expect, update);
            if (b) {
                return true;
            }
            Object current = this.resultUpdater.get(helper);
            if (current != expect) {
                return false;
            }
        }
    }

    @Override
    public boolean casWaiters(AtomicHelper helper, WaiterNode2 expect, WaiterNode2 update) {
        while (true) {
            boolean b = this.waitersUpdater.compareAndSet(helper, expect, update);
            if (b) {
                return true;
            }
            Object current = this.waitersUpdater.get(helper);
            if (current != expect) {
                return false;
            }
        }
    }

    @Override
    public void setNext(WaiterNode2 node, WaiterNode2 nextNode) {
        // lazySet is an ordered write without a full fence, so other threads may see the new link
        // slightly later.
        this.nextUpdater.lazySet(node, nextNode);
    }

    @Override
    public void setThread(WaiterNode2 node, Thread thread) {
        this.threadUpdater.lazySet(node, thread);
    }
}
