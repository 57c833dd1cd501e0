package unnamed;

import java.util.Arrays;
import java.util.List;

// Hands one group of the book list to the list's group queue (MultiHandler), which brings the group's records up to
// date in the background. Kind 1 first puts the group's books in the list's current order.
public final class GroupLoadTask implements Runnable {
    public final BaseBookListView owner;
    public final BookGroup group;
    public final byte kind;

    public GroupLoadTask(BaseBookListView owner, BookGroup group, byte kind) {
        this.owner = owner;
        this.group = group;
        this.kind = kind;
    }

    @Override
    public final void run() {
        MultiHandler handler = this.owner.actionHandler;
        if (handler == null || this.group.items.isEmpty()) {
            return;
        }
        if (this.kind == 1 && BaseBookListView.currentSelection != null) {
            List items = this.group.items;
            Object[] sorted = items.toArray();
            Arrays.sort(sorted, this.owner.comparators[BaseBookListView.currentSelection.ordinal() % this.owner.comparators.length]);
            for (int i = 0; i < sorted.length; i++) {
                items.set(i, sorted[i]);
            }
        }
        handler.enqueueGroup(this.group);
    }
}
