package unnamed;

import java.io.Serializable;

/**
 * A row of the table of contents: the page it starts on, its title and the path of its document, with
 * the reading progress text and label that the list shows for it once they are known.
 */
public final class ChapterItem implements Serializable {
    public final int pageIndex;
    public final String title;
    public final String path;
    public String progressText;
    public String label;
    public boolean selected;

    public ChapterItem(int pageIndex, String title, String path) {
        this.pageIndex = pageIndex;
        this.title = title;
        this.path = path;
        this.label = title;
    }

    public static ChapterItem copyWith(ChapterItem item, String progressText, String label) {
        ChapterItem copy = new ChapterItem(item.pageIndex, item.title, item.path);
        copy.progressText = progressText;
        copy.label = label;
        copy.selected = item.selected;
        return copy;
    }
}
