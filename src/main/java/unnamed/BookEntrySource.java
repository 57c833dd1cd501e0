package unnamed;

import java.io.Serializable;

/**
 * What the viewers are handed with a protected book (an intent extra): the url of the page that the book's scramble
 * listener lets through, and the zip entry (by path or by pattern) whose content comes from the separately stored
 * file instead of the book's own archive.
 */
public final class BookEntrySource implements Serializable {
    public String url;
    public String entryPattern;
    public String entryPath;
}
