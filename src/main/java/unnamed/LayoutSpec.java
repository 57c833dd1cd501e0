package unnamed;

// The page margins to lay the book out with, and whether to lay it out again now.
public final class LayoutSpec {
    public final int marginLeft;
    public final int marginTop;
    public final int marginRight;
    public final int marginBottom;
    public final boolean applyNow;

    public LayoutSpec(int marginLeft, int marginTop, int marginRight, int marginBottom, boolean applyNow) {
        this.marginLeft = marginLeft;
        this.marginTop = marginTop;
        this.marginRight = marginRight;
        this.marginBottom = marginBottom;
        this.applyNow = applyNow;
    }
}
