package unnamed;

// Closes the viewer and opens the given store page.
public final class OpenStoreEvent implements CloseViewerEvent {
    public final Destination destination;

    public OpenStoreEvent(Destination destination) {
        this.destination = destination;
    }
}
