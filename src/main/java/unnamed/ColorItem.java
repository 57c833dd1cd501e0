package unnamed;

/** A marker as the reader keeps it: its name, its ARGB colour and its note. */
public class ColorItem {
    public String name;
    public int color;
    public String note;
}
