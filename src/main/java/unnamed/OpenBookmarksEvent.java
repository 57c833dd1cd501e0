package unnamed;

// Opens the bookmark list.
public final class OpenBookmarksEvent implements ViewerMenuEvent {
    public static final OpenBookmarksEvent INSTANCE = new OpenBookmarksEvent();
}
