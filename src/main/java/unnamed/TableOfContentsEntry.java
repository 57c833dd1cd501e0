/*
 * Immutable table-of-contents value that pairs a caption and page Uri with a nesting level. equals
 * compares all three fields. hashCode folds in a fixed -1 page number, and toString reports
 * pageNumber=-1 to match.
 */
package unnamed;

import android.net.Uri;

/**
 * Represents an entry in the document's table of contents.
 */
public final class TableOfContentsEntry {
    public final String caption;
    public final Uri pageUri;
    /**
     * The nesting level of the entry.
     */
    public final int level;

    public TableOfContentsEntry(
            final String caption,
            final Uri pageUri,
            final int level) {
        this.caption = caption;
        this.pageUri = pageUri;
        this.level = level;
    }

    @Override
    public final boolean equals(final Object other) {
        if (this == other) return true;
        if (!(other instanceof TableOfContentsEntry)) return false;

        final TableOfContentsEntry otherEntry = (TableOfContentsEntry) other;
        return Checks.areEqual(caption, otherEntry.caption)
                && Checks.areEqual(pageUri, otherEntry.pageUri)
                && level == otherEntry.level;
    }

    @Override
    public final int hashCode() {
        // A null caption or pageUri makes this throw NullPointerException.
        int result = caption.hashCode();
        result = 31 * result + pageUri.hashCode();
        // the page number is always -1
        result = 31 * result - 1;
        result = 31 * result + Integer.hashCode(level);
        return result;
    }

    @Override
    public final String toString() {
        return "TableOfContentsEntry(caption=" + caption + ", pageUri=" + pageUri +
                ", pageNumber=-1, level=" + level + ")";
    }
}
