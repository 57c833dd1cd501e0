package unnamed;

/** The chapter a reading record was made in. */
public final class ChapterInfo {
    public String id;
    public String title;
}
