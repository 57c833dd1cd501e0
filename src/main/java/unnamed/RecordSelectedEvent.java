package unnamed;

// The reader picked a stored marking (by its name) in the highlight edit popup, to open it.
public final class RecordSelectedEvent {
    public final String name;

    public RecordSelectedEvent(String name) {
        this.name = name;
    }
}
