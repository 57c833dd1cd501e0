package unnamed;

/** The chapter a reading record was made in (ReadingRecord.chapter); nothing reads it yet. */
public final class ChapterInfo {
}
