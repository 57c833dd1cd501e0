package unnamed;

// The page saver's event that asks for the reading settings to be reset.
public final class DisplayResetEvent implements DisplayEvent {
    public static final DisplayResetEvent INSTANCE = new DisplayResetEvent();
}
