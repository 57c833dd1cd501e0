package unnamed;

/** The line drawn under the last item of a list: its height in pixels and its colour. */
public final class DividerConfig {
    public final float height;
    public final int color;

    public DividerConfig(float height, int color) {
        this.height = height;
        this.color = color;
    }
}
