package unnamed;

// A highlight as the highlight store keeps it: its id, its JSON data and the page it was filed under.
public final class HighlightRecord {
    public final String id;
    public final String data;
    public final int page;

    public HighlightRecord(String id, String data, int page) {
        this.id = id;
        this.data = data;
        this.page = page;
    }

    public final int getPage() {
        return this.page;
    }
}
