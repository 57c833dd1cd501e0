package unnamed;

import java.util.Collection;

// Collection helpers of the table of contents (StateMachineCoroutine kind 0).
public final class CollectionHelpers {
    private CollectionHelpers() {
    }

    // The collection's size paired with the collection itself (second), which the caller walks.
    public static Pair2 toPair(Collection items) {
        return new Pair2(Integer.valueOf(items.size()), items);
    }
}
