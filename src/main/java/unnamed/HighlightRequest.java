package unnamed;

// A request that the viewer's dialogs answer, named by its kind (the key of the message it shows).
public abstract class HighlightRequest {
    public final String kind;

    public HighlightRequest(String kind) {
        this.kind = kind;
    }
}
