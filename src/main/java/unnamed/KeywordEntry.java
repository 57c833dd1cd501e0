package unnamed;

// What the web search screen shows: the selected entry's colour, its title, the length line and the keyword
// (which WebViewModel reads as text).
public final class KeywordEntry {
    public final int color;
    public final String title;
    public final String subtitle;
    public final String keyword;
    public final String text;

    public KeywordEntry(int color, String title, String subtitle, String keyword) {
        this.color = color;
        this.title = title;
        this.subtitle = subtitle;
        this.keyword = keyword;
        this.text = keyword;
    }
}
