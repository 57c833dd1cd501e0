package unnamed;

// The tile settings that a page slot (GestureController) hands to its image load (DecodeTask): the edge of the
// square bitmaps that its tiles are drawn into (ThreadTaskRunner).
public final class Animator2 {
    public short tileSize;
}
