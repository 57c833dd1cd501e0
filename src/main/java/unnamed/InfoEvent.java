package unnamed;

// A piece of information for the reader screen to show once; the kinds that the viewer knows are its subclasses.
public class InfoEvent {
    public final String message;

    public InfoEvent(String message) {
        this.message = message;
    }

    public InfoEvent() {
        this(null);
    }
}
