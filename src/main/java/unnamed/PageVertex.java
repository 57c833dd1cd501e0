package unnamed;

/**
 * A vertex of a page curl mesh: its position in page coordinates (-1..1, z lifting it off the page),
 * its texture coordinates, its surface normal (x and y), and the colour and brightness it is drawn
 * with.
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
    public double brightness = 1.0d;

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

    /** Turns the vertex and its normal clockwise about the page origin by the angle in radians (as Transform.rotate). */
    public final void rotate(double angle) {
        double cos = Math.cos(angle);
        double sin = Math.sin(angle);
        double rx = x * cos + y * sin;
        double ry = y * cos - x * sin;
        x = rx;
        y = ry;
        double nx = normalizedX * cos + normalizedY * sin;
        double ny = normalizedY * cos - normalizedX * sin;
        normalizedX = nx;
        normalizedY = ny;
    }
}
