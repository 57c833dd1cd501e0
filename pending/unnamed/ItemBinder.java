/*
 * Declares a callback that binds a SegmentNode to a numbered position.
 */
package unnamed;

public interface ItemBinder {
    void bind(SegmentNode data, int index);
}
