package unnamed;

// The screen opened from the viewer came back without anything for the viewer to do.
public final class EventNone extends ViewerEvent {
    public static final EventNone INSTANCE = new EventNone();

    @Override
    public final String toString() {
        return "EventNone";
    }
}
