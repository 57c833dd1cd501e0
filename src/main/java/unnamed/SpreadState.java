package unnamed;

/** One of the renderer's three spreads as its last state update reported it. */
public final class SpreadState {
    public float offsetX;
    public float offsetY;
    public float scale;
    public int positionX;
    public int positionY;
    public int flags;
}
