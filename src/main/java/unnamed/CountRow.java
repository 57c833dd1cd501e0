package unnamed;

// A row of counts read from the database.
public final class CountRow {
    public String key;
    public int count;
    public int total;
}
