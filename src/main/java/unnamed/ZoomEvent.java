package unnamed;

/**
 * A scale with what it applies to: a place in the book by name (an href or id) and its page rate,
 * or a pinch zoom's scale and the touch point it happened at (null when unknown).
 */
public final class ZoomEvent {
    public final Object name;
    public final float scale;
    public final Object touch;

    public ZoomEvent(String name, float scale) {
        this.name = name;
        this.scale = scale;
        this.touch = null;
    }

    public ZoomEvent(float scale, Object touch) {
        this.name = null;
        this.scale = scale;
        this.touch = touch;
    }
}
