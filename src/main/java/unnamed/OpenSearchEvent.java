package unnamed;

// Opens the search sheet with the given words.
public final class OpenSearchEvent implements ViewerMenuEvent {
    public final String query;

    public OpenSearchEvent(String query) {
        this.query = query;
    }
}
