package unnamed;

// Four edges of a page area: the viewer's page margins (kind 0) or a rectangle read from a
// publication (kind 1, and the size form, which spans from 0,0 to width,height).
public final class PageMargins2 {
    public final int marginLeft;
    public final int marginTop;
    public final int marginRight;
    public final int marginBottom;
    public final byte kind;

    public PageMargins2(int left, int top, int right, int bottom, byte kind) {
        this.marginLeft = left;
        this.marginTop = top;
        this.marginRight = right;
        this.marginBottom = bottom;
        this.kind = kind;
    }

    public PageMargins2(int width, int height) {
        this(0, 0, width, height, (byte) 1);
    }
}
