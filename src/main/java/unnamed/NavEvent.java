package unnamed;

// The reader's tap areas were changed on their edit screen (DispatchCollector kind 1 posts it to the viewer).
public final class NavEvent {
    public static final NavEvent INSTANCE = new NavEvent();

    private NavEvent() {
    }
}
