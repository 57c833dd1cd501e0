package unnamed;

/**
 * A tap that the viewer sent to the engine and that waits for its answer: its kind, point, touch
 * size and callback, and whether the answer was already handed to the callback.
 */
public final class TouchGesture {
    public final TapKind kind;
    public final float x;
    public final float y;
    public final float touchArea;
    public final TapCallback callback;
    public boolean handled;

    public TouchGesture(TapKind kind, float x, float y, float touchArea, TapCallback callback) {
        this.kind = kind;
        this.x = x;
        this.y = y;
        this.touchArea = touchArea;
        this.callback = callback;
    }
}
