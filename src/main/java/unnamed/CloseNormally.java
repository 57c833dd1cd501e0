package unnamed;

// Closes the viewer and goes back to where it was opened from.
public final class CloseNormally implements CloseViewerEvent {
    public static final CloseNormally INSTANCE = new CloseNormally();
}
