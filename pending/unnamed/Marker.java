package unnamed;

/**
 * A highlight marker that the viewer draws: its colour, the text (the place it marks), the range within
 * that place and its type. Made from a name alone, it is a unique symbol that the coroutine and flow code
 * compares by identity (such as a flow's empty value); the name is its text.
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

    public Marker(String name) {
        this.color = null;
        this.text = name;
        this.range = null;
        this.type = null;
    }

    @Override
    public final String toString() {
        return this.color == null ? "<" + this.text + ">" : super.toString();
    }
}
