/*
 * A plain holder of public, mutable fields with no methods or defaults beyond Java's null, 0 and
 * 0f, so every value is set and read by its callers.
 */
package unnamed;

/** One bookshelf (or a book placed on its picture): names, counts and where it is drawn. */
public final class BookInfo {
    public long id;
    public String name;
    public String label;
    public String title;
    public String subtitle;
    public String author;
    public String publisher;
    public String published;
    public String link;
    public String text;
    public String fileName;
    public String imageName;
    public int index;
    public int number;
    public int count;
    public int total;
    public int page;
    public int position;
    public int size;
    public int state;
    public int status;
    public int type;
    public int flags;
    public int value;
    public long time;
    /**
     * The origin is kept as whole numbers, while the size and scale that follow are floats and may
     * hold fractions.
     */
    public int left;
    public int top;
    public float width;
    public float height;
    public float scale;
    public float d;
    public float e;
    public float f;
    public float g;
    public float h;
}
