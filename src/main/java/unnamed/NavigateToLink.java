package unnamed;

// The confirmation that the writes menu asks for before a sticky note is removed from the server (the highlight's is
// ConfirmDeleteHighlightFromServer), on the viewer's dialog channel; the answer comes back
// to the view model's collector (EventCollector2 kind 0), which runs the pending removal.
public final class NavigateToLink extends KeyBase {
    public NavigateToLink(String key) {
        super(key);
    }
}
