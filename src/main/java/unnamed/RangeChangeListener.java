/*
 * Base observer for range changes whose default handlers either do nothing or fall back to
 * onChanged.
 */
package unnamed;

public abstract class RangeChangeListener {
    public abstract void onChanged();

    public void onItemRangeInserted(int positionStart, int itemCount) {
    }

    /**
     * Payload changes are passed to onItemRangeInserted, and the payload is dropped.
     */
    public void onItemRangeChangedWithPayload(int positionStart, int itemCount, Object payload) {
        onItemRangeInserted(positionStart, itemCount);
    }

    public void onItemRangeRemoved(int positionStart, int itemCount) {
        onChanged();
    }

    public void onItemRangeMoved(int fromPosition, int toPosition) {
    }

    public void onItemRangeChanged(int positionStart, int itemCount) {
        onChanged();
    }

}
