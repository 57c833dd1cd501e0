package unnamed;

/**
 * A highlight marker that the viewer draws: its colour, the text (the place it marks), the range within
 * that place and its type.
 */
public final class Marker {
    public final ColorValue color;
    public final String text;
    public final String range;
    public final String type;

    public Marker(int color, String text, String range, String type) {
        this.color = new ColorValue(color);
        this.text = text;
        this.range = range;
        this.type = type;
    }
}
