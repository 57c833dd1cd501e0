package unnamed;

// Opens the item with the given id of the table of contents.
public final class OpenLinkEvent implements ViewerMenuEvent {
    public final String id;

    public OpenLinkEvent(String id) {
        this.id = id;
    }
}
