package unnamed;

// The reader view's listener that the viewer engine keeps for accessibility scrolling and page highlights.
public interface HighlightSet {
}
