package unnamed;

/** A marker as the viewer engine draws it: its name, its value and its colour. */
public final class ColorInfo {
    public final String name;
    public final String value;
    public final ColorValue color;

    public ColorInfo(String name, String value, ColorValue color) {
        this.name = name;
        this.value = value;
        this.color = color;
    }
}
