package unnamed;

// A vertex of the curled page: position, normal, texture position, colour and shade.
public final class CurlVertex {
    public double x;
    public double y;
    public double z;
    public double normalX;
    public double normalY;
    public double texX;
    public double texY;
    public int color;
    public double shade = 1.0;

    public CurlVertex() {
    }

    public CurlVertex(CurlVertex other) {
        this.x = other.x;
        this.y = other.y;
        this.z = other.z;
        this.normalX = other.normalX;
        this.normalY = other.normalY;
        this.texX = other.texX;
        this.texY = other.texY;
        this.color = other.color;
        this.shade = other.shade;
    }

    // Rotates position and normal around the z axis.
    public final void rotate(double angle) {
        double cos = Math.cos(angle);
        double sin = Math.sin(angle);
        double rx = this.x * cos + this.y * sin;
        double ry = this.x * -sin + this.y * cos;
        this.x = rx;
        this.y = ry;
        double nx = this.normalX * cos + this.normalY * sin;
        double ny = this.normalX * -sin + this.normalY * cos;
        this.normalX = nx;
        this.normalY = ny;
    }
}
