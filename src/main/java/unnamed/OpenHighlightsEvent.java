package unnamed;

// Opens the highlight list.
public final class OpenHighlightsEvent implements ViewerMenuEvent {
    public static final OpenHighlightsEvent INSTANCE = new OpenHighlightsEvent();
}
