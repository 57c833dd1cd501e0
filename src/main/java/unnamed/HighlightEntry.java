package unnamed;

// A selection to store as a highlight: the page it is on, the content document, the selected text and the
// delimiter that separates the highlight's colour from its text.
public final class HighlightEntry {
    public final int pageIndex;
    public final String sourceId;
    public final String text;
    public final String colorDelimiter;

    public HighlightEntry(int pageIndex, String sourceId, String text, String colorDelimiter) {
        this.pageIndex = pageIndex;
        this.sourceId = sourceId;
        this.text = text;
        this.colorDelimiter = colorDelimiter;
    }
}
