package unnamed;

// A one-time effect of the EPUB viewer (ReaderViewModel.postEffect): the message to show.
public final class ReaderEffect {
    public final String message;

    public ReaderEffect(String message) {
        this.message = message;
    }
}
