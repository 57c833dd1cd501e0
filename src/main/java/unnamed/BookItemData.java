package unnamed;

/** One design item of a design set read from the server's JSON. */
public final class BookItemData {
    public String id;
    public String name;
    public String title;
    public String description;
    public String url;
    public String extra;
    public int number;
    public int type;
}
