package unnamed;

// Lowest stored margin values (per mille of the page) that the reading settings fall back to.
public final class ReaderConst {
    public static final short MINIMUM_LETTER_SPACING = 100;
    public static final short MINIMUM_LINE_HEIGHT = 100;

    private ReaderConst() {
    }
}
