package unnamed;

// code: the value that a history record stores for it.
public enum HistoryKind {
    BORROWING,
    FIXED;

    public final String code = name();
}
