/*
 * Applies a stored int to each consumed item. Kind 0 sets it as the item's progress, and any other
 * kind sets it as the item's maximum.
 */
package unnamed;

import java.util.function.Consumer;

public final class ProgressAction implements Consumer {
    public final int value;
    public final byte kind;

    public ProgressAction(byte kind, int value) {
        this.kind = kind;
        this.value = value;
    }

    public final void accept(Object obj) {
        byte kind = this.kind;
        int value = this.value;
        // An argument that is not a ConsumedItem makes this cast throw ClassCastException.
        ConsumedItem item = (ConsumedItem) obj;
        ConsumedItem consumedItem = item;
        switch (kind) {
            case 0:
                consumedItem.setProgress(value);
                break;
            default:
                consumedItem.setMax(value);
                break;
        }
    }
}
