/*
 * Acts as a one-argument callback that takes a back event and picks a task from a MenuHolder's
 * items by searching from the end for the last enabled one. Mode 0 clears the holder's current
 * task, installs that item (or null) as current and calls its onItemRemoved. Any other mode keeps
 * an existing current task, uses the last enabled item only when none is set, and calls
 * onItemAdded.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;

import java.util.ListIterator;

import kotlin.Unit;

public final class ChainInvoker extends Lambda implements Action2 {
    public final byte mode;
    public final MenuHolder chain;

    public ChainInvoker(MenuHolder chain, byte mode) {
        super(1);
        this.mode = mode;
        this.chain = chain;
    }

    @Override
    public Object invoke(Object event) {
        BackEventCompat backEvent = (BackEventCompat) event;
        if (mode == 0) {
            var items = chain.items;
            BaseTask next = null;
            // Starting the iterator at the list size lets previous() walk from the last item to
            // the first, so the first enabled hit is the last enabled item; with no enabled item,
            // next stays null.
            ListIterator iterator = items.listIterator(items.getSize());
            while (iterator.hasPrevious()) {
                BaseTask item = (BaseTask) iterator.previous();
                if (item.enabled) {
                    next = item;
                    break;
                }
            }
            BaseTask current = chain.current;
            if (current != null) {
                chain.clearCurrent();
            }
            chain.current = next;
            if (next != null) {
                next.onItemRemoved(backEvent);
            }
        } else {
            BaseTask current = chain.current;
            if (current == null) {
                var items = chain.items;
                ListIterator iterator = items.listIterator(items.getSize());
                while (iterator.hasPrevious()) {
                    BaseTask item = (BaseTask) iterator.previous();
                    if (item.enabled) {
                        current = item;
                        break;
                    }
                }
            }
            if (current != null) {
                current.onItemAdded(backEvent);
            }
        }
        return Unit.INSTANCE;
    }
}
