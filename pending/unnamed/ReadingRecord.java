/*
 * Mutable holder for one reading session: book title, chapter, source, times and finished flag.
 */
package unnamed;

public final class ReadingRecord {
    public String title;
    public ChapterInfo chapter;
    public BookSource4 source;
    public long bookId;
    public long startTime;
    public long endTime;
    public boolean finished;
}
