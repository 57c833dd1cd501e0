package unnamed;

// One stored item row of the page store: its id, name, description, path, category, time, note, extra value and state.
public final class ItemDetail {
    public long id;
    public String name;
    public String description;
    public String path;
    public String category;
    public long timestamp;
    public String note;
    public String extra;
    public int state;
}
