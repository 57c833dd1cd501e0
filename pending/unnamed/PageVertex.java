package unnamed;

/**
 * A vertex of a page curl mesh: its position in page coordinates (-1..1, z lifting it off the page),
 * its texture coordinates, its position normalized to the page, and the colour and brightness it
 * is drawn with.
 */
public final class PageVertex {
    public double x;
    public double y;
    public double z;
    public double u;
    public double v;
    public double normalizedX;
    public double normalizedY;
    public int color = -1;
    public float brightness = 1.0f;

    public PageVertex() {
    }

    public PageVertex(PageVertex other) {
        this.x = other.x;
        this.y = other.y;
        this.z = other.z;
        this.u = other.u;
        this.v = other.v;
        this.normalizedX = other.normalizedX;
        this.normalizedY = other.normalizedY;
        this.color = other.color;
        this.brightness = other.brightness;
    }
}
