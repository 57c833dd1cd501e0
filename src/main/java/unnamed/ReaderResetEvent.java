package unnamed;

// The page loader's event that asks for the reading settings to be reset.
public final class ReaderResetEvent implements ReaderEvent {
    public static final ReaderResetEvent INSTANCE = new ReaderResetEvent();
}
