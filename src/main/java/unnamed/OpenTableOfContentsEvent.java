package unnamed;

// Opens the table of contents.
public final class OpenTableOfContentsEvent implements ViewerMenuEvent {
    public static final OpenTableOfContentsEvent INSTANCE = new OpenTableOfContentsEvent();
}
