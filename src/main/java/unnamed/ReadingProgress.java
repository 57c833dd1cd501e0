package unnamed;

/** The reader's standing on a finished book: reading progress in percent and its review state. */
public final class ReadingProgress {
    public int progress;
    public boolean reviewEnabled;
    public boolean reviewed;
    public String reviewUrl;
}
