/*
 * Immutable holder pairing a string key with a BitUtils source and a Chapter cursor.
 */
package unnamed;

public final class BookEntry {
    public BookEntry(String key, BitUtils source, Chapter cursor) {
        this.key = key;
        this.source = source;
        this.cursor = cursor;
    }

    public final String key;
    public final BitUtils source;
    public final Chapter cursor;
}
