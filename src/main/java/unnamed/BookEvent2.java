package unnamed;

/** One bookshelf design choice as the design list keeps it. */
public final class BookEvent2 {
    public String id;
    public String designId;
    public String name;
    public String label;
    public String text;
    public int kind;
    public int type;
    public int status;
}
