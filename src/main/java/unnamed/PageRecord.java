package unnamed;

/** One answer of the finish-reading questionnaire: the question's id and whether the reader chose it. */
public final class PageRecord {
    public final int key;
    public final boolean value;

    public PageRecord(int key, boolean value) {
        this.key = key;
        this.value = value;
    }
}
