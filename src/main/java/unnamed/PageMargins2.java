package unnamed;

/**
 * Four edges in pixels: page margins (kind 0) or a rectangle on a page (kind 1); the two-value
 * form holds a page size.
 */
public final class PageMargins2 {
    public final int left;
    public final int top;
    public final int right;
    public final int bottom;
    public final int width;
    public final int height;
    public final byte kind;

    public PageMargins2(int left, int top, int right, int bottom, byte kind) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
        this.width = right - left;
        this.height = bottom - top;
        this.kind = kind;
    }

    public PageMargins2(int width, int height) {
        this(0, 0, width, height, (byte) 1);
    }
}
