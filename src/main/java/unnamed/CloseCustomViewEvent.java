package unnamed;

// Asks the viewer to close the custom view (a popup of the book's own) that is open over the page.
public final class CloseCustomViewEvent {
    public static final CloseCustomViewEvent INSTANCE = new CloseCustomViewEvent();
}
