package unnamed;

/** Asks the viewer to show the preview of a link; the text is the link. */
public final class LinkPreviewEvent extends DialogEvent {
    public LinkPreviewEvent(String text) {
        super(text);
    }
}
