package unnamed;

// A bookshelf design (CacheStore2.findRecord): its number, name and image, the theme of the shelf's separators and
// add button (1 green, 2 orange) and the colour of its icons.
public final class PageInfo2 {
    public int number;
    public String name;
    public String value;
    public int themeType;
    public String iconColor;
}
