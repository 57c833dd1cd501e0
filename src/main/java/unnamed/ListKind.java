package unnamed;

// key: the name under which the choice is stored.
public enum ListKind {
    PRIMARY,
    SECONDARY;

    public final String key = name();
}
