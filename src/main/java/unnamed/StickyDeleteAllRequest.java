package unnamed;

// The confirmation that the writes menu asks for before all sticky notes are removed from the server (the highlights'
// is HighlightDeleteAllRequest), on the viewer's dialog channel.
public final class StickyDeleteAllRequest extends KeyBase {
    public StickyDeleteAllRequest(String requestId) {
        super(requestId);
    }
}
