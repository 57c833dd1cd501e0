package unnamed;

// A book's stored key: the key and value that unlock its content, the version it was made for, and its position.
public final class ItemRow implements java.io.Serializable {
    public String bookId;
    public String key;
    public String value;
    public int major;
    public int minor;
    public int first;
    public int second;
    public int count;
}
