package unnamed;

// code: the value that a history record stores for it.
public enum HistoryStatus {
    DELETED,
    SUSPENDED;

    public final String code = name();
}
