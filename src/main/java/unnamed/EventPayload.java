package unnamed;

import android.graphics.Rect;

// One tile of a page image to render: the image (key), the edge of the square bitmap it is drawn into, the region of
// the image (srcRect) and where it lands in the bitmap (dest), the same two aligned to the tile grid, and whether it is
// the whole-image preview, which is drawn from the cache and rendered before the other tiles.
public final class EventPayload {
    public final String key;
    public final short size;
    public final Rect srcRect;
    public final Rect dest;
    public final Rect alignedSrc;
    public final Rect alignedDest;
    public final boolean preview;

    public EventPayload(String key, int size, Rect srcRect, Rect dest, Rect alignedSrc, Rect alignedDest, boolean preview) {
        this.key = key;
        this.size = (short) size;
        this.srcRect = srcRect;
        this.dest = dest;
        this.alignedSrc = alignedSrc;
        this.alignedDest = alignedDest;
        this.preview = preview;
    }
}
