package unnamed;

/** Hears a drag on a shelf's drag view: the point that the finger has moved to. */
public interface DragListener {
    void onDragMove(int x, int y);
}
