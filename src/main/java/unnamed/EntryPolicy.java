package unnamed;

public enum EntryPolicy {
    DEFAULT
}
