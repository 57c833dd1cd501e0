package unnamed;

// code: the value that a history record stores for it.
public enum HistorySource {
    PURCHASED,
    VIEWED;

    public final String code = name();
}
