package unnamed;

// The server's reading position differs from the shown one: the reader may go back to it (ReaderViewModel.pendingPosition).
public final class PositionRestoreEvent extends ViewerMessage {
    public static final PositionRestoreEvent INSTANCE = new PositionRestoreEvent();

    @Override
    public final String toString() {
        return "PositionRestoreEvent";
    }
}
