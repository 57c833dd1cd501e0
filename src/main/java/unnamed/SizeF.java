package unnamed;

// A page's size in layout units, after scaling to the view (FlowLayoutHelper).
public final class SizeF {
    public final float width;
    public final float height;

    public SizeF(float width, float height) {
        this.width = width;
        this.height = height;
    }
}
