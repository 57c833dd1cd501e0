package unnamed;

// A highlight that a page shows (its colour, text, range in the book and kind), or, made from a name alone, a
// unique marker value that stands for a state (the name is only for reading it).
public final class Marker {
    public final int color;
    public final String text;
    public final String range;
    public final String type;
    public final String name;

    public Marker(int color, String text, String range, String type) {
        this(color, text, range, type, text);
    }

    public Marker(String name) {
        this(0, null, null, null, name);
    }

    private Marker(int color, String text, String range, String type, String name) {
        this.color = color;
        this.text = text;
        this.range = range;
        this.type = type;
        this.name = name;
    }

    @Override
    public final String toString() {
        return "<" + this.name + ">";
    }
}
