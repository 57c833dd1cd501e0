/*
 * Callbacks for NodeLink add, remove and update events, plus clear and finish. By default
 * onAddedOne simply forwards to onAdded.
 */
package unnamed;

public interface TransitionListener {
    void onAdded(NodeLink item);

    void onCleared();

    void onRemoved(NodeLink item);

    default void onAddedOne(NodeLink item) {
        onAdded(item);
    }

    void onFinished();

    void onUpdated(NodeLink item);
}
